package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Sets result code 1107 on the owner, then reloads its list.
 */
final class ResultCode1107Listener implements View.OnClickListener {
    final GameActivity2 owner;

    ResultCode1107Listener(GameActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.resultCode = 1107;
        owner.reloadList();
    }
}
