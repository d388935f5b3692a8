/*
 * Click handler for the menu's web button. If neither Wi-Fi nor mobile data is connected, it shows
 * the same Korean network-error dialog as HelpClickListener. Otherwise it plays a click sound and
 * opens WebEActivity with the app's transition animation.
 */
package com.weltedor.powerbadukwd;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class WebClickListener implements View.OnClickListener
{

final MainMenuView owner;

WebClickListener(final MainMenuView owner)
{
    this.owner = owner;
}

@Override
public final void onClick(final View view)
{
    if (!owner.isNetworkConnected())
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
        builder.setTitle("네트워크 연결 오류");
        builder.setMessage("통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
        builder.setPositiveButton("닫기", new DismissDialogListener2(owner));
        builder.show();
    }
    else
    {
        SoundManager.playSound(SoundManager.clickSound);
        // Unlike the help button, this starts an activity inside the app, named explicitly by
        // class, rather than sending a URL to an external viewer.
        Intent intent = new Intent(owner.getContext(), com.weltedor.powerbadukwd.WebEActivity.class);
        owner.activity.startActivity(intent);
        // Has to come right after startActivity so that it applies to that transition.
        owner.activity.overridePendingTransition(AnimIds.activityEnter, AnimIds.activityExit);
    }
}
}
