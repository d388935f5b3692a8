package com.weltedor.powerbadukld;

import android.view.View;

final class ModeSelectListener1106 implements View.OnClickListener {
    final CounterDialog owner;

   ModeSelectListener1106(CounterDialog owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View v) {
      // Stores id 1106 in the dialog, then calls its reloadFromPopup2.
      owner.lastPage = 1106;
      owner.reloadFromPopup2();
   }
}
