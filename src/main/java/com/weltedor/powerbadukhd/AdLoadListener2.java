/*
 * Relays ad events from MainPanel's ad view back to the panel. Only a completed load does
 * anything, asking the panel to show its ad popup; the failure, open, close and leave callbacks
 * are empty.
 */
package com.weltedor.powerbadukhd;

import com.google.android.gms.ads.AdListener;

final class AdLoadListener2 extends AdListener {
	final MainPanel panel;
	
	AdLoadListener2(MainPanel panel) {
		this.panel = panel;
	}

    @Override
    public final void onAdFailedToLoad(int errorCode) {
    	
    }
    
    @Override
    public final void onAdClosed()  {
    	
   }
    
   @Override
   public final void onAdOpened()  {
    	
   }
    
   @Override
   public final void onAdLeftApplication()  {

   }

    @Override
    public final void onAdLoaded() {
    	panel.showAdIfReady();
    }
}
