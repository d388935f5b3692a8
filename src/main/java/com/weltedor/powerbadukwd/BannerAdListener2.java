/*
 * Forwards only the banner's loaded event to its GameScreen2, which then shows the banner popup;
 * every other ad callback is left empty and does nothing.
 */
package com.weltedor.powerbadukwd;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener2 extends AdListener {
	
	final GameScreen2 owner;
	
	BannerAdListener2(GameScreen2 owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onAdLoaded() {
		owner.showBannerPopup();
	}
	
	@Override
	public final void onAdFailedToLoad(int errorCode) {
		
	}
	
	@Override
	public final void onAdOpened() {
		
	}
	
	@Override
	public final void onAdClosed() {
		
	}
	
	@Override
	public final void onAdLeftApplication() {
		
	}
}
