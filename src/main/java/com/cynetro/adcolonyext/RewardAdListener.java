/*
 * Passes each AdColony reward to the extension's InterstitialAdRewarded event, handing over the
 * reward's name and amount as the SDK reports them.
 */
package com.cynetro.adcolonyext;

// Internal listener to handle AdColony reward callbacks.
class RewardAdListener implements com.adcolony.sdk.AdColonyRewardListener{
    final AdColonyExt extension;

    RewardAdListener(AdColonyExt ext) {
        extension = ext;
    }

    @Override
    public void onReward(com.adcolony.sdk.AdColonyReward reward){
        extension.InterstitialAdRewarded(reward.getRewardName(), reward.getRewardAmount());
    }
}
