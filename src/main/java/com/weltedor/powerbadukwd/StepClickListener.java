/*
 * Click callback that undoes one step with undoStep(true) and then refreshes the move counter so
 * it shows the new position.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class StepClickListener implements View.OnClickListener {

	final ProblemView activity;

	StepClickListener(ProblemView activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.undoStep(true);
		this.activity.updateCounter();
	}

}
