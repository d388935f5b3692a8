/*
 * Last step of the splash sequence. On any message it starts MainActivity with the enter and exit
 * animations given to overridePendingTransition, then finishes the splash activity so it is not
 * left in the back stack.
 */
package com.weltedor.powerbadukhd;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class SplashHandler extends Handler {
	final SplashLayout splashView;
	
	SplashHandler(SplashLayout a) {
		splashView = a;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// 새 액티비티 생성
		Intent i = new Intent(
				splashView.splashActivity, MainActivity.class);
		splashView.splashActivity.startActivity(i);
		
		// 자연스러운 전환 설정
		splashView.splashActivity.overridePendingTransition(
				AnimRes.enterAnim, AnimRes.exitAnim);

		// 스플래쉬 액티비티 종료
		splashView.splashActivity.finish();
	}
}
