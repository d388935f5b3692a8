/*
 * Forwards every click to the owner's activity by calling showExitDialog, with no network check or
 * click sound.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class StartBoardClickListener implements View.OnClickListener {
    final GameActivity2 owner;

    StartBoardClickListener(GameActivity2 owner)
    {
        this.owner = owner;
        return;
    }

    @Override
    public final void onClick(View view)
    {
        this.owner.activity.showExitDialog();
        return;
    }
}
