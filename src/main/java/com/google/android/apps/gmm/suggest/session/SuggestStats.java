/*
 * Aggregates a session's events in one pass inside the constructor and leaves the results in
 * public fields for SuggestLogEvent.buildLogEvent. Events without a suggest cache are skipped
 * entirely. Each remaining event adds its latency delta from owner.baseTime and its type counts.
 * Where it has a latency, it also adds to the max, the total and the histogram bucket chosen by
 * SuggestLogEvent.bucketIndex. Its source info is recorded as well.
 */
package com.google.android.apps.gmm.suggest.session;

import com.google.android.apps.gmm.suggest.query.SuggestQuery;
import com.google.common.logging.ContactAction;
import f.meta.a_2;

import java.util.List;

final class SuggestStats {

  private final SuggestLogEvent owner;

  @a_2
  public ContactAction sourceInfo;
  public final int[] latencyBuckets;
  public int firstLatency;
  public int lastLatency;
  public int maxLatency;
  public int totalLatency;
  public int visibleCount;
  public int tapCount;
  public int selectCount;
  public int queryCount;
  public int entityCount;
  public int typeCount;
  public boolean hasFlag;
  public boolean hasSource;
  @a_2
  public String sourceId;

  SuggestStats(SuggestLogEvent owner, List<SuggestContext2> events) {
    this.owner = owner;
    this.firstLatency = 0;
    this.lastLatency = 0;
    this.maxLatency = 0;
    this.totalLatency = 0;
    this.visibleCount = 0;
    this.tapCount = 0;
    this.selectCount = 0;
    this.queryCount = 0;
    this.entityCount = 0;
    this.typeCount = 0;
    this.hasFlag = false;
    this.latencyBuckets = new int[SuggestLogEvent.ROUND_TRIP_BUCKETS.length];
    this.sourceInfo = null;
    this.hasSource = false;
    this.sourceId = null;

    for (int i = 0; i < events.size(); i++) {
      SuggestContext2 event = events.get(i);

      SuggestQuery suggestCache = event.getSuggestCache();
      if (suggestCache == null) continue;

      // Create the event's latency time delta compared to the start.
      long latencyDelta = suggestCache.getTimestamp() - owner.baseTime;
      // 0 doubles as unset, so a first delta of exactly 0 gets replaced; deltas 0 then 120 give
      // firstLatency 120.
      if (firstLatency == 0) {
        firstLatency = (int) latencyDelta;
      }
      lastLatency = (int) latencyDelta;

      tapCount += event.isTap() ? 1 : 0;
      selectCount += event.isSelect() ? 1 : 0;
      queryCount += event.isQuery() ? 1 : 0;
      entityCount += event.isEntity() ? 1 : 0;
      typeCount += event.isType() ? 1 : 0;
      visibleCount += event.isVisible() ? 1 : 0;

      if (event.isFlagged()) hasFlag = true;

      if (event.hasLatency()) {
        int latency = event.getLatency();

        // A negative latency is added to the total but, starting from 0, never raises the max.
        maxLatency = Math.max(maxLatency, latency);
        totalLatency += latency;

        int bucketIndex = SuggestLogEvent.bucketIndex(latency);
        // bucketIndex returns -1 for negative or out-of-range latency, which is left out of the
        // histogram.
        if (bucketIndex >= 0) ++latencyBuckets[bucketIndex];
      }

      event.prepareForLogging();
      // Overwritten on each cached event, so it ends as the last cached event's value, which
      // buildLogEvent checks for a selected final source.
      sourceInfo = event.getSourceInfo();
      // The last list index is excluded even when it has no cache. Among earlier events with a
      // selected source, the latest sets sourceId.
      if (i != events.size() - 1 && sourceInfo != null && sourceInfo.selected) {
        hasSource = true;
        sourceId = sourceInfo.label;
      }
    }
  }
}
