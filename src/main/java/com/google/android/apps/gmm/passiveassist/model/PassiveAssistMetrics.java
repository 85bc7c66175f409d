/*
 * Logs, once per content type for the life of this instance, whether a snapshot had an item to
 * show for that type, and offers two static helpers that read a profile through each type's
 * adapter. logDisplayableMetrics is synchronized and is the only shown code that touches
 * loggedTypes, so repeated calls skip types already handled. describeState and countRecords both
 * walk DataType.ALL_TYPES and ask ContentAdapterFactory for each type's item count.
 */
package com.google.android.apps.gmm.passiveassist.model;

import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.passiveassist.adapters.ContentAdapterFactory;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.util.logging.ClearcutLogRecord;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.MetricRegistry;

import java.util.Set;

/**
 * This entity logs metrics about content availability of context cards.
 */
public class PassiveAssistMetrics {
  public final AnalyticsLogger metrics;
  private final Set<DataType<?>> loggedTypes;

  /**
   * @param metrics used to log metrics
   */
  @f.b.a_2
  public PassiveAssistMetrics(AnalyticsLogger metrics) {
    this.metrics = metrics;
    // Starts empty and gains a type the first time that type is logged; nothing in this class
    // removes entries.
    this.loggedTypes = new android.support.v4.g.c_2<>();
  }

  /**
   * Writes one name=flag pair per type, each followed by a space, where the flag is true when the
   * profile holds at least one item of that type; with types X and Y and only X filled the result
   * is "X=true Y=false ", and a null profile gives "Empty".
   */
  static String describeState(
      @f.a.a_2 PassiveAssistProfile profile) {
    StringBuilder stringBuilder = new StringBuilder();
    if (profile != null) {
      for (DataType<?> type : DataType.ALL_TYPES.toArray(new DataType<?>[0])) {
        stringBuilder.append(type.requestType.name());
        stringBuilder.append("=");
        stringBuilder.append(
            ContentAdapterFactory.forType(type).getCount(profile) > 0);
        stringBuilder.append(" ");
      }
    } else {
      stringBuilder.append("Empty");
    }
    return stringBuilder.toString();
  }

  /**
   * For every requested type for which no metric was logged yet, logs
   * once whether the cache view has a displayable item of that type.
   *
   * @param caches cache snapshot
   */
  final synchronized void logDisplayableMetrics(CacheView caches) {
    for (DataType<?> type : DataType.ALL_TYPES.toArray(new DataType<?>[0])) {
      // Types still NOT_REQUESTED are skipped without being marked, so they are logged on a later
      // call once their state changes.
      if ((caches.getState(type) != LoadState.NOT_REQUESTED) && !loggedTypes.contains(type)) {
        if (!MetricRegistry.initiallyDisplayableMetrics.containsKey(type)) {
          // Every type that reaches this point needs an entry in initiallyDisplayableMetrics; a
          // missing entry throws, and types earlier in the loop stay logged.
          throw new UnsupportedOperationException(String.format(
              "No is initially displayable metric for content type %s", type));
        }
        ClearcutLogRecord record = (ClearcutLogRecord) metrics.getMetric(
            MetricRegistry.initiallyDisplayableMetrics.get(type));
        boolean displayable = caches.get(type).isPresent();
        com.google.android.gms.clearcut.i_2 counter = record.counter;
        if (counter != null) {
          // Passes 1 when the snapshot has a top item for the type and 0 otherwise; with no
          // counter nothing is recorded, yet the type is still marked below and never retried.
          counter.a(!displayable ? 0L : 1L, 1L);
        }
        loggedTypes.add(type);
      }
    }
  }

  /**
   * Unlike describeState there is no null branch, so the profile is handed straight to every
   * adapter.
   */
  static int countRecords(PassiveAssistProfile profile) {
    int count = 0;
    for (DataType<?> type : DataType.ALL_TYPES.toArray(new DataType<?>[0])) {
      count += ContentAdapterFactory.forType(type).getCount(profile);
    }
    return count;
  }
}
