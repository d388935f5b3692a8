/*
 * Sets the owner's loadCount to 920111, then calls reloadLevels, so the new code is already stored
 * when it runs.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Mode920111ClickListener implements View.OnClickListener {

    Mode920111ClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.loadCount = 920111;
        owner.reloadLevels();
    }

    final ProblemListView owner;
}
