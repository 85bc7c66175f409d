/*
 * Click handler that does nothing; the dialog's positive button uses it, so pressing that button
 * only dismisses the dialog.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import android.content.DialogInterface;

final class NoOpClickListener
  implements DialogInterface.OnClickListener
{
  @Override
  public final void onClick(DialogInterface dialog, int which) {}
}
