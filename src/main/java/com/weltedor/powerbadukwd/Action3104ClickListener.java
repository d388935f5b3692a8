/*
 * Sets the owner's loadCount to 3104, then calls reloadList; nonzero loadCount makes item clicks
 * build name-based record URLs.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Action3104ClickListener implements View.OnClickListener {

    Action3104ClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.loadCount = 3104;
        owner.reloadList();
    }

    final ProblemListView owner;
}
