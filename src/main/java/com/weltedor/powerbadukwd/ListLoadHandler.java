/*
 * Handler that starts a new list download on any message.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

/*
* 목록 다운로드 태스크를 실행하는 핸들러
*
*/

final class ListLoadHandler extends Handler {
    final ProblemListView owner;

    ListLoadHandler(ProblemListView p_owner) {
        super();
        owner = p_owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        // A new task is built each time because an AsyncTask instance can run only once.
        new ListFetchTask(owner).execute(new String[]{""});
    }
}
