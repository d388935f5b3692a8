/*
 * Click handler for the first bar button. It opens the full-screen problem list popup.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ShowListListener implements View.OnClickListener {
    final ProblemView owner;

    ShowListListener (ProblemView parent) {
        owner = parent;
    }

    @Override
    public final void onClick(View arg0) {
         owner.showListPopup();
    }
}
