/*
 * Platform date picker dialog that, on some devices, receives a wrapped context whose resources
 * retry mismatched string formats.
 */
package com.google.android.apps.gmm.base.views.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;

public final class SafeDatePickerDialog extends android.app.DatePickerDialog {

  public SafeDatePickerDialog(Context context, OnDateSetListener listener, int year,
      int monthOfYear, int dayOfMonth) {
    // The wrapper is used only when Build.MANUFACTURER equals this literal, ignoring case. All
    // other devices get the context unchanged.
    super(Build.MANUFACTURER.equalsIgnoreCase("samsung") ?
        new DatePickerContextWrapper(context) : context,
        listener, year, monthOfYear, dayOfMonth);
  }
}
