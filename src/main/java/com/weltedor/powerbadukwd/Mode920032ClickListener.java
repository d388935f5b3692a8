/*
 * Sets the owner's loadCount to 920032, then calls reloadLevels, so the new code is already stored
 * when it runs.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Mode920032ClickListener implements View.OnClickListener {

    Mode920032ClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.loadCount = 920032;
        owner.reloadLevels();
    }

    final ProblemListView owner;
}
