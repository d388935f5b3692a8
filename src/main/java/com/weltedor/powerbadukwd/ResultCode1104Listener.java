package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Sets result code 1104 on the owner, then reloads its list.
 */
final class ResultCode1104Listener implements View.OnClickListener {
    final GameActivity2 owner;

    ResultCode1104Listener(GameActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.resultCode = 1104;
        owner.reloadList();
    }
}
