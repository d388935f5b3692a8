/*
 * Click handler that ends the file activity it was built with by calling its finish method.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class FileCloseListener implements View.OnClickListener {
	final FileActivity activity;

	FileCloseListener(FileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
