/*
 * Click handler that sets the owner's loadCount to 920121, then calls reloadLevels, not
 * reloadList, once the value is in place.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class Mode920121ClickListener implements View.OnClickListener {
    final ProblemListView owner;

    Mode920121ClickListener(ProblemListView p_owner) {
        super();
        owner = p_owner;
    }

    @Override
    public final void onClick(View view) {
        owner.loadCount = 920121;
        owner.reloadLevels();
    }
}
