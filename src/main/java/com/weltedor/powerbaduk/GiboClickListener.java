/*
 * Opens GiboActivity from the menu with the shared transition animations; unlike the
 * network-dependent buttons, it makes no connection check and expects no result.
 */
package com.weltedor.powerbaduk;

import android.content.Intent;
import android.view.View;

final class GiboClickListener implements View.OnClickListener {
    final AppConfig menuView;

    GiboClickListener( AppConfig menuLayout ) { menuView = menuLayout; }

    public final void onClick( View view ) {
		Intent intent = new Intent( menuView.getContext(), GiboActivity.class);
		menuView.activity.startActivity(intent);
		menuView.activity.overridePendingTransition( AnimIds.enterAnim , AnimIds.exitAnim );
    }
}
