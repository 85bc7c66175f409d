/*
 * Runs on the background pool that onStartJob hands it to. It processes the job's triggered uris,
 * records a completion status, and then ends the job.
 */
package com.google.android.apps.gmm.ugc.phototaken;

import android.app.job.JobParameters;

import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.metrics.JobEventCode;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.gms.clearcut.i_2;

/**
 * Processes the triggered uris of a job and then finishes the job.
 */
final class ContentObserverJob implements Runnable {
  private final PhotoTakenObserverService observerService;
  private final JobParameters jobParameters;

  ContentObserverJob(PhotoTakenObserverService observerService, JobParameters jobParameters) {
    this.observerService = observerService;
    this.jobParameters = jobParameters;
  }

  @Override
  public final void run() {
    // processUris blocks until each accepted uri is handed on, so the status and jobFinished below
    // happen only after the work is done.
    observerService.processUris(jobParameters.getTriggeredContentUris());

    i_2 jobStatusCounter =
        ((ClearcutCounter)
                observerService.eventLogger.getMetric(
                    PhotoAndPlaceMetrics.photoTakenNotificationJobServiceJobStatus))
            .counter;
    if (jobStatusCounter != null) {
      jobStatusCounter.a(JobEventCode.toValue(4), 1L);
    }
    // This call is required because onStartJob returned true. Passing false asks for no retry of
    // this run, since onStartJob has already registered the next trigger.
    observerService.jobFinished(jobParameters, false);
  }
}
