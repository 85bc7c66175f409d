package com.google.android.apps.gmm.hotels.datepicker.dialog;

import org.b.a.w;

/**
 * Client interface for notifying about date changes.
 */
public interface DatepickerCallback {

  /**
   * Called after the dialog is dismissed by a clear.
   */
  void onCancelled();

  /**
   * @param field one of the {@link DatepickerFieldIds} values
   */
  void onDateChanged(int field, w date);
}
