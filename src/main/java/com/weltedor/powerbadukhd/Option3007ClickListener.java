package com.weltedor.powerbadukhd;

import android.view.View;

final class Option3007ClickListener implements View.OnClickListener {

    final PowerBadukView dialog;

    Option3007ClickListener(PowerBadukView powerbadukview) {
    	
    	this.dialog = powerbadukview;
    	
    }

    @Override
    public final void onClick(View view) { 
    	
		// categoryId is set first, so resetTopList sees 3007 when it runs.
		dialog.categoryId = 3007;
	    
		dialog.resetTopList();
    	
      
    }
    
}
