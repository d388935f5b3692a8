/*
 * Without a connected Wi-Fi or mobile network it only shows the network error dialog; otherwise it
 * launches Gibo2Activity carrying DB_ID 1004, then sets the enter and exit animations for that
 * launch.
 */
package com.weltedor.powerbadukbd;

import android.content.Intent;
import android.view.View;

final class Problem4Listener implements View.OnClickListener {
	final MainMenuView owner;
	Problem4Listener(MainMenuView owner){this.owner=owner;};
	public final void onClick(View v){
		if(!owner.isNetworkAvailable())MainMenuView.showNetworkError(owner,"통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
		else{
			Intent intent=new Intent(owner.getContext(),Gibo2Activity.class);
			intent.putExtra("DB_ID", 1004);
			owner.activity.startActivity(intent);
			owner.activity.overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
		}
	}//onClick
}// Problem-4
