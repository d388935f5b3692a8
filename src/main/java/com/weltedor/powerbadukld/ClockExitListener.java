package com.weltedor.powerbadukld;

import android.content.DialogInterface;

/**
 * OK in CounterActivity's exit dialog: stops the clock so no tick or sound follows, then closes.
 */
final class ClockExitListener implements DialogInterface.OnClickListener {
	final CounterActivity activity;

	ClockExitListener(CounterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.board.timerHandler.stopTimer();
		activity.finish();
	}
}
