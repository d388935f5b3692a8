package com.weltedor.powerbadukwd;

import android.view.View;

final class OptionEightClickListener implements
		android.view.View.OnClickListener {

	OptionEightClickListener(ProblemListView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// Sets this option's loadCount, and reloadList runs right after the assignment.
		owner.loadCount = 3005;
		owner.reloadList();
	}

	private final ProblemListView owner;
}
