/*
 * Sets the owner's loadCount to 3009, then calls reloadList; nonzero loadCount makes item clicks
 * build name-based record URLs.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Action3009ClickListener implements View.OnClickListener {

    Action3009ClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.loadCount = 3009;
        owner.reloadList();
    }

    final ProblemListView owner;
}
