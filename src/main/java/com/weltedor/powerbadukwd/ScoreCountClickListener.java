/*
 * Click handler that starts score counting. It shows an instruction, sets resultType 2 with
 * counting off, and switches the board to its marking mode. It then fills the edit panel with the
 * built result. Once resultType is 2, the undo and ten-move buttons only play limitSound.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class ScoreCountClickListener implements View.OnClickListener
{

final GoBoardView owner;

ScoreCountClickListener(final GoBoardView owner)
{
    this.owner = owner;
}

@Override
public final void onClick(final View v)
{
    owner.messageText.setText("사석과 공배를 지정후,\n계가종료를 누르세요"); //$NON-NLS-1$

    owner.game.setResultType(2);
    owner.game.setCounting(false);

    owner.boardView.setMode(BoardView.modeTwo);
    owner.boardView.setMarkLevel(BoardView.stateThree);
    owner.boardView.invalidate();
    owner.editPanel.setText(owner.game.buildResult());
}
}
