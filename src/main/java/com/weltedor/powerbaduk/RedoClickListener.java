/*
 * Button handler that calls the owner's advanceIfPossible on every click.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class RedoClickListener implements View.OnClickListener {
	final ProblemPanel owner;
	RedoClickListener(ProblemPanel owner) {this.owner = owner;}	
	@Override
	public final void onClick(View v) {this.owner.advanceIfPossible();}
}
