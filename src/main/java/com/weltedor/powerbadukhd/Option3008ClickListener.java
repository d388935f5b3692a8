package com.weltedor.powerbadukhd;

import android.view.View;

final class Option3008ClickListener implements View.OnClickListener {

    final PowerBadukView dialog;

    Option3008ClickListener(PowerBadukView powerbadukview) {
    	
    	this.dialog = powerbadukview;
    	
    }

    @Override
    public final void onClick(View view) { 
    	
		// categoryId is set first, so resetTopList sees 3008 when it runs.
		dialog.categoryId = 3008;
	    
		dialog.resetTopList();
    	
      
    }
    
}
