/*
 * Runs one reschedule on the service's rescheduler, either for a single tag or for all downloads,
 * passing the replace-existing flag through unchanged.
 */
package com.google.android.apps.gmm.offline.update;

final class ManualDownloadRescheduleTask implements Runnable {

  private final OfflineManualDownloadRescheduleGcmService service;
  private final boolean useTag;
  private final String tag;
  private final boolean replaceExisting;

  @Override
  public final void run() {
    // When useTag is false the tag is ignored and every download is rescheduled.
    if (useTag) {
      service.rescheduler.reschedule(tag, replaceExisting);
    } else {
      service.rescheduler.rescheduleAll(replaceExisting);
    }
  }

  ManualDownloadRescheduleTask(OfflineManualDownloadRescheduleGcmService offlineManualDownloadRescheduleGcmService, boolean useExactTag, String exactTag, boolean replaceExact) {
    service = offlineManualDownloadRescheduleGcmService;
    useTag = useExactTag;
    tag = exactTag;
    replaceExisting = replaceExact;
  }
}
