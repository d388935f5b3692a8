/*
 * Click handler that finishes the owner's activity, which closes that screen.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class FinishListener implements View.OnClickListener
{
final MenuView owner;

FinishListener( MenuView androidGo )
{
this.owner = androidGo;
}

@Override
public final void onClick( View paramView )
{
owner.activity.finish();
}
}
