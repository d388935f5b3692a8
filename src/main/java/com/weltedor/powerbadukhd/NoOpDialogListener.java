/*
 * Dialog button listener with an empty body: a click runs no code of its own.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class NoOpDialogListener
  implements DialogInterface.OnClickListener
{
  final Gibo2Activity activity;

  NoOpDialogListener(Gibo2Activity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
