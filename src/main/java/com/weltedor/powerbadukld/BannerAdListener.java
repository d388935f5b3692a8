/*
 * Only the ad-loaded callback does anything: it makes the owning GameMenuLayout show its ad popup.
 * The other callbacks are empty.
 */
package com.weltedor.powerbadukld;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {
	final GameMenuLayout owner;

	BannerAdListener(GameMenuLayout menuLayout) {
		owner = menuLayout;
	}

	public final void onAdClosed() {}
	public final void onAdFailedToLoad(int reason) {}
	public final void onAdLeftApplication() {}

	public final void onAdLoaded() {
		owner.showPopup();
	}

	public final void onAdOpened() {}
}
