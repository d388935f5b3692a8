package com.weltedor.powerbadukld;

import android.view.View;

final class ModeSelectListener1105 implements View.OnClickListener {
    final CounterDialog owner;

   ModeSelectListener1105(CounterDialog owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View v) {
      // Stores id 1105 in the dialog, then calls its reloadFromPopup2.
      owner.lastPage = 1105;
      owner.reloadFromPopup2();
   }
}
