/*
 * Handles clicks for one ProblemListView, ignoring which view was clicked.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Sets category 1011, then reloads the list.
 */
final class Option1011Listener implements View.OnClickListener {
    Option1011Listener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        // Set before reloadList runs, so the new value is already in place.
        owner.loadCount = 1011;
        owner.reloadList();
    }

    final ProblemListView owner;
}
