/*
 * Opens Gibo2Activity with DB_ID 1004 on click. The connection is checked each time, and when
 * neither Wi-Fi nor mobile data is connected a Korean error alert with a single dismissing button
 * is shown instead.
 */
package com.weltedor.powerbadukwd;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class GiboLaunchListener4 implements View.OnClickListener
{
	final MainMenuLayout owner;

	GiboLaunchListener4(MainMenuLayout owner)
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
			intent.putExtra("DB_ID", 1004);
			owner.activity.startActivity(intent);
			// The custom slide only applies because it is set immediately after startActivity.
			owner.activity.overridePendingTransition(AnimIds.L_IN, AnimIds.L_OUT);
		}
	}
}
