package com.google.android.apps.gmm.locationsharing.ui.warnings;

/**
 * An abstraction of a warning dialog, used to notify the user of the impact of sharing their
 * location via link.
 */
public interface WarningDialog {

  /** Shows the dialog. */
  void show();

  /** Dismisses the dialog. */
  void dismiss();
}
