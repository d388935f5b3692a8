/*
 * Click handler that moves the owning GoBoardView one step forward by calling stepForward.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class MenuClickListener implements View.OnClickListener
{

final GoBoardView owner;

MenuClickListener(final GoBoardView owner)
{
    this.owner = owner;
}

@Override
public final void onClick(final View v)
{
    owner.stepForward();
}
}
