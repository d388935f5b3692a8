package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Sets result code 1106 on the owner, then reloads its list.
 */
final class ResultCode1106Listener implements View.OnClickListener {
    final GameActivity2 owner;

    ResultCode1106Listener(GameActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.resultCode = 1106;
        owner.reloadList();
    }
}
