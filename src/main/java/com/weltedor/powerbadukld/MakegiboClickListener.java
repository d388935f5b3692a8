/*
 * On click, it opens MakegiboActivity for a result with request code 0, with no network check and
 * no click sound, then applies the custom enter and exit transition.
 */
package com.weltedor.powerbadukld;

import android.content.Intent;
import android.view.View;

final class MakegiboClickListener implements android.view.View.OnClickListener {
	
	final GameMenuLayout owner;
	
	MakegiboClickListener(GameMenuLayout name) {
		owner = name;
	}
	
	@Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(owner.getContext(), MakegiboActivity.class);
        owner.mainActivity.startActivityForResult(intent, 0);
        owner.mainActivity.overridePendingTransition(AnimIds.ENTER_ANIM, AnimIds.EXIT_ANIM_ALT);
    }

}
