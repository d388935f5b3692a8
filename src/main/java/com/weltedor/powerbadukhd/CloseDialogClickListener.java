/*
 * On a click, closes the top popup of the given PowerBadukView and then plays the click sound
 * through the shared sound player.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CloseDialogClickListener implements View.OnClickListener {

    final PowerBadukView dialog;

    CloseDialogClickListener(PowerBadukView powerbadukview) {
    	
    	this.dialog = powerbadukview;
    	
    }

    @Override
    public final void onClick(View view) { 
    	
      dialog.topPopup.dismiss();
      
      MainPanel.soundPlayer.play(SoundPlayer.clickSound);
      
    }
    
}
