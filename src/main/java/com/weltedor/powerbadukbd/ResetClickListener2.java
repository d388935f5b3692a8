package com.weltedor.powerbadukbd;

import android.app.AlertDialog;
import android.view.View;

final class ResetClickListener2 implements View.OnClickListener
{
    final TimerView board;

    ResetClickListener2(TimerView timerView)
    {
        board = timerView;
    }

    public final void onClick(View view)
    {
        // Once the clock has started, reset needs confirmation through the dialog. Before that it
        // happens at once.
        if (board.started)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(board.getContext());
            builder.setTitle(board.getResources().getString(DrawableIds2.drawable));
            builder.setIcon(DrawableIds.icon);
            builder
                .setMessage("\uCD08\uC2DC\uACC4 \uC815\uBCF4\uAC00 \uC7AC\uC124\uC815\uB429\uB2C8\uB2E4.\n\uC7AC\uC124\uC815 \uD558\uACA0\uC2B5\uB2C8\uAE4C ? ");
            // The positive button does nothing; the negative button performs the reset.
            builder.setPositiveButton("\uCDE8 \uC18C", new ResetCancelListener(this));
            builder.setNegativeButton("\uD655 \uC778", new ResetConfirmListener(this));
            builder.show();
        }
        else
        {
            board.hide();
            board.reset();
            board.readSpinners();
        }

        // These saves run right away, before any dialog answer: while the dialog waits they store
        // the values held at click time, and ResetConfirmListener saves the applied values.
        board.activity.saveHour();
        board.activity.saveMinute();
        board.activity.saveSecond();
        board.activity.saveCount();
        board.activity.saveColor();
    }
}
