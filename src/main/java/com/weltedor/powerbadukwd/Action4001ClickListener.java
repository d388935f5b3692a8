/*
 * Sets the owner's loadCount to 4001, then calls reloadList; nonzero loadCount makes item clicks
 * build name-based record URLs.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Action4001ClickListener implements View.OnClickListener {

    Action4001ClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.loadCount = 4001;
        owner.reloadList();
    }

    final ProblemListView owner;
}
