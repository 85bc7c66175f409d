/*
 * Shows a delete-day confirmation dialog for the current page, built from that page's loaded
 * activity history data. The title is fixed, the message embeds the day's formatted date, and both
 * buttons go to one DeleteDayDialogListener that holds the page and the parsed request.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.app.AlertDialog;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.menu.RetryAction;
import com.google.android.apps.maps.R;
import com.google.au.proto.rc;
import com.google.maps.proto.ck;

final class DeleteDayAction implements RetryAction {
  private final DayDetailsController dayDetails;

  @Override
  public final void showDeleteConfirmation() {
    DayDetailsViewModel3 page = dayDetails.getCurrentPage();
    // Nothing is shown until the page's state holds a current value.
    if (page.state.current().a()) {
      ActivityHistoryData data = page.state.current().b();
      // The request is parsed from the stored payload and handed to the listener, which handles
      // both the delete and the cancel button.
      rc request = data.payload.parseValue((dp) rc.a.a(br.d, null), rc.a);
      DeleteDayDialogListener listener = new DeleteDayDialogListener(page, request);
      AlertDialog.Builder builder =
          new AlertDialog.Builder(page.activity).setTitle(R.string.MAPS_ACTIVITY_DELETE_DAY_TITLE);
      Object[] formatArgs = new Object[1];
      // The day's date is read from the stored proto once and cached on the data object.
      if (data.day == null) {
        // A missing date field falls back to ck.a before conversion.
        ck dateProto = data.payload.parseValue((dp) rc.a.a(br.d, null), rc.a).d;
        data.day = CivilDate.fromProto(dateProto == null ? ck.a : dateProto);
      }
      CivilDate date = data.day;
      // A null from fromProto surfaces here as a NullPointerException.
      if (date == null) {
        throw new NullPointerException();
      }
      org.b.a.e.c_2 formatter = org.b.a.e.a_2.a();
      // CivilDate months are zero-based, so 1 is added back for this date type; a stored month of
      // 2 becomes 3.
      org.b.a.w localDate = new org.b.a.w(date.getYear(), date.getMonth() + 1, date.getDay());
      org.b.a.e.w printer = formatter.g;
      // A formatter without a printer cannot render the date, so it throws.
      if (printer == null) {
        throw new UnsupportedOperationException("Printing not supported");
      }
      StringBuffer buffer = new StringBuffer(printer.a());
      org.b.a.e.w printer2 = formatter.g;
      if (printer2 == null) {
        throw new UnsupportedOperationException("Printing not supported");
      }
      printer2.a(buffer, localDate, formatter.c);
      // The formatted date fills the one argument of the confirmation string.
      formatArgs[0] = buffer.toString();
      builder
          .setMessage(page.activity.getString(R.string.MAPS_ACTIVITY_DELETE_DAY_CONFIRM, formatArgs))
          .setPositiveButton(R.string.DELETE_BUTTON, listener)
          .setNegativeButton(R.string.CANCEL_BUTTON, listener)
          .show();
    }
  }

  DeleteDayAction(DayDetailsController dayDetails) {
    this.dayDetails = dayDetails;
  }
}
