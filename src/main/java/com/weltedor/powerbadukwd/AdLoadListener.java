/*
 * Receives banner ad events for a ProblemView. Only a successful load does anything, by showing
 * the info popup that holds the ad; other events are ignored.
 */
package com.weltedor.powerbadukwd;

import com.google.android.gms.ads.AdListener;

final class AdLoadListener extends AdListener {
	final ProblemView outer;

	AdLoadListener(ProblemView owner) {
		this.outer = owner;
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
	public void onAdOpened() {
	}

	@Override
	public void onAdLoaded() {
		outer.showInfoPopup();
	}
}
