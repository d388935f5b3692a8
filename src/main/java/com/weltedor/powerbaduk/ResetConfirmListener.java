package com.weltedor.powerbaduk;

import android.content.DialogInterface;

final class ResetConfirmListener implements android.content.DialogInterface.OnClickListener
{
    final ResetListener owner;

    ResetConfirmListener(ResetListener resetlistener)
    {
        owner = resetlistener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Same steps, in the same order, as the immediate reset path in ResetListener, then the
        // applied values are saved.
        owner.owner.hidePanel();
        owner.owner.reset();
        owner.owner.applySettings();
        owner.owner.activity.saveHour();
        owner.owner.activity.saveMinute();
        owner.owner.activity.saveSecond();
        owner.owner.activity.saveCount();
        owner.owner.activity.saveColor();
    }
}
