/*
 * Forwards each AdColony banner callback to the matching banner event on the extension, and when a
 * request is filled, puts the banner view into the given component's view, which it treats as a
 * ViewGroup.
 */
package com.cynetro.adcolonyext;

import android.view.ViewGroup;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.google.appinventor.components.runtime.AndroidViewComponent;

class AdColonyBannerListener extends AdColonyAdViewListener
{
	/**
	 * The view of this component must be a ViewGroup, or the cast in onRequestFilled throws
	 * ClassCastException.
	 */
	final AndroidViewComponent component;
	final AdColonyExt extension;

	AdColonyBannerListener(AdColonyExt extension, AndroidViewComponent component) {
		this.extension = extension;
		this.component = component;
	}

	@Override
	public void onRequestFilled(AdColonyAdView ad)
	{
		// The loaded event fires before the banner is inserted, and it fires even when the
		// container is null.
		extension.BannerAdLoaded();

		// Replace whatever the container currently shows with the loaded banner
		ViewGroup adContainer = (ViewGroup) component.getView();
		if (adContainer != null) {
			adContainer.removeAllViews();
			// The banner spans the container's width and keeps its own height.
			adContainer.addView(ad, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	public void onOpened(AdColonyAdView ad)
	{
		extension.BannerAdOpened();
	}

	@Override
	public void onClosed(AdColonyAdView ad)
	{
		extension.BannerAdClosed();
	}

	@Override
	public void onClicked(AdColonyAdView ad)
	{
		extension.BannerAdClicked();
	}

	@Override
	public void onRequestNotFilled(AdColonyZone zone)
	{
		// The container is left as it is here, so anything it already showed stays on screen.
		extension.BannerAdFailedToLoad();
	}
}
