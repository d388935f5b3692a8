/*
 * Button listener that asks the owning activity to show its exit dialog when clicked.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final AppConfig menuView;

    BackClickListener( AppConfig menuLayout ) { menuView = menuLayout; }

    public final void onClick( View view ) {
		menuView.activity.showExitDialog();
    }
}
