/*
 * On click, passes the fixed value 1 to setColor on the CountdownView given at construction.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class OptionOneClickListener2 implements View.OnClickListener {
	
	final CountdownView owner;
	OptionOneClickListener2(CountdownView owner) {
		
		this.owner = owner;
	}

	public void onClick(View v) {

		owner.setColor(1);
	}
}
