/*
 * Forwards the ad view's load event to the game screen so it can show its ad popup; the other ad
 * callbacks do nothing.
 */
package com.weltedor.powerbaduk;

import com.google.android.gms.ads.AdListener;

final class AdStateListener extends AdListener
{
	final GameScreen2 board;

    AdStateListener(GameScreen2 g)
    {
        board= g;
    }
    public final void onAdClosed()
    {
    }
    public final void onAdFailedToLoad(int errorCode)
    {
    }
    public final void onAdLeftApplication()
    {
    }
    public final void onAdLoaded()
    {
    	board.showAdPopup();
    }
    public final void onAdOpened()
    {
    }
}
