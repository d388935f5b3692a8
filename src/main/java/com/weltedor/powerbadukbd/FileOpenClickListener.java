/*
 * Toolbar file button: it is blocked with the limit sound when resultType exceeds 1; in the
 * default mode it opens the file list activity, and otherwise it closes the current game.
 */
package com.weltedor.powerbadukbd;

import android.content.Intent;
import android.view.View;

final class FileOpenClickListener implements View.OnClickListener {
	
	final GoBoardView owner;

	 FileOpenClickListener(GoBoardView toolbarView) {
	      this.owner = toolbarView;
	   }

	   public final void onClick(View view) {
	      if(this.owner.game.resultType > 1) {
	         SoundPlayer.playSound(SoundPlayer.limitSound);
	      } else if(this.owner.mode == GoBoardView.MODE_DEFAULT) {
	         Intent intent = new Intent(this.owner.activity.getApplicationContext(), FileActivity.class);
	         // The activity's stored list position travels under the key listpos, and request code
	         // 1 tags the result for the activity.
	         intent.putExtra("listpos", this.owner.activity.listPosition);
	         this.owner.activity.startActivityForResult(intent, 1);
	         this.owner.activity.overridePendingTransition(AnimIds.slideIn, AnimIds.slideOut);
	      } else {
	         this.owner.activity.closeGame();
	      }

	   }
}
