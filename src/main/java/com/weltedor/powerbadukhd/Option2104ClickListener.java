package com.weltedor.powerbadukhd;

import android.view.View;

final class Option2104ClickListener implements View.OnClickListener {

    final PowerBadukView dialog;

    Option2104ClickListener(PowerBadukView powerbadukview) {
    	
    	this.dialog = powerbadukview;
    	
    }

    @Override
    public final void onClick(View view) { 
    	
		// categoryId is set first, so resetTopList sees 2104 when it runs.
		dialog.categoryId = 2104;
	    
		dialog.resetTopList();
    	
      
    }
    
}
