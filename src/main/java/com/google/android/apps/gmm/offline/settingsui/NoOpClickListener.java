package com.google.android.apps.gmm.offline.settingsui;

import android.content.DialogInterface;

/** A dialog listener that simply consumes clicks. */
final class NoOpClickListener implements DialogInterface.OnClickListener {

  /**
   * Ignores the click; only the dialog's own handling takes effect.
   */
  @Override
  public final void onClick(DialogInterface dialog, int position) {}
}
