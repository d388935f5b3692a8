/*
 * Opens MakegiboActivity from the menu without a network check, starting it for a result under
 * request code 0 and applying the shared transition animations.
 */
package com.weltedor.powerbaduk;

import android.content.Intent;
import android.view.View;

final class MakegiboClickListener implements View.OnClickListener {
    final AppConfig menuView;

    MakegiboClickListener( AppConfig menuLayout ) { menuView = menuLayout; }

    public final void onClick( View view ) {
		Intent intent = new Intent( menuView.getContext(), MakegiboActivity.class);
		menuView.activity.startActivityForResult( intent , 0 );
		menuView.activity.overridePendingTransition( AnimIds.enterAnim , AnimIds.exitAnim );
    }
}
