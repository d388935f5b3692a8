package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;
import com.weltedor.board.Base64;

public final class GameLoadHandler extends Handler {
	
	final ProblemPanel owner;
	
	public GameLoadHandler(ProblemPanel owner) {this.owner = owner;}
	
	@Override
	public final void handleMessage(Message msg) {
		removeMessages(0);
		this.owner.secondButton.setActive(false);			
		// statusText is decoded, kept in lastText for later reloads, then loaded and shown.
		this.owner.lastText = Base64.decode(this.owner.statusText);
		this.owner.loadGame(this.owner.lastText);
		this.owner.game.release();
		AppConfig.sound.play(SoundPlayer.moveSound);
	}
}
