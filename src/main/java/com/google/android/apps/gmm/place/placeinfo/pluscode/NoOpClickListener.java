/*
 * Dialog button listener that does nothing, so its button only closes the dialog.
 */
package com.google.android.apps.gmm.place.placeinfo.pluscode;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {

  }
}
