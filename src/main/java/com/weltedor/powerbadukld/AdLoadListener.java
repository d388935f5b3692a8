/*
 * Listens for banner ad events. Once an ad loads, it asks the owning GameView to show its ad
 * popup. Every other ad event is ignored.
 */
package com.weltedor.powerbadukld;

import com.google.android.gms.ads.AdListener;

final class AdLoadListener extends AdListener{

	final GameView activity;
	AdLoadListener(GameView view){
		activity = view;
	}

	@Override
	public void onAdClosed() {
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdLeftApplication() {
	}

	@Override
	public void onAdLoaded() {
		activity.showAdPopup();
	}

	@Override
	public void onAdOpened() {
	}

}
