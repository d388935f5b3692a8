/*
 * Works like the first news button, differing only in the div_no query value of the page it opens;
 * offline it shows the network-error message instead.
 */
package com.weltedor.powerbaduk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class NewsPageTwoClickListener implements View.OnClickListener {
    final AppConfig menuView;

    NewsPageTwoClickListener( AppConfig menuLayout ) { menuView = menuLayout; }

    public final void onClick( View view ) {
    	if( ! menuView.isNetworkAvailable() ) {
    		menuView.showNetworkError( "통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !" );
    	}
    	else {
    		AppConfig.sound.play( AppConfig.sound.clickSound );
    		
    		Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.cyberoro.com/news/news_list.oro?div_no=12" ));   
    		menuView.activity.startActivity(intent2);
    		
			// Uses the alternate exit animation, as the other news button does, since the target
			// page is shown outside this app.
			menuView.activity.overridePendingTransition( AnimIds.enterAnim , AnimIds.altExitAnim );
    	}
    }
}
