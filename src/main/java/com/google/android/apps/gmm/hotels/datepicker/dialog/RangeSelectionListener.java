/*
 * Callback on the check-out picker, which completes the range that DateSelectionListener left
 * pending. A pick pairs the pending check-in, or the committed one if nothing is pending, with the
 * chosen check-out. It commits and logs only if the range really changed. Both a pick and a cancel
 * clear selectedDates.
 */
package com.google.android.apps.gmm.hotels.datepicker.dialog;

import com.google.android.apps.gmm.hotels.api.HotelDate;
import com.google.android.apps.gmm.hotels.api.HotelDates;
import com.google.android.apps.gmm.hotels.datepicker.config.HotelDatepickerEventListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.logging.aq;

import org.b.a.w;

final class RangeSelectionListener implements DatepickerCallback {

  private final DatePickerController controller;

  @Override
  public final void onCancelled() {
    // On cancel, both pickers go back to the committed range, and the check-out window is rebuilt
    // around the committed check-in, undoing what DateSelectionListener changed.
    controller.setSelection(controller.dates);
    HotelDate checkInDate = controller.dates.checkIn;
    int checkInYear = checkInDate.year;
    int checkInMonth = checkInDate.month;
    int checkInDay = checkInDate.day;
    w checkInJoda = new w(checkInYear, checkInMonth, checkInDay);
    controller.updateCheckOutBounds(checkInJoda);

    controller.selectedDates = null;
  }

  @Override
  public final void onDateChanged(int id, w d) {
    HotelDate date = HotelDate.fromJoda(d);

    DatePickerController c = controller;
    HotelDates newDates = null;
    HotelDates selectedDates = c.selectedDates;
    // With no pending selection, the range keeps the committed check-in and only the check-out
    // changes.
    if ((selectedDates == null)) {
      HotelDate checkIn = c.dates.checkIn;
      newDates = new HotelDates(checkIn, date);
    } else {
      HotelDates dates = selectedDates;
      HotelDate checkIn = dates.checkIn;
      newDates = new HotelDates(checkIn, date);
    }

    boolean requiresLogEvent = false;
    // If the pick reproduces the committed range, nothing is written or logged.
    if (!controller.dates.checkIn.equals(newDates.checkIn)
        || !controller.dates.checkOut.equals(newDates.checkOut)) {
      requiresLogEvent = true;
    }

    if (requiresLogEvent) {
      // The event code comes from the check-out picker, but the logging parameters come from the
      // check-in picker.
      aq eventCode = c.checkOut.eventCode;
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

    // Cleared whether or not the range changed, so the next check-out pick starts from the
    // committed check-in.
    controller.selectedDates = null;
  }

  RangeSelectionListener(DatePickerController c) {
    controller = c;
  }
}
