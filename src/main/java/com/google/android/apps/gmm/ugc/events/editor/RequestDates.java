package com.google.android.apps.gmm.ugc.events.editor;

import com.google.maps.entity.RedeemRequest;
import com.google.maps.entity.RedeemRequestBuilder;

/** Builds the event date-time messages that the pickers and the editor exchange. */
final class RequestDates {
  private RequestDates() {}

  /**
   * A date-time with every field present. Month is 1-based; a month outside 1 to 12, a day outside
   * 1 to 31, an hour outside 0 to 23 or a minute outside 0 to 59 throws IllegalArgumentException.
   */
  static RedeemRequest of(int year, int month, int day, int hour, int minute) {
    if (month <= 0 || month > 12 || day <= 0 || day > 31 || hour < 0 || hour > 23 || minute < 0
        || minute > 59) {
      throw new IllegalArgumentException();
    }
    RedeemRequestBuilder builder =
        (RedeemRequestBuilder) RedeemRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    builder.G();
    RedeemRequest dateTime = (RedeemRequest) builder.b_3;
    // Mode bits 1, 2, 4, 8 and 16 mark year, month, day, hour and minute as present.
    dateTime.mode |= 1 | 2 | 4 | 8 | 16;
    dateTime.flags = year;
    dateTime.sortOrder = month;
    dateTime.limit = day;
    dateTime.offset = hour;
    dateTime.pageSize = minute;
    return (RedeemRequest) builder.L();
  }
}
