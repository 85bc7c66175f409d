/*
 * Adapts a dialog button into a cancel signal: it keeps the owning AlertWarningDialog and forwards
 * each click to that dialog's listener, ignoring the dialog argument.
 */
package com.google.android.apps.gmm.locationsharing.ui.warnings;

import android.content.DialogInterface;

/**
 * Every button click, whatever which is, calls host.listener.onCancel().
 */
final class DismissClickListener implements DialogInterface.OnClickListener {
  private final AlertWarningDialog host;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    host.listener.onCancel();
  }

  DismissClickListener(AlertWarningDialog host) {
    this.host = host;
  }
}
