/*
 * Handles clicks for one ProblemListView, ignoring which view was clicked.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Sets category 1010, then reloads the list.
 */
final class Option1010Listener implements View.OnClickListener {
    Option1010Listener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        // Set before reloadList runs, so the new value is already in place.
        owner.loadCount = 1010;
        owner.reloadList();
    }

    final ProblemListView owner;
}
