/*
 * Static helpers for background work: one builds a persisted job that needs charging and network,
 * one schedules a job without letting IllegalStateException escape, and one clamps a time window.
 */
package com.google.android.apps.gmm.place.timeline.service;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.os.Build;

import com.google.common.c.nb;
import com.google.common.c.nh;

import org.b.a.ag;

public class TimelineJobs {
  @TargetApi(21)
  public static JobInfo.Builder createJobBuilder(ComponentName service) {
    // Every job built here shares one fixed id, so scheduling it again replaces a pending job with
    // that id; network type 2 is JobInfo.NETWORK_TYPE_UNMETERED.
    JobInfo.Builder builder = new JobInfo.Builder(159560342, service)
        .setRequiredNetworkType(2)
        .setRequiresCharging(true);
    // If setPersisted throws a SecurityException, the job is still built, just without
    // persistence.
    try {
      builder.setPersisted(true);
    } catch (SecurityException ignored) {}
    // setRequiresBatteryNotLow exists only from API 26, so older devices skip that constraint.
    if (Build.VERSION.SDK_INT >= 26) builder.setRequiresBatteryNotLow(true);
    return builder;
  }

  public static int scheduleJob(JobScheduler scheduler, JobInfo info) {
    try {
      return scheduler.schedule(info);
    } catch (IllegalStateException e) {
      return JobScheduler.RESULT_FAILURE;
    }
  }

  // Shortens the window by the non-negative span from lower to upper, never going below zero.
  public static org.b.a.n clampRange(org.b.a.n window, org.b.a.u lower, org.b.a.u upper) {
    nh ordering = nb.a;
    org.b.a.n zero = org.b.a.n.a;
    ag span = (ag) nb.a.b(org.b.a.n.a, new org.b.a.n(lower, upper));
    return (org.b.a.n) ordering.b(zero, span != null ? window.a(span.b(), -1) : window);
  }
}
