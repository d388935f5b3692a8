/*
 * Click handler that passes color option 5 to the owning CounterView's setColor method.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class Option5ClickListener implements View.OnClickListener {
	final CounterView owner;
	
	Option5ClickListener(final CounterView owner) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		owner.setColor(5);
	}
}
