/*
 * Works out from the measured view width whether the pickers fit in two columns, and stores the
 * result in the controller.
 */
package com.google.android.apps.gmm.hotels.datepicker.dialog;

import android.view.View;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewPredicate;

final class LayoutListener implements ViewPredicate {

  private final DatePickerController controller;

  // Updates the wide layout flag from the measured width; returns false when it changed.
  @Override
  public final boolean matches(View view) {
    boolean wideLayout = false;
    DatePickerController c = controller;

    float fontScale = c.fontScale;
    float MIN_WIDTH_FOR_2_COLUMNS_DP = DatePickerController.MIN_WIDTH_FOR_2_COLUMNS_DP;
    // The threshold grows with the font scale. At fontScale 2 a width of 470 is still narrow,
    // because it must be strictly greater.
    wideLayout = view.getMeasuredWidth() > fontScale * MIN_WIDTH_FOR_2_COLUMNS_DP;

    if (Boolean.valueOf(c.wideLayout).booleanValue() != wideLayout) {
      c.wideLayout = wideLayout;
      CurvularViews.unbind(c);
      // Returning false reports that the layout flag changed, after the controller has been
      // unbound.
      return false;
    } else {
      return true;
    }
  }

  LayoutListener(DatePickerController c) {
    controller = c;
  }
}
