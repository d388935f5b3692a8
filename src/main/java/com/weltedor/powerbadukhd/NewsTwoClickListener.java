/*
 * On click, when the network is available, plays the click sound and opens a fixed web address in
 * whatever app handles VIEW intents, using the back-style exit transition; otherwise it shows the
 * network error dialog.
 */
package com.weltedor.powerbadukhd;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class NewsTwoClickListener implements android.view.View.OnClickListener
{
    final MainPanel owner;

    @Override
    public final void onClick(View view)
    {
        if(!owner.isNetworkAvailable())
        {
            MainPanel.showNetworkError(owner, "통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
        } else
        {
            SoundPlayer.play(SoundPlayer.clickSound);
            // Same address as NewsOneClickListener except that div_no is 12 instead of 11.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.cyberoro.com/news/news_list.oro?div_no=12"));
            owner.activity.startActivity(intent);
            owner.activity.overridePendingTransition(AnimRes.enterAnim, AnimRes.exitBackAnim);
        }
    }

    NewsTwoClickListener(MainPanel panel)
    {
        super();
        owner = panel;
    }
}
