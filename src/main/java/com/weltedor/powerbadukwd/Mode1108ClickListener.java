/*
 * Click handler that sets the owner's loadCount to 1108, then calls reloadList once the new value
 * is in place.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Mode1108ClickListener implements View.OnClickListener {
    final ProblemListView owner;

    Mode1108ClickListener(ProblemListView p_owner) {
        super();
        owner = p_owner;
    }

    @Override
    public final void onClick(View view) {
        owner.loadCount = 1108;
        owner.reloadList();
    }
}
