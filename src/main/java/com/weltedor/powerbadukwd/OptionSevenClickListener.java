package com.weltedor.powerbadukwd;

import android.view.View;

final class OptionSevenClickListener implements
		android.view.View.OnClickListener {

	OptionSevenClickListener(ProblemListView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// Sets this option's loadCount, and reloadList runs right after the assignment.
		owner.loadCount = 3004;
		owner.reloadList();
	}

	private final ProblemListView owner;
}
