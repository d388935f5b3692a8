/*
 * Each click sets the owning ProblemListView's loadCount to 1106 and then calls its reloadList.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class ResultCode1106Listener implements View.OnClickListener {
    final ProblemListView owner;

    ResultCode1106Listener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.loadCount = 1106;
        owner.reloadList();
    }
}
