package com.weltedor.powerbaduk;

import android.view.View;

final class UndoListener implements View.OnClickListener
{
final ProblemPanel owner;

UndoListener( ProblemPanel problemA )
{
this.owner = problemA;
}

@Override
public final void onClick( View paramView )
{
owner.game.flipVertical();
owner.boardView.invalidate();
if (owner.game.boardState.moveIndex > 0)
{
  SoundPlayer localSoundPlayer = AppConfig.sound;
  localSoundPlayer.play(localSoundPlayer.soundSlot2);
}
owner.updateCounter();
}
}
