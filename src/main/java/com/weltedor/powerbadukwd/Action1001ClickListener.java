/*
 * Sets the owner's loadCount to 1001, then calls reloadList; nonzero loadCount makes item clicks
 * build name-based record URLs.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Action1001ClickListener implements View.OnClickListener {

    Action1001ClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.loadCount = 1001;
        owner.reloadList();
    }

    final ProblemListView owner;
}
