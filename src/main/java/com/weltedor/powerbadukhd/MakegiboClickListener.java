/*
 * On click, opens MakegiboActivity for a result with request code 0 and applies the panel's enter
 * and exit transition; no network check is made.
 */
package com.weltedor.powerbadukhd;

import android.content.Intent;
import android.view.View;

final class MakegiboClickListener implements android.view.View.OnClickListener
{
    final MainPanel owner;

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(owner.getContext(), MakegiboActivity.class);
        owner.activity.startActivityForResult(intent, 0);
        owner.activity.overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
    }

    MakegiboClickListener(MainPanel panel)
    {
        super();
        owner = panel;
    }
}
