/*
 * Ad listener for the problem screen. Only a loaded ad does anything: it calls showPanel to swap
 * the placeholder image for the ad pop-up. Load failures, opening and closing are ignored.
 */
package com.weltedor.powerbaduk;

import com.google.android.gms.ads.AdListener;

final class AdStatusListener extends AdListener
{
final ProblemPanel owner;

AdStatusListener( ProblemPanel owner )
{
this.owner = owner;
}

@Override
public final void onAdLoaded()
{
owner.showPanel();
}

@Override
public final void onAdClosed()
{
}

@Override
public final void onAdFailedToLoad( int paramInt )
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
}
