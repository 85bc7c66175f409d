/*
 * Pairs a tutorial history entry's serialized bytes with the timestamp of its ArrivalInfo
 * schedule, so PlaceHistorySync can order payloads in a TreeSet.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.q;
import com.google.android.apps.gmm.personalplaces.corpus.TutorialHistoryEntry;
import com.google.maps.proto.ArrivalInfo;
import com.google.maps.proto.common.ScheduleInfo;

final class SyncEntry implements Comparable<SyncEntry> {
  private final long timestamp;
  public final q bytes;

  SyncEntry(TutorialHistoryEntry entry, q bytes) {
    ScheduleInfo schedule =
        entry.protoHolder.parseValue(
            (com.google.ag.dp) ArrivalInfo.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
            ArrivalInfo.DEFAULT_INSTANCE).schedule;
    this.timestamp = (schedule == null ? ScheduleInfo.DEFAULT_INSTANCE : schedule).timestampMillis;
    this.bytes = bytes;
  }

  @Override
  public int compareTo(SyncEntry other) {
    // Only the timestamp is compared, so a TreeSet treats two entries with equal timestamps as
    // one, even when their bytes differ.
    return this.timestamp < other.timestamp ? -1 : this.timestamp == other.timestamp ? 0 : 1;
  }
}
