/*
 * Callback on the check-in picker. A check-in pick is held as a pending selection instead of being
 * committed. The pending dates are shown in both pickers, the check-out window is moved and the
 * check-out dialog opens, so RangeSelectionListener finishes the range. For any other id, the new
 * check-in is committed at once and logged with the check-in picker's event code.
 */
package com.google.android.apps.gmm.hotels.datepicker.dialog;

import com.google.android.apps.gmm.hotels.api.HotelDate;
import com.google.android.apps.gmm.hotels.api.HotelDates;
import com.google.android.apps.gmm.hotels.datepicker.config.HotelDatepickerEventListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.logging.aq;

import org.b.a.w;

final class DateSelectionListener implements DatepickerCallback {

  private final DatePickerController controller;

  @Override
  public final void onDateChanged(int id, w d) {
    HotelDate date = HotelDate.fromJoda(d);

    if (id == DatepickerFieldIds.CHECK_IN) {
      // Only the check-in changes here. The check-out still comes from the committed range until
      // the check-out picker answers.
      controller.selectedDates = controller.dates.withCheckInDate(date);

      // Show the pending selection in both dialogs
      controller.setSelection(controller.selectedDates);

      // Adjust check-out bounds depending on new check-in date
      controller.updateCheckOutBounds(d);

      // Automatically show the check-out dialog
      controller.checkOut.showDialog();
    } else {
      // Commits directly: both pickers, dates and the logged label all follow the new check-in.
      // selectedDates is left as it was.
      DatePickerController c = controller;
      HotelDates newDates =
          c.dates.withCheckInDate(date);
      aq eventCode = c.checkIn.eventCode;
      String loggingParams = c.checkIn.loggingParams;
      w dateTime = new w(newDates.checkIn.year,
          newDates.checkIn.month, newDates.checkIn.day);
      c.checkIn.date = dateTime;
      w dateTime2 = new w(newDates.checkOut.year,
          newDates.checkOut.month, newDates.checkOut.day);
      c.checkOut.date = dateTime2;
      c.dates = newDates;
      CurvularViews.unbind(c);
      HotelDatepickerEventListener listener = c.listener;
      if (listener != null) {
        listener.logEvent(c.toProto(), eventCode, loggingParams);
      }
    }
  }

  /**
   * Cancelling the check-in dialog changes nothing, because nothing was selected yet.
   */
  @Override
  public final void onCancelled() {
  }

  DateSelectionListener(DatePickerController controller) {
    this.controller = controller;
  }
}
