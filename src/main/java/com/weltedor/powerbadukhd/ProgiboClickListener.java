/*
 * On click, opens ProgiboActivity for a result with request code 0 when the network is available;
 * otherwise it shows the panel's network error dialog and starts nothing.
 */
package com.weltedor.powerbadukhd;

import android.content.Intent;
import android.view.View;

final class ProgiboClickListener implements android.view.View.OnClickListener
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
            Intent intent = new Intent(owner.getContext(), ProgiboActivity.class);
            owner.activity.startActivityForResult(intent, 0);
            // Uses exitAnim, while the web-opening listeners use exitBackAnim.
            owner.activity.overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
        }
    }

    ProgiboClickListener(MainPanel panel)
    {
        super();
        owner = panel;
    }
}
