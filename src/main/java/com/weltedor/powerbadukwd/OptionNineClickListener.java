package com.weltedor.powerbadukwd;

import android.view.View;

final class OptionNineClickListener implements
		android.view.View.OnClickListener {

	OptionNineClickListener(ProblemListView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// Sets this option's loadCount, and reloadList runs right after the assignment.
		owner.loadCount = 3006;
		owner.reloadList();
	}

	private final ProblemListView owner;
}
