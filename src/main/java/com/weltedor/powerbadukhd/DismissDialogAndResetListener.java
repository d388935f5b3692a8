/*
 * A click handler that closes the owning view's bottom popup and then plays the click sound
 * through the static SoundPlayer.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class DismissDialogAndResetListener
    implements android.view.View.OnClickListener
{
    DismissDialogAndResetListener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.bottomPopup.dismiss();
        MainPanel.soundPlayer.play(SoundPlayer.clickSound);
    }
    
    final PowerBadukView owner;
}
