/*
 * Sets the owner's loadCount to 4002, then calls reloadList; nonzero loadCount makes item clicks
 * build name-based record URLs.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Action4002ClickListener implements View.OnClickListener {

    Action4002ClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.loadCount = 4002;
        owner.reloadList();
    }

    final ProblemListView owner;
}
