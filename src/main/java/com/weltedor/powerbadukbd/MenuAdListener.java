/*
 * Forwards only the successful-load ad event to the menu panel by calling showPopup; the closed,
 * failed, opened and left-application events do nothing.
 */
package com.weltedor.powerbadukbd;

import com.google.android.gms.ads.AdListener;

final class MenuAdListener extends AdListener {
	
	final MenuPanel panel;

	MenuAdListener(MenuPanel panel) {
		this.panel = panel;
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
    public final void onAdOpened() {
    }
    
    @Override
    public final void onAdLoaded() {
    	panel.showPopup();
    }
};
