/*
 * On any message, decodes savedText with Base64Decoder into lastSolution, loads it as the current
 * problem, resets gameState and plays the move sound.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

import com.weltedor.board3.Base64Decoder;

public final class FileLoadHandler extends Handler {

	final ProblemView activity;
	
	public FileLoadHandler(ProblemView mainActivity) {
		super();
		this.activity = mainActivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		removeMessages(0);
		
		// The mode icon is switched off before the new problem loads.
		this.activity.modeIcon.setOn(false);
		this.activity.lastSolution = Base64Decoder.decode(this.activity.savedText);
		this.activity.loadProblem(this.activity.lastSolution);
		this.activity.gameState.reset();
		SoundManager.playSound(SoundManager.moveSound);
	}
	
}
