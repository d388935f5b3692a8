/*
 * Click handler that passes color option 2 to the owning CounterView's setColor method.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class Option2ClickListener implements View.OnClickListener {
	final CounterView owner;
	
	Option2ClickListener(final CounterView owner) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		owner.setColor(2);
	}
}
