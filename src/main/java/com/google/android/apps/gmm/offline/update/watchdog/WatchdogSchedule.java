package com.google.android.apps.gmm.offline.update.watchdog;

import java.util.concurrent.TimeUnit;

/** Intervals and scheduler for the watchdog. */
public final class WatchdogSchedule {

  /** The short interval, in seconds. */
  public static final long shortIntervalSeconds =
      TimeUnit.MINUTES.toSeconds(1);

  /** The long interval, in seconds. */
  public static final long longIntervalSeconds =
      TimeUnit.HOURS.toSeconds(2);

  /**
   * The intervals are 60 seconds (short) and 7200 seconds (long).
   */
  public final com.google.android.gms.gcm.b_2 scheduler;

  @javax.inject.Inject
  public WatchdogSchedule(com.google.android.gms.gcm.b_2 scheduler) {
    this.scheduler = scheduler;
  }

}
