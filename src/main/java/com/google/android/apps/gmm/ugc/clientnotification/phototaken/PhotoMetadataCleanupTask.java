/*
 * Runnable that passes no selection expressions to queryWhere on the owning service's metadata
 * database and, if the result is non-empty, schedules another cleanup through the service's
 * gcmScheduler and serverParams. Its only state is the service reference, whose fields it reads on
 * each run.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.SqlExpression;

/** Cleanup task for {@code PhotoMetadataDatabaseScheduledCleanerService}. */
final class PhotoMetadataCleanupTask implements Runnable {
  private final PhotoMetadataDatabaseScheduledCleanerService service;

  @Override
  public final void run() {
    PhotoMetadataDatabaseScheduledCleanerService service = this.service;
    // Schedule another cleanup while the metadata database still returns rows.
    if (!com.google.common.util.a.bk.a(service.metadataDatabase.queryWhere(new SqlExpression[0]))
        .isEmpty()) {
      PhotoMetadataDatabaseScheduledCleanerService.scheduleCleanup(service.gcmScheduler, service.serverParams);
    }
  }

  PhotoMetadataCleanupTask(PhotoMetadataDatabaseScheduledCleanerService service) {
    this.service = service;
  }
}
