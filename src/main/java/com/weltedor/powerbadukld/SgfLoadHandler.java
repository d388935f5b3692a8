package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;
import com.weltedor.board2.Base64;

public final class SgfLoadHandler extends Handler {

	final ProblemBoardView owner;

	public SgfLoadHandler( ProblemBoardView aTarget )
	{
		owner = aTarget;
	}

	public final void handleMessage( Message msg )
	{
		removeMessages( 0 );
		owner.modeToggle.setActive( false );
		// downloadedText must already hold the downloaded Base64 text. The decoded boardText is
		// what loadProblem reads next.
		owner.boardText = Base64.decode( owner.downloadedText );
		owner.loadProblem( owner.boardText );
		owner.game.releaseSources();
		SoundPlayer.playSound( SoundPlayer.moveSound );
	};
}
