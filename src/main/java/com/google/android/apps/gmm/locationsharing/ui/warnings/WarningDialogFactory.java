package com.google.android.apps.gmm.locationsharing.ui.warnings;

import android.content.Context;

/** A factory for creating instances of {@link WarningDialog}. */
public interface WarningDialogFactory {

  /**
   * Creates a new AlertDialog-based warning dialog.
   *
   * @param context A context.
   * @param listener A listener for the warning dialog's callbacks.
   */
  WarningDialog createWarning(Context context, WarningListener listener);

  /**
   * Creates a new BottomSheetDialog-based warning dialog.
   *
   * @param fragmentManager Provides the fragment manager that shows the dialog.
   * @param listener A listener for the warning dialog's callbacks.
   * @param persistent Whether the warning should be persistent.
   */
  WarningDialog createWarning(android.support.v4.app.k_2 fragmentManager, WarningListener listener,
      boolean persistent);
}
