package com.google.android.apps.gmm.ugc.contributions.api;

import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;

/**
 * An entry point into the contributions tab, either prefetch or nonprefetch. the entry point
 * specifies the measure event and the log tag to use
 */
public enum ContributionsTabEntryPoint {
  /**
   * Both entry points share the same log tag; they differ only in which stopwatch event measures
   * the page load.
   */
  CONTRIBUTIONS_TAB_ENTRY_POINT_NONPREFETCH(SearchStats.searchSabPageLoadingTimeFromContributionsTab,
      "aGMM.SabContributionTab"),
  CONTRIBUTIONS_TAB_ENTRY_POINT_PREFETCH(SearchStats.searchSabPagePrefetchLoadingTimeFromContributionsTab,
      "aGMM.SabContributionTab");

  public final StopwatchLogEvent clientEvent;
  public final String tag;

  private ContributionsTabEntryPoint(StopwatchLogEvent clientEvent, String tag) {
    this.clientEvent = clientEvent;
    this.tag = tag;
  }
}
