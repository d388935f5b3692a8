package com.weltedor.powerbadukwd;

import android.view.View;

final class OptionFiveClickListener implements
		android.view.View.OnClickListener {

	OptionFiveClickListener(ProblemListView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// Sets this option's loadCount, and reloadList runs right after the assignment.
		owner.loadCount = 3002;
		owner.reloadList();
	}

	private final ProblemListView owner;
}
