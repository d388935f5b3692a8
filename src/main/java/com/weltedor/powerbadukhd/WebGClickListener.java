/*
 * On click, when the network is available, plays the click sound and opens WebGActivity with the
 * back-style exit transition; otherwise it shows the network error dialog and opens nothing.
 */
package com.weltedor.powerbadukhd;

import android.content.Intent;
import android.view.View;

final class WebGClickListener implements android.view.View.OnClickListener
{
    final MainPanel owner;

    @Override
    public final void onClick(View view)
    {
        if (!owner.isNetworkAvailable())
        {
            // 네트워크 미연결 디얼로그를 표시한다.
            MainPanel.showNetworkError(owner, "통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
        } else
        {
            // 효과음
            SoundPlayer.play(SoundPlayer.clickSound);
            // Plain startActivity, unlike GdbClickListener, so this screen returns no result to
            // the panel's activity.
            Intent intent = new Intent(owner.getContext(), WebGActivity.class);
            owner.activity.startActivity(intent);
            owner.activity.overridePendingTransition(AnimRes.enterAnim, AnimRes.exitBackAnim);
        }
    }

    WebGClickListener(MainPanel panel)
    {
        super();
        owner = panel;
    }
}
