/*
 * Handler that, on any message, tells the owner's list adapter its data changed so the list view
 * redraws.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

/*
* 화면 갱신을 위한 핸들러
*
*/

final class RefreshHandler3 extends Handler {
    final ProblemListView owner;

    RefreshHandler3(ProblemListView p_owner) {
        super();
        owner = p_owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        owner.listAdapter.notifyDataSetChanged();
    }
}
