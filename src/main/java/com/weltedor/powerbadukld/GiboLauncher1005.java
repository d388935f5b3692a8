/*
 * Click listener for the main menu's fifth game-record button. With a network connection it opens
 * Gibo2Activity with DB_ID 1005; otherwise it shows an alert with a single close button.
 */
package com.weltedor.powerbadukld;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class GiboLauncher1005 implements View.OnClickListener {

	final MainMenuView menuView;

	GiboLauncher1005(MainMenuView menuView) {
		super();
		this.menuView = menuView;
	}

	@Override
	public void onClick(View v) {

		// Connectivity is checked through the menu view, and only the alert appears when both
		// network types are down.
		if (!menuView.isNetworkConnected()) {

			AlertDialog.Builder alert = new AlertDialog.Builder(
					menuView.activity);
			alert.setTitle("네트워크 연결 오류");
			alert.setMessage("\ud1b5\uc2e0\ub9dd\uc774 \uc5f0\uacb0\ub418\uc9c0 \uc54a\uc558\uac70\ub098 \uc6d0\ud65c\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\n3G,4G \ub610\ub294 WiFi \uc5f0\uacb0 \ud655\uc778\ud6c4 \ub2e4\uc2dc \uc811\uc18d\ud574 \uc8fc\uc138\uc694 !");

			alert.setPositiveButton("닫기", new DismissDialogListener(menuView));
			alert.show();
		} else {
			Intent intent = new Intent(menuView.getContext(),
					Gibo2Activity.class);
			// 1005 is the only value that sets this class apart from the other launchers.
			intent.putExtra("DB_ID", 1005);
			menuView.activity.startActivity(intent);
			// Comes after startActivity so the custom enter and exit animations are used for this
			// switch.
			menuView.activity.overridePendingTransition(R.anim.open_enter,
					R.anim.open_exit);
		}
	}
}
