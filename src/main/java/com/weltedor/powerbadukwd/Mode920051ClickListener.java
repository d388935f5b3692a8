/*
 * Sets the owner's loadCount to 920051, then calls reloadLevels, so the new code is already stored
 * when it runs.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Mode920051ClickListener implements View.OnClickListener {

    Mode920051ClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.loadCount = 920051;
        owner.reloadLevels();
    }

    final ProblemListView owner;
}
