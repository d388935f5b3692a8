package com.weltedor.powerbadukwd;

import android.view.View;

final class OptionElevenClickListener implements
		android.view.View.OnClickListener {

	OptionElevenClickListener(ProblemListView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// Sets this option's loadCount, and reloadList runs right after the assignment.
		owner.loadCount = 3008;
		owner.reloadList();
	}

	private final ProblemListView owner;
}
