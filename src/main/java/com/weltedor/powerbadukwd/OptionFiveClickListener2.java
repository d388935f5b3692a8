/*
 * On click, passes the fixed value 5 to setColor on the CountdownView given at construction.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class OptionFiveClickListener2 implements View.OnClickListener {
	
	final CountdownView owner;
	
	OptionFiveClickListener2(CountdownView owner) {
		
		this.owner = owner;
	}

	public void onClick(View v) {

		owner.setColor(5);
	}
}
