/*
 * Forwards AdColony interstitial callbacks to an AdColonyExt, turning fill, no-fill, open and
 * expiry into that object's interstitial events.
 */
package com.cynetro.adcolonyext;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

class AdColonyInterstitialRelay extends AdColonyInterstitialListener
{
	/**
	 * Owner whose event methods receive each relayed callback and whose interstitialAd field
	 * receives filled ads.
	 */
	final AdColonyExt ext;

	AdColonyInterstitialRelay(AdColonyExt ext)
	{
		this.ext = ext;
	}


	/**
	 * Stores the ad before raising InterstitialAdLoaded, so that event's handlers already find it
	 * in ext.interstitialAd.
	 */
	@Override
	public void onRequestFilled(AdColonyInterstitial ad) { ext.interstitialAd = ad; ext.InterstitialAdLoaded(); }

	/**
	 * A no-fill leaves ext.interstitialAd unchanged, so any earlier stored ad stays in place.
	 */
	@Override
	public void onRequestNotFilled(AdColonyZone zone) { ext.InterstitialAdFailed(); }

	@Override
	public void onOpened(AdColonyInterstitial ad) { ext.InterstitialAdClicked(); }
	
	@Override
	public void onExpiring(AdColonyInterstitial ad) { ext.InterstitialAdExpired(); }

}
