/*
 * Handles clicks for one ProblemListView, ignoring which view was clicked.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Sets category 1016, then reloads the list.
 */
final class Option1016Listener implements View.OnClickListener {
    Option1016Listener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        // Set before reloadList runs, so the new value is already in place.
        owner.loadCount = 1016;
        owner.reloadList();
    }

    final ProblemListView owner;
}
