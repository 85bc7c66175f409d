/*
 * Builds the two header lines for the reservation being confirmed, both computed once in the
 * constructor from the reservation's time string and party size.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationTextModel;
import com.google.android.apps.gmm.place.reservation.util.ReservationUtils;
import com.google.android.apps.maps.R;
import com.google.au.proto.ResponseHeader2;

import java.util.Date;

public final class ReservationSummary implements ReservationTextModel {

  private final String dateText;
  private final String sizeText;

  /**
   * An unparseable time gives an empty label rather than an exception. Otherwise the time is
   * formatted abbreviated, with date, weekday and time. The size line formats code_ into the
   * party-size string resource; for example, 4 fills its placeholder with 4.
   */
  public ReservationSummary(Context context, ResponseHeader2 reservation) {
    Date date = ReservationUtils.parseDate(reservation.message_);
    this.dateText = (date == null) ? ""
        : DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_ABBREV_ALL
            | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY
            | DateUtils.FORMAT_SHOW_TIME);
    this.sizeText =
        context.getString(R.string.PERSONAL_RESTAURANT_RESERVATION_SIZE, reservation.code_);
  }

  @Override
  public String getLabel() {
    return this.dateText;
  }

  @Override
  public String getValue() {
    return this.sizeText;
  }
}
