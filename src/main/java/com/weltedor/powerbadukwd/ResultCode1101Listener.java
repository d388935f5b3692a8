/*
 * Each click sets the owning ProblemListView's loadCount to 1101 and then calls its reloadList.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class ResultCode1101Listener implements View.OnClickListener {
    final ProblemListView owner;

    ResultCode1101Listener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.loadCount = 1101;
        owner.reloadList();
    }
}
