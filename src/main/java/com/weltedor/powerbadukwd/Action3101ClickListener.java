/*
 * Sets the owner's loadCount to 3101, then calls reloadList; nonzero loadCount makes item clicks
 * build name-based record URLs.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Action3101ClickListener implements View.OnClickListener {

    Action3101ClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.loadCount = 3101;
        owner.reloadList();
    }

    final ProblemListView owner;
}
