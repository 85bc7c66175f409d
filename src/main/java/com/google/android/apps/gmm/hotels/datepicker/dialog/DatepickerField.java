package com.google.android.apps.gmm.hotels.datepicker.dialog;

/**
 * Possible locations for date pickers.
 */
final class DatepickerField {

  /**
   * Also used as the public callback ids through DatepickerFieldIds, so the two values must stay
   * distinct.
   */
  public static final int CHECK_IN = 1;
  public static final int CHECK_OUT = 2;
}
