package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Sets result code 1105 on the owner, then reloads its list.
 */
final class ResultCode1105Listener implements View.OnClickListener {
    final GameActivity2 owner;

    ResultCode1105Listener(GameActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.resultCode = 1105;
        owner.reloadList();
    }
}
