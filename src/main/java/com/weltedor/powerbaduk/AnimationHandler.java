/*
 * Replays the flip-out animation on the menu's flip icon in a repeating loop, with each handled
 * message scheduling the next one.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

final class AnimationHandler extends Handler {
	final AppConfig menuView;

    AnimationHandler( AppConfig menuLayout ) { menuView = menuLayout; }

    public final void scheduleAnimation( final int millis ) {
        this.sendEmptyMessageDelayed( 0, millis );
    }

    @Override
    public final void handleMessage( Message msg ) {
        // Drops any pending duplicate so only one five-second cycle stays queued.
        this.removeMessages( 0 );
    	menuView.flipIcon.startAnimation( menuView.flipOutAnim );
        this.scheduleAnimation( 5000 );
    }
 }
