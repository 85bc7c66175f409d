package com.google.android.apps.gmm.locationsharing.ui.warnings;

import android.content.DialogInterface;

/**
 * Every button click, whatever which is, calls host.listener.show().
 */
final class DismissClickListener implements DialogInterface.OnClickListener {
  private final AlertWarningDialog host;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    host.listener.show();
  }

  DismissClickListener(AlertWarningDialog host) {
    this.host = host;
  }
}
