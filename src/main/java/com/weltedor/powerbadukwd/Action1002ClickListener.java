/*
 * Sets the owner's loadCount to 1002, then calls reloadList; nonzero loadCount makes item clicks
 * build name-based record URLs.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Action1002ClickListener implements View.OnClickListener {

    Action1002ClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.loadCount = 1002;
        owner.reloadList();
    }

    final ProblemListView owner;
}
