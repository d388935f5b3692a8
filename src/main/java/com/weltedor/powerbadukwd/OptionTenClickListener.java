package com.weltedor.powerbadukwd;

import android.view.View;

final class OptionTenClickListener implements android.view.View.OnClickListener {

	OptionTenClickListener(ProblemListView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// Sets this option's loadCount, and reloadList runs right after the assignment.
		owner.loadCount = 3007;
		owner.reloadList();
	}

	private final ProblemListView owner;
}
