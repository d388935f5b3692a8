/*
 * Click handler that asks the owner's host to show its exit dialog, ignoring which view was
 * clicked.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class OptionsClickListener implements View.OnClickListener {
    final CountdownView owner;

    OptionsClickListener(CountdownView p_owner) {
        super();
        owner = p_owner;
    }

    @Override
    public final void onClick(View view) {
        owner.host.showExitDialog();
    }
}
