/*
 * Wraps a Context so each getResources call returns a new DatePickerResources built from the base
 * resources' assets, display metrics and configuration.
 */
package com.google.android.apps.gmm.base.views.datepicker;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

final class DatePickerContextWrapper extends ContextWrapper {

  DatePickerContextWrapper(Context base) {
    super(base);
  }

  @Override
  public Resources getResources() {
    Resources oldRes = super.getResources();
    Resources res = new DatePickerResources(
        oldRes.getAssets(), oldRes.getDisplayMetrics(), oldRes.getConfiguration());
    return res;
  }
}
