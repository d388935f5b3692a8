/*
 * On click, calls reload on the main panel's activity, with no sound, network check or transition.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ReloadClickListener implements android.view.View.OnClickListener
{
    final MainPanel owner;

    @Override
    public final void onClick(View view)
    {
        owner.activity.reload();
    }

    ReloadClickListener(MainPanel panel)
    {
        super();
        owner = panel;
    }
}
