/*
 * Click handler bound to one ProblemListView; the clicked view is ignored.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Sets category 1030, then reloads the list.
 */
final class Option1030Listener implements View.OnClickListener {
    Option1030Listener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        // loadCount is written first, so it already holds 1030 when reloadList runs.
        owner.loadCount = 1030;
        owner.reloadList();
    }

    final ProblemListView owner;
}
