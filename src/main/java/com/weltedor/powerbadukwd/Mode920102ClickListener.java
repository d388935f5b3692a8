/*
 * Sets the owner's loadCount to 920102, then calls reloadLevels, so the new code is already stored
 * when it runs.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Mode920102ClickListener implements View.OnClickListener {

    Mode920102ClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.loadCount = 920102;
        owner.reloadLevels();
    }

    final ProblemListView owner;
}
