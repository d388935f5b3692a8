/*
 * Click handler that passes color option 1 to the owning CounterView's setColor method.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class Option1ClickListener implements View.OnClickListener {
	final CounterView owner;
	
	Option1ClickListener(final CounterView owner) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		owner.setColor(1);
	}
}
