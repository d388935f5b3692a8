/*
 * Ad callback that acts only on a finished load: onAdLoaded asks the owning GameScreen2 to show
 * its banner popup, and every other event is ignored.
 */
package com.weltedor.powerbadukld;

import com.google.android.gms.ads.AdListener;

final class GameAdListener extends AdListener
{
	final GameScreen2 view;

	GameAdListener(GameScreen2 view)
	{
		this.view = view;
	}

	@Override
	public void onAdClosed() {
	}

	@Override
	public void onAdFailedToLoad(int errCode)
	{
	}

	@Override
	public void onAdLeftApplication() {
	}

	@Override
	public void onAdLoaded()
	{
		view.showAdBanner();
	}

	@Override
	public void onAdOpened() {

	}




}
