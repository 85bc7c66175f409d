/*
 * Background service that unwraps a queued poll request and asks the commute setup poller to poll,
 * telling it whether the wrapped intent was the setup alarm, a boot completion or a package
 * replacement. enqueueCommutePoll wraps the caller's intent under the INCOMING_INTENT extra of a
 * POLL_ACTION intent, and the handler undoes that wrapping. onCreate injects the fields before
 * their first use, and onDestroy stops analytics monitoring and then releases the wake lock.
 */
package com.google.android.apps.gmm.directions.commute.setup.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.bu;
import android.support.v4.app.cd;

import com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupPoller;
import com.google.android.apps.gmm.shared.inject.api.ComponentRegistry;
import com.google.android.apps.gmm.shared.util.wakelock.WakeLockManager;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ServiceName;

import dagger.Lazy;
import javax.inject.Inject;

/**
 * Service that runs the commute setup check for incoming alarm, boot and package update intents.
 */
public class CommuteSetupService extends bu {

  /**
   * The class name with "_POLL" appended; the handler ignores intents that carry any other action.
   */
  private static final String POLL_ACTION = String.valueOf(CommuteSetupService.class.getName())
      .concat("_POLL");

  /** Identifies this service to the analytics logger. */
  private static final ServiceName LOG_SOURCE = ServiceName.COMMUTE_SETUP_SERVICE;

  @Inject public Lazy<CommuteSetupPoller> commuteSetupProvider;

  @Inject public Lazy<AnalyticsLogger> analyticsProvider;

  @Inject public WakeLockManager wakeLockManager;

  public CommuteSetupService() {}

  @Override
  public final void onCreate() {
    // Must come before the analytics call below, because analyticsProvider stays null until
    // injection fills it.
    ComponentRegistry.instance.getComponent(CommuteSetupServiceInjector.class, this)
        .inject(this);
    super.onCreate();

    // Start monitoring this service.
    analyticsProvider.get().startMonitoring(LOG_SOURCE);
  }

  @Override
  public final void onDestroy() {
    // Stop monitoring this service.
    analyticsProvider.get().stopMonitoring(LOG_SOURCE);

    super.onDestroy();
    wakeLockManager.release();
  }

  @Override
  protected final void a(Intent intent) {
    try {
      b = true;
      if (POLL_ACTION.equals(intent.getAction())) {
        Intent incomingIntent = intent.getParcelableExtra("INCOMING_INTENT");
        if (incomingIntent != null) {
          // The flag is true only for the three listed actions; a wrapped intent with any other
          // action still polls, with false. A poll intent without the extra is skipped without
          // polling.
          commuteSetupProvider.get().poll(this,
              "com.google.android.apps.gmm.directions.commute.setup.service.ALARM".equals(
                  incomingIntent.getAction())
                  || "android.intent.action.BOOT_COMPLETED".equals(incomingIntent.getAction())
                  || "android.intent.action.MY_PACKAGE_REPLACED".equals(incomingIntent.getAction())
          );
        }
      }
    } finally {
      // Runs even when poll throws, so b is false again once the call ends.
      b = false;
    }
  }

  public static void enqueueCommutePoll(Context context, Intent intent) {
    Intent serviceIntent = new Intent(context, CommuteSetupService.class);
    serviceIntent.setAction(POLL_ACTION);
    serviceIntent.putExtra("INCOMING_INTENT", intent);
    ComponentName componentName = new ComponentName(context, CommuteSetupService.class);
    // The lookup and both calls on the returned object happen while this thread holds the monitor
    // of bu.c.
    synchronized (bu.c) {
      cd workEnqueuer = bu.a(context, componentName, true, 1);
      workEnqueuer.a(1);
      workEnqueuer.a(serviceIntent);
    }
  }
}
