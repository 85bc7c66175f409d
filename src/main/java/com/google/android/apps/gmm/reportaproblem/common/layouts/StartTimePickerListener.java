/*
 * Stores the view it receives, cast to TimePicker, as a weak reference in the holder's
 * endTimePicker field, which TimePickerSubmitBinder later reads; the visibility flag is ignored.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.view.View;
import android.widget.TimePicker;

import java.lang.ref.WeakReference;

final class StartTimePickerListener implements com.google.android.libraries.curvular.c_2 {
  private final BusinessHoursEditLayout holder;

  StartTimePickerListener(BusinessHoursEditLayout holder) {
    this.holder = holder;
  }

  @Override
  public void a(View view, boolean visible) {
    this.holder.endTimePicker = new WeakReference<TimePicker>((TimePicker) view);
  }
}
