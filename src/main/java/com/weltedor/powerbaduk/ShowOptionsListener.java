package com.weltedor.powerbaduk;

import android.view.View;

final class ShowOptionsListener implements View.OnClickListener
{
final ProblemPanel owner;

ShowOptionsListener( ProblemPanel problemA )
{
this.owner = problemA;
}

@Override
public final void onClick( View paramView )
{
owner.activity.releaseAndClose();
}
}
