/*
 * Click handler that sets the owner's loadCount to 920131, then calls reloadLevels, not
 * reloadList, once the value is in place.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Mode920131ClickListener implements View.OnClickListener {
    final ProblemListView owner;

    Mode920131ClickListener(ProblemListView p_owner) {
        super();
        owner = p_owner;
    }

    @Override
    public final void onClick(View view) {
        owner.loadCount = 920131;
        owner.reloadLevels();
    }
}
