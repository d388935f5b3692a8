/*
 * Click handler that forwards every click to the TimerView's hidePanel and ignores which view was
 * clicked.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class HidePanelListener implements android.view.View.OnClickListener
{
    final TimerView owner;

    HidePanelListener(TimerView timerview)
    {
        owner = timerview;
    }

    @Override
    public final void onClick(View view)
    {
        owner.hidePanel();
    }
}
