/*
 * Handler that plays the owner's spin animation on its loading icon, then reschedules itself every
 * 5000 ms once started.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

/*
*
* 로딩아이콘의 애니매이션 핸들러
*/


final class AnimationHandler3 extends Handler {
    final ProblemListView owner;

    AnimationHandler3(ProblemListView p_owner) {
        super();
        owner = p_owner;
    }

    public final void scheduleAnimation(int delay) {
		sendEmptyMessageDelayed(0, delay);
	}

    @Override
    public final void handleMessage(Message msg) {
        // Clears queued messages, so at most one cycle stays pending after each run.
        removeMessages(0);
        owner.loadingIcon.startAnimation(owner.spinAnimation);
        scheduleAnimation(5000);
    }
}
