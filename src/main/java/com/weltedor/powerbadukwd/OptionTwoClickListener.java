package com.weltedor.powerbadukwd;

import android.view.View;

final class OptionTwoClickListener implements android.view.View.OnClickListener {

	OptionTwoClickListener(ProblemListView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// Sets this option's loadCount, and reloadList runs right after the assignment.
		owner.loadCount = 2104;
		owner.reloadList();
	}

	private final ProblemListView owner;
}
