/*
 * Turns an incoming broadcast into a start request for the photo taken notifier service. onReceive
 * retargets the received intent itself to that service with its start action, so any extras the
 * broadcast carried travel with it. Component start and stop are logged around the attempt, with
 * the stop in a finally block so it is recorded even when starting throws.
 */
package com.google.android.apps.gmm.ugc.phototaken;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.android.gms.clearcut.i_2;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * A {@link BroadcastReceiver} that starts {@link PhotoTakenNotifierService}.
 */
public class StartPhotoTakenNotifierServiceReceiver extends BroadcastReceiver {
  @Inject
  public AnalyticsLogger eventLogger;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Injection needs the context and must precede any use of eventLogger.
    AndroidInjection.inject(this, context);
    intent.setAction(PhotoTakenNotifierService.START_ACTION);
    intent.setClass(context, PhotoTakenNotifierService.class);
    eventLogger.onComponentStart(ServiceName.PHOTO_TAKEN_NOTIFICATION_START_NOTIFIER_SERVICE_RECEIVER);
    try {
      context.startService(intent);
    } catch (SecurityException e) {
      // A SecurityException from startService is only counted, so the broadcast still completes
      // normally.
      i_2 securityExceptionCounter =
          ((ClearcutEventBuilder) eventLogger
              .getMetric(PhotoAndPlaceMetrics.photoTakenNotificationStartNotifierSecurityExceptionCount))
              .builder;
      if (securityExceptionCounter != null) {
        securityExceptionCounter.a(0L, 1L);
      }
    } finally {
      eventLogger.onComponentStop(ServiceName.PHOTO_TAKEN_NOTIFICATION_START_NOTIFIER_SERVICE_RECEIVER);
    }
  }
}
