/*
 * Calls the owning board view's advanceMove on every click, with no checks of its own.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class FinishListener implements View.OnClickListener {

	final GoBoardView owner;

	FinishListener(GoBoardView owner) {

		this.owner = owner;
	}

	public final void onClick(View view) {

		owner.advanceMove();
	}
}
