package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Sets result code 1101 on the owner, then reloads its list.
 */
final class ResultCode1101Listener implements View.OnClickListener {
    final GameActivity2 owner;

    ResultCode1101Listener(GameActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.resultCode = 1101;
        owner.reloadList();
    }
}
