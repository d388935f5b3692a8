/*
 * Forwards ad banner events to the board. Only a finished load has an effect: it shows the board's
 * ad popup. The other events are ignored.
 */
package com.weltedor.powerbaduk;

import com.google.android.gms.ads.AdListener;

final class AdEventListener extends AdListener
{
	final BoardView2 board;

	AdEventListener(BoardView2 p_adManager)
	{
		board = p_adManager;
	}

	public final void onAdClosed()
	{
	}

	public final void onAdFailedToLoad(int i)
	{
	}

	public final void onAdLeftApplication()
	{
	}

	public final void onAdLoaded()
	{
		board.showPopup();
	}

	public final void onAdOpened() {}
}
