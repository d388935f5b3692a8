/*
 * Forwards banner-ad callbacks to the owning ProblemView. Only a successful load does anything: it
 * asks the view to show its ad popup. Every other callback is ignored.
 */
package com.weltedor.powerbadukhd;

import com.google.android.gms.ads.AdListener;

final class AdLoadListener extends AdListener {
    final ProblemView owner;

    AdLoadListener(ProblemView problemView) {
        owner = problemView;
    }
    @Override
    public final void onAdClosed() {
    }
    @Override
    public final void onAdFailedToLoad(int arg0) {
    }
    @Override
    public final void onAdLeftApplication() {
    }
    @Override
    public final void onAdLoaded() {
        owner.showAdPopup();
    }
    @Override
    public final void onAdOpened() {
    }
}
