/*
 * Copies the hour and minute from the picker in the holder's endTimePicker reference into the
 * DetailModel through setPadding, then calls getSubtitleBinding; nothing happens if that picker
 * has been garbage collected.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.view.View;
import android.widget.TimePicker;

import com.google.android.apps.gmm.reportaproblem.common.form.DetailModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

final class TimePickerSubmitBinder implements dm<di> {
  private final BusinessHoursEditLayout holder;

  TimePickerSubmitBinder(BusinessHoursEditLayout holder) {
    this.holder = holder;
  }

  @Override
  public final void a(di viewModel, View view) {
    DetailModel detailModel = (DetailModel) viewModel;
    // StartTimePickerListener must already have assigned endTimePicker before this runs, because
    // get() is called on the field directly.
    TimePicker timePicker = this.holder.endTimePicker.get();
    if (timePicker != null) {
      detailModel.setPadding(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
      detailModel.getSubtitleBinding();
    }
  }
}
