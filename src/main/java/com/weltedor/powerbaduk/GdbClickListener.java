/*
 * Opens GDBActivity for a result from the menu when a network connection is available; otherwise
 * it shows a network-error message and starts nothing.
 */
package com.weltedor.powerbaduk;

import android.content.Intent;
import android.view.View;

final class GdbClickListener implements View.OnClickListener {
    final AppConfig menuView;

    GdbClickListener( AppConfig menuLayout ) { menuView = menuLayout; }

    public final void onClick( View view ) {
    	if( ! menuView.isNetworkAvailable() ) {
    		menuView.showNetworkError( "통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !" );
    	}
    	else {
		    Intent intent = new Intent( menuView.getContext(), GDBActivity.class );
			// Uses request code 0, so the menu activity receives this screen's result under that
			// code.
			menuView.activity.startActivityForResult( intent , 0 );
			menuView.activity.overridePendingTransition( AnimIds.enterAnim , AnimIds.exitAnim );
    	}
    }
}
