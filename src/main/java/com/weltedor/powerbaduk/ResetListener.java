package com.weltedor.powerbaduk;

import android.app.AlertDialog;
import android.view.View;

final class ResetListener implements android.view.View.OnClickListener
{
    final TimerView owner;

    ResetListener(TimerView timerview)
    {
        owner = timerview;
    }

    @Override
    public final void onClick(View view)
    {
        // A started clock needs confirmation in a dialog. Otherwise the reset happens at once.
        if(owner.started)
        {
            // Ask for confirmation before resetting a running clock
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.getContext());
            builder.setTitle(owner.getResources().getString(IconResourceIds.iconId));
            builder.setIcon(DrawableIds.dialogIcon);
            builder.setMessage("\ucd08\uc2dc\uacc4 \uc815\ubcf4\uac00 \uc7ac\uc124\uc815\ub429\ub2c8\ub2e4.\n\uc7ac\uc124\uc815 \ud558\uaca0\uc2b5\ub2c8\uae4c ? ");
            // The positive button carries the listener that does nothing, and the negative button
            // carries the listener that resets.
            builder.setPositiveButton("\ucde8 \uc18c", new ResetCancelListener(this));
            builder.setNegativeButton("\ud655 \uc778", new ResetConfirmListener(this));
            builder.show();
        } else
        {
            owner.hidePanel();
            owner.reset();
            owner.applySettings();
        }
        // These saves run at once, because builder.show() does not block: while the dialog waits
        // they store what the clock holds now, and ResetConfirmListener saves the applied values.
        owner.activity.saveHour();
        owner.activity.saveMinute();
        owner.activity.saveSecond();
        owner.activity.saveCount();
        owner.activity.saveColor();
    }
}
