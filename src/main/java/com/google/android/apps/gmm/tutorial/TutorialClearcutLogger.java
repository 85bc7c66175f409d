/*
 * On each resume, reports the history store's entry count, and its secondary entry count when that
 * flag is enabled, to clearcut metrics, then saves the store.
 */
package com.google.android.apps.gmm.tutorial;

import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.tutorial.contract.TutorialHook;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.metrics.TutorialMetrics;
import com.google.android.gms.clearcut.u;

import javax.inject.Inject;

/** Logs various state about tutorials to clearcut. */
public final class TutorialClearcutLogger extends VeneerBase
    implements TutorialHook {

  private final HistoryStore store;

  @Inject
  public TutorialClearcutLogger(HistoryStore store) {
    this.store = store;
  }

  @Override
  public final void resume() {
    super.resume();
    HistoryStore historyStore = store;
    // The secondary count depends on this flag, while the main entry count is reported either way.
    if (historyStore.secondaryEntriesFlag.isEnabled()) {
      long count = historyStore.getSecondaryEntries().size();
      u metric =
          ((ClearcutTimingEvent)
                  historyStore.analyticsLogger.getMetric(TutorialMetrics.SECONDARY_ENTRY_COUNT))
              .clearcutMetric;
      if (metric != null) {
        metric.b(count);
      }
    }
    long count = historyStore.getEntries().size();
    u metric =
        ((ClearcutTimingEvent) historyStore.analyticsLogger.getMetric(TutorialMetrics.ENTRY_COUNT))
            .clearcutMetric;
    if (metric != null) {
      metric.b(count);
    }
    // Saving runs on every resume after both counts are read, even when no metric was available.
    historyStore.save();
  }
}
