/*
 * Repeating timer. Each handled message clears any queued ones, restarts the spinner animation and
 * queues the next message 5000 ms later. One scheduleAnimation call therefore starts an endless
 * five-second cycle.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

final class AnimationTimerHandler extends Handler
{
final MenuView owner;

AnimationTimerHandler( MenuView androidGo )
{
this.owner = androidGo;
}

public final void scheduleAnimation( int paramInt )
{
sendEmptyMessageDelayed( 0, paramInt );
}

@Override
public final void handleMessage( Message paramMessage )
{
removeMessages( 0 );
owner.spinnerView.startAnimation( owner.spinAnimation );
scheduleAnimation( 5000 );
}
}
