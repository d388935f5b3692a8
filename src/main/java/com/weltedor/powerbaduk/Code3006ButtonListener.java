/*
 * Lets a button select category code 3006 on GameActivity2; the field is assigned first, so
 * refreshListA runs with the new code in place.
 */
package com.weltedor.powerbaduk;

import android.view.View;
import android.view.View.OnClickListener;

final class Code3006ButtonListener implements OnClickListener {
   final GameActivity2 owner;

   Code3006ButtonListener(GameActivity2 owner) {
      this.owner = owner;
   }

   /**
    * Stores 3006 as categoryCode before refreshing list A.
    */
   @Override
   public final void onClick(View view) {
      owner.categoryCode = 3006;
      owner.refreshListA();
   }
}
