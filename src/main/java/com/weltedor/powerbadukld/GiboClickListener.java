/*
 * On click, it opens GiboActivity from the owner's main activity with no network check and no
 * click sound, then applies the custom enter and exit transition.
 */
package com.weltedor.powerbadukld;

import android.content.Intent;
import android.view.View;

final class GiboClickListener implements android.view.View.OnClickListener {
	
	final GameMenuLayout owner;
	
	GiboClickListener(GameMenuLayout name) {
		owner = name;
	}
	
	@Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(owner.getContext(), GiboActivity.class);
        owner.mainActivity.startActivity(intent);
        owner.mainActivity.overridePendingTransition(AnimIds.ENTER_ANIM, AnimIds.EXIT_ANIM_ALT);
    }

}
