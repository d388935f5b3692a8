/*
 * Dialog button listener that passes any click on to the Gibo2Activity's releaseResources,
 * whichever button was pressed.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class Gibo2DialogListener
  implements DialogInterface.OnClickListener
{
  final Gibo2Activity activity;

  Gibo2DialogListener(Gibo2Activity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    activity.releaseResources();
  }
}
