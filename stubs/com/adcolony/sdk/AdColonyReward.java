// Stand-in for the ad SDK's reward.
package com.adcolony.sdk;

public class AdColonyReward {
    private final String name;
    private final int amount;

    AdColonyReward(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getRewardName() {
        return name;
    }

    public int getRewardAmount() {
        return amount;
    }
}
