/*
 * On click, only calls hide on the CountdownView given at construction.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class StartClickListener implements View.OnClickListener {

	final CountdownView owner;
	
	StartClickListener(CountdownView owner) {
		
		this.owner = owner;
	}
	
	public void onClick(View v) {
		
		owner.hide();
	}
}
