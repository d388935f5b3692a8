/*
 * Closes the owner's popup1 on a click and then plays the click sound through the shared static
 * SoundPlayer.
 */
package com.weltedor.powerbadukld;

import android.view.View;
import android.view.View.OnClickListener;

final class DismissAndPlayListener implements OnClickListener {
	final CounterDialog owner;

	DismissAndPlayListener(CounterDialog cd) {
		this.owner = cd;
	}
	@Override
	public final void onClick(View v) {
		this.owner.popup1.dismiss();
		SoundPlayer.playSound(SoundPlayer.clickSound);
	}
}
