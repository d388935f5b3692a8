/*
 * Ad callback that reacts only to a successful banner load, asking the owning playback screen to
 * show its ad popup; every other ad event is ignored.
 */
package com.weltedor.powerbadukbd;

import com.google.android.gms.ads.AdListener;

/**
 * 배너 광고 리스너(광고 로드 시 광고 팝업 표시)
 */
final class BannerAdListener extends AdListener{
		final GameScreen2 owner;
		BannerAdListener(GameScreen2 owner){this.owner = owner;}
		@Override public final void onAdLeftApplication(){}
		@Override public final void onAdOpened(){}
		@Override public final void onAdClosed(){}			
		@Override public final void onAdFailedToLoad(int arg0){}
		@Override public final void onAdLoaded(){
			owner.showBannerPopup();
		}		
	}
