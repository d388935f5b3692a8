/*
 * Click handler that sets the owner's loadCount to 2002, then calls reloadList once the new value
 * is in place.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Mode2002ClickListener implements View.OnClickListener {
    final ProblemListView owner;

    Mode2002ClickListener(ProblemListView p_owner) {
        super();
        owner = p_owner;
    }

    @Override
    public final void onClick(View view) {
        owner.loadCount = 2002;
        owner.reloadList();
    }
}
