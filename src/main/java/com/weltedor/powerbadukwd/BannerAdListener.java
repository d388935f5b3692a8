/*
 * Passes banner ad events to the board view it was built with: only a finished load does anything,
 * by asking the view to show the ad popup, and every other event is ignored.
 */
package com.weltedor.powerbadukwd;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {
	final GoBoardView board;

	BannerAdListener(GoBoardView parent) {
		board = parent;
	}

	@Override
	public final void onAdClosed() {

	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {

	}

	@Override
	public final void onAdLeftApplication() {

	}

	@Override
	public final void onAdLoaded() {
		board.showPopupAtCenter();
	}

	@Override
	public final void onAdOpened() {

	}
}
