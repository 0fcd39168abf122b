/*
 * Forwards banner ad callbacks from the AdColony SDK to the matching Banner events on the
 * extension and, when a request is filled, places the returned ad view inside the view of the
 * given App Inventor component.
 */
package com.cynetro.adcolonyext;

import android.view.ViewGroup;

import com.google.appinventor.components.runtime.AndroidViewComponent;

// Internal listener to handle AdColonyAdView callbacks.
class BannerAdListener extends com.adcolony.sdk.AdColonyAdViewListener {
	final AdColonyExt extension;
	final AndroidViewComponent component;

	BannerAdListener(AdColonyExt ext, AndroidViewComponent component) {
		extension = ext;
		this.component = component;
	}

	@Override
	public void onRequestFilled(com.adcolony.sdk.AdColonyAdView view) {
		extension.BannerAdLoaded();
		ViewGroup adViewContainer = (ViewGroup) component.getView();
		if (adViewContainer != null) {
			// Drops any banner from an earlier fill so repeated fills do not stack views in the
			// container.
			adViewContainer.removeAllViews();
		}

		// Width matches the container and height follows the ad's own size.
		adViewContainer.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void onOpened(com.adcolony.sdk.AdColonyAdView view) {
		extension.BannerAdOpened();
	}

	@Override
	public void onClosed(com.adcolony.sdk.AdColonyAdView view) {
		extension.BannerAdClosed();
	}

	@Override
	public void onClicked(com.adcolony.sdk.AdColonyAdView view) {
		extension.BannerAdClicked();
	}

	@Override
	public void onRequestNotFilled(com.adcolony.sdk.AdColonyZone zone) {
		extension.BannerAdFailedToLoad();
	}
}
