/*
 * Orders PollUpdate entries by endTimeMs, earliest first, and returns 0 for equal end times.
 */
package com.google.android.apps.gmm.place.reservation;

import com.google.au.proto2.PollUpdate;

import java.util.Comparator;

final class ReservationTimeComparator implements Comparator {
   @Override
   public final int compare(Object obj, Object obj2) {
      PollUpdate o = (PollUpdate) obj;
      PollUpdate pollUpdate2 = (PollUpdate) obj2;
      long endTime = o.endTimeMs;
      long reservationEndTimeSeconds = pollUpdate2.endTimeMs;

      // Explicit comparisons avoid the overflow that subtracting two long values could cause.
      return endTime < reservationEndTimeSeconds ? -1 : endTime == reservationEndTimeSeconds ? 0 : 1;
   }
}
