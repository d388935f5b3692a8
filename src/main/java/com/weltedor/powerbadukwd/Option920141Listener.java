/*
 * Click handler bound to one ProblemListView; the clicked view is ignored.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Sets category 920141, then reloads the levels.
 */
final class Option920141Listener implements View.OnClickListener {
    Option920141Listener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        // loadCount is written first, so it already holds 920141 when reloadLevels runs.
        owner.loadCount = 920141;
        owner.reloadLevels();
    }

    final ProblemListView owner;
}
