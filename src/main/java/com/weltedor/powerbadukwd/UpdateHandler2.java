package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

final class UpdateHandler2 extends Handler {

	UpdateHandler2(GameScreen2 owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		owner.resetGame();
	}

	private final GameScreen2 owner;
}
