/*
 * Click handler that calls releaseAndClose on the panel's activity. ProblemPanel attaches it to
 * buttonH.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ShowOptionsListener implements View.OnClickListener
{
final ProblemPanel owner;

ShowOptionsListener( ProblemPanel owner )
{
this.owner = owner;
}

@Override
public final void onClick( View paramView )
{
owner.activity.releaseAndClose();
}
}
