/*
 * Enumerates entry types, each pairing a StopwatchLogEvent from SearchStats with a log tag string.
 */
package com.google.android.apps.gmm.place.riddler.a;

import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;

public enum RiddlerEntryType {
   /**
    * Prefetch and non-prefetch variants of one entry point share a log tag but use different
    * stopwatch events; the notification entry has a single variant.
    */
   PLACE_PAGE_PREFETCH(SearchStats.searchRiddlerWebViewPrefetchUserLoadingTime, "aGMM.Riddler"),
   PLACE_PAGE_NONPREFETCH(SearchStats.searchRiddlerWebViewLoadingTime, "aGMM.Riddler"),
   CONTRIBUTIONS_TAB_PERMANENT_ENTRY_POINT_PREFETCH(SearchStats.searchRiddlerWebViewPrefetchUserLoadingTimeFromContributionsTab, "aGMM.RiddlerContributionTab"),
   CONTRIBUTIONS_TAB_PERMANENT_ENTRY_POINT_NONPREFETCH(SearchStats.searchRiddlerWebViewLoadingTimeFromContributionsTab, "aGMM.RiddlerContributionTab"),
   NOTIFICATION_ENTRYPOINT(SearchStats.searchRiddlerNotificationWebViewLoadingTime, "aGMM.RiddlerNotification");

   public final StopwatchLogEvent loggingEvent;
   public final String logTag;

   RiddlerEntryType(StopwatchLogEvent loggingEvent, String logTag) {
      this.loggingEvent = loggingEvent;
      this.logTag = logTag;
   }
}
