/*
 * Sets the owner's loadCount to 920092, then calls reloadLevels, so the new code is already stored
 * when it runs.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Mode920092ClickListener implements View.OnClickListener {

    Mode920092ClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.loadCount = 920092;
        owner.reloadLevels();
    }

    final ProblemListView owner;
}
