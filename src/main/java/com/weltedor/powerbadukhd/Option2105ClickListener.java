package com.weltedor.powerbadukhd;

import android.view.View;

final class Option2105ClickListener implements View.OnClickListener {

    final PowerBadukView dialog;

    Option2105ClickListener(PowerBadukView powerbadukview) {
    	
    	this.dialog = powerbadukview;
    	
    }

    @Override
    public final void onClick(View view) { 
    	
		// categoryId is set first, so resetTopList sees 2105 when it runs.
		dialog.categoryId = 2105;
	    
		dialog.resetTopList();
    	
      
    }
    
}
