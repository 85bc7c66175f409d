/*
 * GCM task service that, on each run, cancels the offline download notification, records a
 * watchdog-run metric and posts the offline instance id from the task extras onto a message bus.
 * Dependencies are field-injected in onCreate, which also reports creation and starts the
 * lifecycle tracker. onDestroy reports destruction, stops the tracker and runs the injected
 * cleanup action.
 */
package com.google.android.apps.gmm.offline.update.watchdog;

import android.os.Bundle;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.android.apps.gmm.base.service.api.lifecycle.LifecycleTracker;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.offline.events.bus.MessageBus;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.util.logging.CounterMetric;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.OfflineStats;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.android.gms.clearcut.i_2;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.google.maps.gmm.proto3.Label2;

import dagger.Lazy;

public class OfflineUpdateWatchdogService extends GcmTaskService {

  /**
   * Public because WatchdogComponent fills these fields by member injection, which cannot set
   * private fields.
   */
  @javax.inject.Inject public AnalyticsLogger eventLogger;
  @javax.inject.Inject public LifecycleTracker offlineLifecycle;
  @javax.inject.Inject public Lazy<NotificationManager3> notificationProvider;
  @javax.inject.Inject public Action cleaner;
  @javax.inject.Inject public MessageBus<Label2> updateSubmitter;

  /** Parses the offline instance id from the task extras. */
  private static Label2 parseUpdate(Bundle params) {
    try {
      // Reads the serialized id from the "instance_id" extra. If the call below throws cf, the
      // error is logged and the default Label2 instance is returned; any other exception reaches
      // onRunTask's catch.
      byte[] updateBytes = params.getByteArray("instance_id");
      return bk.b(Label2.DEFAULT_INSTANCE, updateBytes);
    } catch (cf e) {
      Logger.logException(e);
      return Label2.DEFAULT_INSTANCE;
    }
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    // Injection has to come before the next two lines, which use injected fields.
    ComponentFactoryHolder.componentFactory.getComponent(WatchdogComponent.class, this).inject(this);
    eventLogger.onServiceCreated(ServiceName.OFFLINE_SERVICE);
    offlineLifecycle.start();
  }

  @Override
  public final int onRunTask(TaskParams taskParams) {
    try {
      // All steps share one try block, so if one step throws, the later steps are skipped; for
      // example, a failing cancel means nothing is posted.
      notificationProvider.get().cancel(NotificationTypeIds.offlineDownload);
      i_2 runCounter =
          ((CounterMetric) eventLogger.getMetric(OfflineStats.WATCHDOG_RUNS)).counter;
      // The metric's counter may be null, and then nothing is recorded.
      if (runCounter != null) {
        runCounter.a(0L, 1L);
      }

      Label2 instanceId = parseUpdate(taskParams.getExtras());

      updateSubmitter.post(instanceId);

    } catch (Exception caught) {
      Logger.logException(caught);
    }
    // Success.
    return 0;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    eventLogger.onServiceDestroyed(ServiceName.OFFLINE_SERVICE);
    offlineLifecycle.stop();
    cleaner.perform();
  }

}
