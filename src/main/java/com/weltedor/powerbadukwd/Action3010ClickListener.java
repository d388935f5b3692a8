/*
 * Sets the owner's loadCount to 3010, then calls reloadList; nonzero loadCount makes item clicks
 * build name-based record URLs.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Action3010ClickListener implements View.OnClickListener {

    Action3010ClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.loadCount = 3010;
        owner.reloadList();
    }

    final ProblemListView owner;
}
