package com.weltedor.powerbadukhd;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener for banner advertisements.
 * Shows ad popup on successful load.
 */
final class BannerAdListener extends AdListener {
	final GameBoardView board;

	BannerAdListener(GameBoardView board) {
		this.board = board;
	}

	/** No-op. */
	@Override
	public final void onAdClosed() {
	}

	/** No-op. */
	@Override
	public final void onAdFailedToLoad(int e) {
	}

	/** No-op. */
	@Override
	public final void onAdLeftApplication() {
	}

	/** Shows the ad popup. */
	@Override
	public final void onAdLoaded() {
		// The ad popup is shown only after a successful load; a failed load leaves it hidden.
		board.showAdPopup();
	}

	/** No-op. */
	@Override
	public final void onAdOpened() {
	}
}
