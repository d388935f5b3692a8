/*
 * On click, opens GDBActivity for a result when the network is available; otherwise it shows the
 * panel's network error dialog.
 */
package com.weltedor.powerbadukhd;

import android.content.Intent;
import android.view.View;

final class GdbClickListener implements android.view.View.OnClickListener
{
    final MainPanel owner;

    @Override
    public final void onClick(View view)
    {
        if (!owner.isNetworkAvailable())
        {
            MainPanel.showNetworkError(owner, "통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
        } else
        {
            Intent intent = new Intent(owner.getContext(), GDBActivity.class);
            // Request code 0 is also used by the Progibo and Makegibo launches, so the code alone
            // doesn't tell which screen returned.
            owner.activity.startActivityForResult(intent, 0);
            owner.activity.overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
        }
    }

    GdbClickListener(MainPanel panel)
    {
        super();
        owner = panel;
    }
}
