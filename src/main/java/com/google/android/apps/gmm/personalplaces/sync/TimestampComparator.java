/*
 * Shared comparator that orders tutorial history entries by ascending ArrivalInfo schedule
 * timestamp; an entry without a schedule takes ScheduleInfo.DEFAULT_INSTANCE's value.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.TutorialHistoryEntry;
import com.google.maps.proto.ArrivalInfo;
import com.google.maps.proto.common.ScheduleInfo;

import java.util.Comparator;

/** Orders the places by time-stamp */
final class TimestampComparator implements Comparator<TutorialHistoryEntry> {
  public static final Comparator<TutorialHistoryEntry> INSTANCE = new TimestampComparator();

  private TimestampComparator() {}

  @Override
  public final int compare(TutorialHistoryEntry lhs, TutorialHistoryEntry rhs) {
    // Each comparison parses both entries' ArrivalInfo again; nothing is cached between calls
    // during a sort.
    ScheduleInfo lhsSchedule =
        lhs.protoHolder.parseValue(
            (com.google.ag.dp) ArrivalInfo.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
            ArrivalInfo.DEFAULT_INSTANCE).schedule;
    long lhsTime = (lhsSchedule == null ? ScheduleInfo.DEFAULT_INSTANCE : lhsSchedule).timestampMillis;
    ScheduleInfo rhsSchedule =
        rhs.protoHolder.parseValue(
            (com.google.ag.dp) ArrivalInfo.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
            ArrivalInfo.DEFAULT_INSTANCE).schedule;
    long rhsTime = (rhsSchedule == null ? ScheduleInfo.DEFAULT_INSTANCE : rhsSchedule).timestampMillis;
    // The explicit comparison avoids the overflow a long subtraction could cause: 5 against 9
    // gives -1, and 9 against 9 gives 0.
    return lhsTime < rhsTime ? -1 : lhsTime == rhsTime ? 0 : 1;
  }
}
