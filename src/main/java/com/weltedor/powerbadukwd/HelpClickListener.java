/*
 * Click handler for the menu's help button. If neither Wi-Fi nor mobile data is connected, it
 * shows a Korean network-error dialog with a close button. Otherwise it plays a click sound and
 * opens the help page in an external viewer, using the app's transition animation.
 */
package com.weltedor.powerbadukwd;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class HelpClickListener implements View.OnClickListener
{

final MainMenuView owner;

HelpClickListener(final MainMenuView owner)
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
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.gamehelp.example/help/help.htm"));
        owner.activity.startActivity(intent);
        // Has to come right after startActivity so that it applies to the transition that call
        // starts.
        owner.activity.overridePendingTransition(AnimIds.activityEnter, AnimIds.activityExit);
    }
}
}
