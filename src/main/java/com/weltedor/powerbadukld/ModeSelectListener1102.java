package com.weltedor.powerbadukld;

import android.view.View;

final class ModeSelectListener1102 implements View.OnClickListener {
    final CounterDialog owner;

   ModeSelectListener1102(CounterDialog owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View v) {
      // Stores id 1102 in the dialog, then calls its reloadFromPopup2.
      owner.lastPage = 1102;
      owner.reloadFromPopup2();
   }
}
