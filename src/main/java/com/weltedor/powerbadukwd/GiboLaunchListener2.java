/*
 * Launches Gibo2Activity with DB_ID 1002 on click, after checking on each click that Wi-Fi or
 * mobile data is connected. Without a connection it shows a Korean network-error alert, and its
 * close button only dismisses the alert.
 */
package com.weltedor.powerbadukwd;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class GiboLaunchListener2 implements View.OnClickListener
{
	final MainMenuLayout owner;
	
	GiboLaunchListener2(MainMenuLayout owner)
	{
		this.owner = owner;
	}
	public final void onClick(View v1)
	{
		if (!owner.isNetworkAvailable())
		{
			AlertDialog.Builder alert = new AlertDialog.Builder(owner.activity);
			alert.setTitle("네트워크 연결 오류");
			alert.setMessage("통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
			alert.setPositiveButton("닫기", new ErrorDialogOkListener(owner));
			alert.show();
		} else
		{
			Intent intent = new Intent(owner.getContext(), Gibo2Activity.class);
			intent.putExtra("DB_ID", 1002);
			owner.activity.startActivity(intent);
			// Called right after startActivity so that the L_IN/L_OUT animations replace the
			// default transition.
			owner.activity.overridePendingTransition(AnimIds.L_IN, AnimIds.L_OUT);
		}
	}
}
