/*
 * Reads an optional date and time from a place's session header and turns it into a date-time
 * value. It returns null when the date's presence bit is clear or when its fields are rejected as
 * out of range. A missing session, header or date is read through its default instance.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.maps.fuel.Card;
import com.google.maps.fuel.DateTimeProto;
import com.google.maps.fuel.FeedbackRequest;
import com.google.au.proto.PlaceEntity2;

public final class PhotoDateConverter {
  @javax.annotation.Nullable
  static org.b.a.b_2 toDateTime(PlaceEntity2 place) {
    Card session = place.session;
    FeedbackRequest header = (session == null ? Card.DEFAULT_INSTANCE : session).header;
    org.b.a.b_2 result;
    // Only bit value 2 of sequence is tested: for example, sequence 3 goes on to build the date,
    // while sequence 1 returns null.
    if (((header == null ? FeedbackRequest.DEFAULT_INSTANCE : header).sequence & 2) == 2) {
      Card session1 = place.session;
      FeedbackRequest header1 = (session1 == null ? Card.DEFAULT_INSTANCE : session1).header;
      DateTimeProto date = (header1 == null ? FeedbackRequest.DEFAULT_INSTANCE : header1).target;
      if (date == null) {
        date = DateTimeProto.DEFAULT_INSTANCE;
      }
      try {
        result = new org.b.a.b_2(date.year, date.month, date.day, date.hour, date.minute);
      } catch (org.b.a.t e) {
        // The stored date fields are out of range.
        result = null;
      }
    } else {
      // The date was not set.
      result = null;
    }
    return result;
  }
}
