/*
 * Passes ad events from the banner to its owning AppConfig; only a successful load does anything,
 * by asking the owner to show its popup.
 */
package com.weltedor.powerbaduk;

import com.google.android.gms.ads.AdListener;

final class AdLoadListener extends AdListener {
	final AppConfig owner;
	
	AdLoadListener(AppConfig owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onAdClosed() {}
	@Override
	public final void onAdFailedToLoad(int errorCode) { }
	@Override
	public final void onAdLeftApplication() {}
	@Override
	public final void onAdLoaded() {
		owner.showPopup();
	}
	@Override
	public final void onAdOpened() {}
}
