/*
 * Ad callbacks for the board view: only a successful load does anything, by asking the owner to
 * show its ad popup, while failure, open, close and leave are ignored.
 */
package com.weltedor.powerbadukbd;

import com.google.android.gms.ads.AdListener;

final class AdLoadListener extends AdListener {

    final GoBoardView owner;


    AdLoadListener(GoBoardView owner) {
        this.owner = owner;
    }

    public final void onAdLoaded() {
        this.owner.showAd();
    }

    public final void onAdFailedToLoad(int errorCode) {
    }

    public final void onAdClosed() {
    }

    public final void onAdLeftApplication() {
    }

    public final void onAdOpened() {
    }
}
