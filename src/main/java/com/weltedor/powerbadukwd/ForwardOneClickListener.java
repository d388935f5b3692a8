/*
 * Click callback that advances the ProblemView one step through stepForward and ignores the
 * clicked view.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class ForwardOneClickListener implements View.OnClickListener {

	final ProblemView activity;

	ForwardOneClickListener(ProblemView activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.stepForward();
	}
}
