/*
 * Only a successful ad load has an effect: it asks the owning board view to show its ad popup,
 * while closing, failure, opening and leaving are ignored.
 */
package com.weltedor.powerbadukbd;

import com.google.android.gms.ads.AdListener;

final class BoardAdListener extends AdListener {// handles ad success/failure events
	final BoardView2 owner;
	BoardAdListener(BoardView2 owner){this.owner=owner;};
	@Override
	public final void onAdClosed(){
	}
	@Override
	public final void onAdFailedToLoad(int errorCode){
	}
	@Override
	public final void onAdLeftApplication(){
	}
	@Override
	public final void onAdOpened(){
	}
	@Override
	public final void onAdLoaded(){
		owner.showBoardPopup();
	}
}// AdListener
