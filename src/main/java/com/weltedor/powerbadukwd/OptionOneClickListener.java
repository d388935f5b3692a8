/*
 * Sets the problem list's loadCount to this option's value, then calls reloadLevels instead of
 * reloadList.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class OptionOneClickListener implements android.view.View.OnClickListener {

	OptionOneClickListener(ProblemListView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		owner.loadCount = 920122;
		owner.reloadLevels();
	}

	private final ProblemListView owner;
}
