/*
 * Stores the view it receives, cast to TimePicker, as a weak reference in the holder's
 * startTimePicker field, which TimePickerEndBinder later reads; the visibility flag is ignored.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.view.View;
import android.widget.TimePicker;

import java.lang.ref.WeakReference;

final class EndTimePickerListener implements com.google.android.libraries.curvular.c_2 {
  private final BusinessHoursEditLayout holder;

  EndTimePickerListener(BusinessHoursEditLayout holder) {
    this.holder = holder;
  }

  @Override
  public void a(View view, boolean visible) {
    this.holder.startTimePicker = new WeakReference<TimePicker>((TimePicker) view);
  }
}
