/*
 * Lets a button select category code 2105 on GameActivity2; the field is assigned first, so
 * refreshListA runs with the new code in place.
 */
package com.weltedor.powerbaduk;

import android.view.View;
import android.view.View.OnClickListener;

final class Code2105ButtonListener implements OnClickListener {
   final GameActivity2 owner;

   Code2105ButtonListener(GameActivity2 owner) {
      this.owner = owner;
   }

   /**
    * Stores 2105 as categoryCode before refreshing list A.
    */
   @Override
   public final void onClick(View view) {
      owner.categoryCode = 2105;
      owner.refreshListA();
   }
}
