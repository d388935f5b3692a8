/*
 * Button handler that reopens the owning ProblemPanel's list by calling showList on each click.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
	
	final ProblemPanel owner;
	
	ActionClickListener(ProblemPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v) {
		this.owner.showList();
	}
}
