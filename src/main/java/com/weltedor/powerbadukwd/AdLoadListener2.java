/*
 * Receives ad events for a MainMenuView. Only a successful load does anything: it asks the menu to
 * show its ad popup.
 */
package com.weltedor.powerbadukwd;

import com.google.android.gms.ads.AdListener;

final class AdLoadListener2 extends AdListener
{

final MainMenuView owner;

AdLoadListener2(final MainMenuView owner)
{
    this.owner = owner;
}

@Override
public final void onAdClosed()
{
}

@Override
public final void onAdFailedToLoad(final int errorCode)
{
}

@Override
public final void onAdLeftApplication()
{

}

@Override
public final void onAdOpened()
{
}

@Override
public final void onAdLoaded()
{
    owner.showPopup();
}
}
