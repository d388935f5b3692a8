/*
 * Any message delivered to this handler starts a new FetchTask for the owning board view, and the
 * message contents are ignored.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

final class FetchHandler extends Handler {

	final GoBoardView owner;

	FetchHandler(GoBoardView owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message message) {

		FetchTask task = new FetchTask(owner);
		task.execute("");
	}

}
