/*
 * Checks connectivity before opening ProgiboActivity for a result under request code 0; with no
 * network it only shows the error message.
 */
package com.weltedor.powerbaduk;

import android.content.Intent;
import android.view.View;

final class ProgiboClickListener implements View.OnClickListener {
    final AppConfig menuView;

    ProgiboClickListener( AppConfig menuLayout ) { menuView = menuLayout; }

    public final void onClick( View view ) {
       if( !menuView.isNetworkAvailable() ) {
    		menuView.showNetworkError( "통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !" );
    	}
    	else {
			Intent intent = new Intent( menuView.getContext(), ProgiboActivity.class );
			menuView.activity.startActivityForResult( intent , 0 );
			// Applied right after the launch so the shared enter and exit animations cover this
			// transition.
			menuView.activity.overridePendingTransition( AnimIds.enterAnim , AnimIds.exitAnim );
    	}
    }
}
