package com.google.android.apps.gmm.hotels.datepicker.dialog;

import javax.annotation.Nullable;

import org.b.a.w;

/**
 * An interface for callbacks based on the results of dialog selections.
 */
public interface DatepickerViewModelListener {

  void onCleared();

  /**
   * date is null when the user applied without picking; the bridge then keeps the prior selection.
   */
  void onApplied(@Nullable w date);
}
