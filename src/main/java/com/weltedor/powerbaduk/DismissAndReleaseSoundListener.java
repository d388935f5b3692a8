package com.weltedor.powerbaduk;

import android.view.View;

final class DismissAndReleaseSoundListener implements View.OnClickListener {
	final GameActivity2 owner;

    DismissAndReleaseSoundListener(GameActivity2 owner)
    {
        this.owner = owner;
        return;
    }

    @Override
    public final void onClick(View view)
    {
        // Dismisses popupFirst, then plays clickSound; the sound pool itself is not released here.
        this.owner.popupFirst.dismiss();
        SoundPlayer.play(SoundPlayer.clickSound);
        return;
    }
}
