/*
 * Forwards ad lifecycle events to the board view. Only a finished load acts, by asking the board
 * to show its ad popup; every other callback is ignored.
 */
package com.weltedor.powerbadukhd;

import com.google.android.gms.ads.AdListener;

final class BoardAdListener extends AdListener {

	final GoBoardView	board;

	BoardAdListener(GoBoardView boardView) {
		board = boardView;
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
		board.showAdPopup();
	}

	@Override
	public final void onAdOpened() {
	}
}
