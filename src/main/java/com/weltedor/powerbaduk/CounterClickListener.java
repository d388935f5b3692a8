/*
 * Plays the click sound and opens CounterActivity from the menu, using the shared enter and exit
 * transition animations.
 */
package com.weltedor.powerbaduk;

import android.content.Intent;
import android.view.View;

final class CounterClickListener implements View.OnClickListener {
    final AppConfig menuView;

    CounterClickListener( AppConfig menuLayout ) { menuView = menuLayout; }

    public final void onClick( View view ) {

	    AppConfig.sound.play( AppConfig.sound.clickSound );
		Intent intent = new Intent( menuView.getContext(), CounterActivity.class);
		menuView.activity.startActivity(intent);
		// Called right after startActivity so the transition applies to the screen just launched.
		menuView.activity.overridePendingTransition( AnimIds.enterAnim , AnimIds.exitAnim );
    }
}
