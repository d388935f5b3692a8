/*
 * On click, opens GiboActivity with the panel's enter and exit transition, with no network check
 * or click sound, unlike several sibling listeners.
 */
package com.weltedor.powerbadukhd;

import android.content.Intent;
import android.view.View;

final class GiboClickListener implements android.view.View.OnClickListener
{
    final MainPanel owner;

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(owner.getContext(), GiboActivity.class);
        // Plain startActivity, so no result comes back.
        owner.activity.startActivity(intent);
        owner.activity.overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
    }

    GiboClickListener(MainPanel panel)
    {
        super();
        owner = panel;
    }
}
