package com.weltedor.powerbadukhd;

import android.view.View;

final class Option3003ClickListener implements View.OnClickListener {

    final PowerBadukView dialog;

    Option3003ClickListener(PowerBadukView powerbadukview) {
    	
    	this.dialog = powerbadukview;
    	
    }

    @Override
    public final void onClick(View view) { 
    	
		// categoryId is set first, so resetTopList sees 3003 when it runs.
		dialog.categoryId = 3003;
	    
		dialog.resetTopList();
    	
      
    }
    
}
