/*
 * Public aliases of the package-private DatepickerField constants, for code that handles
 * onDateChanged.
 */
package com.google.android.apps.gmm.hotels.datepicker.dialog;

/**
 * Field ID for callbacks.
 */
public final class DatepickerFieldIds {

  public static final int CHECK_IN = DatepickerField.CHECK_IN;
  public static final int CHECK_OUT = DatepickerField.CHECK_OUT;
}
