package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Leaving the screen is handed to the activity's releaseAndFinish.
 */
final class BackClickListener implements View.OnClickListener {
	final ProblemView outer;

	BackClickListener(ProblemView view) {
		this.outer = view;
	}

	@Override
	public final void onClick(View v) {
		outer.activity.releaseAndFinish();
	}
}
