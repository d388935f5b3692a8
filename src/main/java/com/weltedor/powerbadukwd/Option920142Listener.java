/*
 * Click handler bound to one ProblemListView; the clicked view is ignored.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Sets category 920142, then reloads the levels.
 */
final class Option920142Listener implements View.OnClickListener {
    Option920142Listener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        // loadCount is written first, so it already holds 920142 when reloadLevels runs.
        owner.loadCount = 920142;
        owner.reloadLevels();
    }

    final ProblemListView owner;
}
