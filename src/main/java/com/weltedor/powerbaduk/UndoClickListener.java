package com.weltedor.powerbaduk;

import android.view.View;

final class UndoClickListener implements View.OnClickListener {	
	final ProblemPanel owner;	
	UndoClickListener(ProblemPanel owner) {this.owner = owner;}	
	@Override
	public final void onClick(View v) {this.owner.undoAll();}	
}
