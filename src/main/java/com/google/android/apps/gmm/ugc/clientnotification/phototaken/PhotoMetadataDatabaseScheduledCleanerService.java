/*
 * Runs as a periodic GCM task service that checks the photo metadata store and cancels its own
 * schedule once the store is empty. scheduleCleanup registers the periodic task, with its period
 * derived from the server's cache max age. Each run arrives in onRunTask, which counts a status
 * bucket in a clearcut counter and returns a GcmNetworkManager result code. onInitializeTasks
 * queues a PhotoMetadataCleanupTask on the executor. onCreate and onDestroy bracket the service
 * with start and stop logging and lifecycle tracking.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.content.ComponentName;
import android.content.Intent;

import com.google.android.apps.gmm.base.lifecycle.api.tracking.LifecycleTracker;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataStore;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.SqlExpression;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.android.apps.gmm.util.metrics.ShaderLoadLevel;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.TaskParams;
import com.google.au.proto.CacheExpiryConfig;

import dagger.android.AndroidInjection;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/** Scheduled service that cleans up the photo metadata database. */
public class PhotoMetadataDatabaseScheduledCleanerService extends GcmTaskService {

  /**
   * Shared by scheduling, the run check and cancellation, so all three must use this same value.
   */
  private static final String cleanDatabaseTag = "action_clean_database";
  @Inject public Executor executor;
  @Inject public LifecycleTracker lifecycleManager;
  @Inject public AnalyticsLogger eventLogger;
  @Inject public PhotoDataStore metadataDatabase;
  @Inject public ServerParameters serverParams;
  @Inject public PreferenceStore networkStatus;
  @Inject public GcmNetworkManager gcmScheduler;
  @Inject public Action cacheLogger;

  /**
   * Schedules a periodic cleanup task, taking its period from the supplied
   * {@link ServerParameters}.
   */
  static void scheduleCleanup(
      GcmNetworkManager gcmScheduler, ServerParameters serverParams) {
    ThreadType.UI_THREAD.checkOnThread(false);
    CacheExpiryConfig expiryConfig =
        serverParams.getPhotoTakenNotificationParameters().cacheExpiryConfig;
    // A null config falls back to the default instance before maxAgeMinutes is read.
    org.b.a.a.g_2 frequency = org.b.a.n
        .c((expiryConfig == null ? CacheExpiryConfig.DEFAULT_INSTANCE : expiryConfig)
            .maxAgeMinutes);

    PeriodicTask.Builder builder = new PeriodicTask.Builder();
    builder.a = frequency.b / 1000L;
    builder.d = PhotoMetadataDatabaseScheduledCleanerService.class.getName();
    builder.i = cleanDatabaseTag;
    builder.e = true;
    builder.f = 2;
    builder.a();

    PeriodicTask periodic = new PeriodicTask(builder);

    gcmScheduler.schedule(periodic);
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    AndroidInjection.inject(this);
    eventLogger.logServiceStart(ServiceName.PHOTO_METADATA_DATABASE_SCHEDULED_CLEANER_SERVICE);
    // Started here and stopped in onDestroy, so tracking spans the service's lifetime.
    lifecycleManager.start();
  }

  @Override
  public final void onInitializeTasks() {
    // The task service calls this when scheduled tasks must be restored. The cleanup work runs on
    // the injected executor, not on the calling thread.
    super.onInitializeTasks();
    executor.execute(new PhotoMetadataCleanupTask(this));
  }

  @Override
  public final int onRunTask(TaskParams taskParams) {
    int result;
    // Any tag other than the cleanup tag is counted in bucket THREE and returns 2, the failure
    // code.
    if (!cleanDatabaseTag.equals(taskParams.a)) {
      ClearcutCounter counter =
          (ClearcutCounter) eventLogger.getCounter(
              PhotoAndPlaceMetrics.PHOTO_TAKEN_DEVICE_PHOTO_DATABASE_CLEANER_STATUS);
      int bucket = ShaderLoadLevel.getNumber(ShaderLoadLevel.THREE);
      com.google.android.gms.clearcut.i_2 histogram = counter.counter;
      if (histogram != null) {
        histogram.a(bucket, 1L);
      }
      result = 2;
    } else if (!networkStatus.isAvailable()) {
      ClearcutCounter counter =
          (ClearcutCounter) eventLogger.getCounter(
              PhotoAndPlaceMetrics.PHOTO_TAKEN_DEVICE_PHOTO_DATABASE_CLEANER_STATUS);
      int bucket = ShaderLoadLevel.getNumber(ShaderLoadLevel.FOUR);
      com.google.android.gms.clearcut.i_2 histogram = counter.counter;
      if (histogram != null) {
        histogram.a(bucket, 1L);
      }
      result = 2;
    } else {
      // Queries with an empty condition array, and the result drives the cancellation below.
      boolean noRemainingResults =
          com.google.common.util.a.bk.a(metadataDatabase.queryWhere(new SqlExpression[0]))
              .isEmpty();

      ClearcutCounter counter =
          (ClearcutCounter) eventLogger.getCounter(
              PhotoAndPlaceMetrics.PHOTO_TAKEN_DEVICE_PHOTO_DATABASE_CLEANER_STATUS);
      // A completed check is counted in bucket TWO whether or not anything remains.
      int bucket = ShaderLoadLevel.getNumber(ShaderLoadLevel.TWO);
      com.google.android.gms.clearcut.i_2 histogram = counter.counter;
      if (histogram != null) {
        histogram.a(bucket, 1L);
      }

      // Nothing is left to clean, so the periodic task is cancelled.
      if (noRemainingResults) {
        GcmNetworkManager networkManager = gcmScheduler;
        ComponentName component =
            new ComponentName(networkManager.a, PhotoMetadataDatabaseScheduledCleanerService.class);
        GcmNetworkManager.a(cleanDatabaseTag);
        networkManager.b(component.getClassName());
        Intent cancelIntent = networkManager.a();
        // If no intent comes back, no cancel request is sent and the periodic task stays
        // scheduled.
        if (cancelIntent != null) {
          // The extras name the cancel action, the tag and the component, matching the pair that
          // scheduleCleanup registered.
          cancelIntent.putExtra("scheduler_action", "CANCEL_TASK");
          cancelIntent.putExtra("tag", cleanDatabaseTag);
          cancelIntent.putExtra("component", component);
          networkManager.a.sendBroadcast(cancelIntent);
        }
      }

      // Returns 0, the success code, even when rows remain; the task then simply runs again at its
      // next period.
      result = 0;
    }
    return result;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    lifecycleManager.stop();
    eventLogger.logServiceStop(ServiceName.PHOTO_METADATA_DATABASE_SCHEDULED_CLEANER_SERVICE);

    cacheLogger.run();
  }
}
