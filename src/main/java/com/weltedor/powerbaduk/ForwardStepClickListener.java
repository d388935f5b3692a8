/*
 * Button handler that calls owner.undoOne(true) once and then updateCounter.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ForwardStepClickListener implements View.OnClickListener {
	
	final ProblemPanel owner;
	
	ForwardStepClickListener(ProblemPanel owner) {this.owner = owner;}
	
	@Override
	public final void onClick(View v) {		
		this.owner.undoOne(true);
		this.owner.updateCounter();
	}
}
