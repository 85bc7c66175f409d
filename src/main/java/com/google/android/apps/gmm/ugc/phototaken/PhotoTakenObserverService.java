/*
 * Reacts to media store changes reported through JobScheduler content triggers and passes recent
 * camera media on for notification handling. scheduleJob registers a job on the external images
 * collection, plus videos when the video feature is enabled, and onStartJob re-registers it on
 * every run. Each run hands its triggered uris to a ContentObserverJob on a background pool. That
 * job calls processUris, which sorts uris into photo and video lists, keeps those that pass
 * isRecentUserPhoto's media store query, and gives survivors to the processor. Each outcome along
 * the way is counted in analytics metrics, and the remaining overrides route assets, resources and
 * themes through the locale helper.
 */
package com.google.android.apps.gmm.ugc.phototaken;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobInfo.TriggerContentUri;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Video;

import com.google.android.apps.gmm.base.lifecycle.api.tracking.LifecycleTracker;
import com.google.android.apps.gmm.shared.content.ContentQueryHelper;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.metrics.JobEventCode;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.android.apps.gmm.util.logging.metrics.UriEventCode;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.gms.clearcut.i_2;
import com.google.android.gms.clearcut.u;
import com.google.android.libraries.time.Clock;
import com.google.common.a.at;
import com.google.common.base.Optional;
import com.google.libraries.locale.context.resources.wrapper.support.ContextWrapperProvider;
import com.google.libraries.locale.context.resources.wrapper.support.LocaleContextHelper;
import com.google.libraries.locale.context.resources.wrapper.support.WrappedContext;
import com.google.protos.ugc.notifications.PhotoTakenNotificationParameters;

import dagger.Lazy;
import dagger.android.AndroidInjection;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * A {@link android.app.job.JobService} that is triggered by changes to the media store's images
 * (and, when enabled, videos) and hands recently taken camera photos on to the
 * {@link PhotoTakenProcessor}.
 */
@TargetApi(Build.VERSION_CODES.N)
public class PhotoTakenObserverService extends JobService {
  /**
   * Passed to every handlePhotoTaken call. Because it is a NoOpScheduler, scheduling and readiness
   * callbacks from the processor have no effect here.
   */
  private final PhotoTakenCallback scheduler = new NoOpScheduler();

  /** Paths of screenshots and downloads, which fail the path check. */
  private static final Pattern screenshotOrDownloadPattern =
      Pattern.compile("^.*(screenshot|download).*$", Pattern.CASE_INSENSITIVE);

  /**
   * The injected fields stay null until AndroidInjection.inject runs in onCreate, so nothing may
   * touch them before that.
   */
  @Inject public AnalyticsLogger eventLogger;
  @Inject public ServerParameters apiConfig;
  @Inject public Clock clock;
  @Inject public LifecycleTracker appLifecycle;
  @Inject public Action resourceReleaser;
  /**
   * Receives every uri that passes the checks, photos first and then videos.
   */
  @Inject public PhotoTakenProcessor uriRegistrar;
  @Inject public ExecutorProvider executor;
  /**
   * Lazy, so the player conditions are only obtained when scheduleJob asks whether videos are
   * enabled.
   */
  @Inject public Lazy<PlayerConditions> videoFeatureProvider;

  /** Paths of media saved by messaging apps, which pass the path check. */
  private static final Pattern messagingAppPattern =
      Pattern.compile("^.*(?:Snapchat|Instagram).*$", Pattern.CASE_INSENSITIVE);

  @Override
  public final void onCreate() {
    // Injection must come first so appLifecycle and eventLogger are set before the calls below use
    // them.
    AndroidInjection.inject(this);
    super.onCreate();
    appLifecycle.onServiceCreated();
    // Paired with onComponentStop in onDestroy.
    eventLogger.onComponentStart(ServiceName.PHOTO_TAKEN_OBSERVER_SERVICE);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    appLifecycle.onServiceDestroyed();
    eventLogger.onComponentStop(ServiceName.PHOTO_TAKEN_OBSERVER_SERVICE);
    // Released last, after the lifecycle and stop events have been recorded.
    resourceReleaser.release();
  }

  @Override
  public final boolean onStartJob(JobParameters jobParameters) {
    // The start is counted under code 1 before any check, so every invocation is recorded even
    // when it bails out below.
    i_2 startCounter =
        ((ClearcutCounter)
                eventLogger.getMetric(PhotoAndPlaceMetrics.photoTakenNotificationJobServiceJobStatus))
            .counter;
    if (startCounter != null) {
      startCounter.a(JobEventCode.toValue(1), 1L);
    }
    // Reschedule so that the next media change triggers the job again.
    scheduleJob(this, true, videoFeatureProvider);
    // Rescheduling happens before these checks, so observation continues even when this run has
    // nothing to process.
    if (jobParameters == null) {
      i_2 nullParametersCounter =
          ((ClearcutCounter)
                  eventLogger.getMetric(
                      PhotoAndPlaceMetrics.photoTakenNotificationJobServiceJobStatus))
              .counter;
      if (nullParametersCounter != null) {
        nullParametersCounter.a(JobEventCode.toValue(2), 1L);
      }
      // Returning false tells JobScheduler the work is already over, so no jobFinished call
      // follows.
      return false;
    }
    // Null authorities mean this run was not started by a content change, so there are no uris to
    // read.
    if (jobParameters.getTriggeredContentAuthorities() == null) {
      i_2 nullAuthoritiesCounter =
          ((ClearcutCounter)
                  eventLogger.getMetric(
                      PhotoAndPlaceMetrics.photoTakenNotificationJobServiceJobStatus))
              .counter;
      if (nullAuthoritiesCounter != null) {
        nullAuthoritiesCounter.a(JobEventCode.toValue(3), 1L);
      }
      return false;
    }
    // Returning true keeps the job running until ContentObserverJob calls jobFinished after
    // processing.
    executor.execute(new ContentObserverJob(this, jobParameters), ThreadType.BACKGROUND_THREADPOOL);
    return true;
  }

  @Override
  public final boolean onStopJob(JobParameters jobParameters) {
    // Returning false asks JobScheduler not to retry the interrupted run.
    i_2 stopCounter =
        ((ClearcutCounter)
                eventLogger.getMetric(PhotoAndPlaceMetrics.photoTakenNotificationJobServiceJobStatus))
            .counter;
    if (stopCounter != null) {
      stopCounter.a(JobEventCode.toValue(5), 1L);
    }
    return false;
  }

  /** This method blocks until photo uris are registered. */
  final synchronized void processUris(Uri[] uris) {
    // Because the method is synchronized, overlapping runs on this instance process their batches
    // one after another. The time is read once so every uri in the batch is judged against the
    // same moment.
    long queryTimeMs = clock.currentTimeMillis();
    // The joined text is not used.
    new at(", ").a(new StringBuilder(), Arrays.asList(uris).iterator());
    i_2 triggerUrisCounter =
        ((ClearcutCounter)
                eventLogger.getMetric(PhotoAndPlaceMetrics.photoTakenNotificationJobServiceTriggerUris))
            .counter;
    if (triggerUrisCounter != null) {
      triggerUrisCounter.a(uris.length, 1L);
    }

    // Accepted uris are collected first and only handed on after the loop, so all media store
    // queries finish before the first processor call.
    List<Uri> photoUris = new ArrayList<>();
    List<Uri> videoUris = new ArrayList<>();
    for (Uri uri : uris) {
      boolean isPhotoUri = uri.toString().startsWith(String.format("%s/", Images.Media.EXTERNAL_CONTENT_URI));
      boolean isVideoUri = uri.toString().startsWith(String.format("%s/", Video.Media.EXTERNAL_CONTENT_URI));
      if (!(isPhotoUri || isVideoUri)) {
        i_2 invalidUriCounter =
            ((ClearcutCounter)
                    eventLogger.getMetric(PhotoAndPlaceMetrics.photoTakenNotificationJobServiceStatus))
                .counter;
        if (invalidUriCounter != null) {
          invalidUriCounter.a(UriEventCode.toValue(2), 1L);
        }
        continue;
      }
      // Videos go through the same query and checks as photos.
      boolean isRecentUserPhoto = isRecentUserPhoto(uri, queryTimeMs);
      if (isRecentUserPhoto) {
        if (isPhotoUri) {
          photoUris.add(uri);
        } else if (isVideoUri) {
          videoUris.add(uri);
        }
      }
    }

    new at(", ").a(new StringBuilder(), photoUris.iterator());
    i_2 photoUriCounter =
        ((ClearcutCounter)
                eventLogger.getMetric(PhotoAndPlaceMetrics.photoTakenNotificationJobServicePhotoUris))
            .counter;
    // The accepted photo count is recorded even when it is zero.
    if (photoUriCounter != null) {
      photoUriCounter.a(photoUris.size(), 1L);
    }

    int photoSize = photoUris.size();
    for (int i = 0; i < photoSize; i++) {
      // Photos are handed on before any video, both through the same entry point.
      uriRegistrar.handlePhotoTaken(scheduler, photoUris.get(i));
    }

    new at(", ").a(new StringBuilder(), videoUris.iterator());
    i_2 videoUriCounter =
        ((ClearcutCounter)
                eventLogger.getMetric(
                    PhotoAndPlaceMetrics.ugcMediaTakenNotificationJobServiceVideoUris))
            .counter;
    if (videoUriCounter != null) {
      videoUriCounter.a(videoUris.size(), 1L);
    }

    int videoSize = videoUris.size();
    for (int j = 0; j < videoSize; j++) {
      uriRegistrar.handlePhotoTaken(scheduler, videoUris.get(j));
    }
  }

  /**
   * Queries the media store for the given uri and checks that it resolves to exactly one row,
   * whose path belongs to a camera photo that is not a screenshot or download (or to a messaging
   * app), and which was taken within the configured time window.
   *
   * @param queryTimeMs The time at which the triggered uris were processed.
   * @return Returns true if the photo passed all checks, false otherwise.
   */
  private boolean isRecentUserPhoto(Uri uri, long queryTimeMs) {
    // Only the file path and the capture time, in milliseconds since the epoch, are read.
    String[] mediaStorePhotosProjection = new String[] {
        Images.ImageColumns.DATA, Images.ImageColumns.DATE_TAKEN
    };
    // Declared outside the try so the finally block can close it on every exit path.
    Cursor cursor = null;
    try {
      cursor =
          new ContentQueryHelper(getContentResolver())
              .query(uri, mediaStorePhotosProjection, null, null, null);
      // A null cursor or a result with no rows is counted under code 3.
      if (cursor == null || !cursor.moveToFirst()) {
        i_2 nullCursorCounter =
            ((ClearcutCounter)
                    eventLogger.getMetric(PhotoAndPlaceMetrics.photoTakenNotificationJobServiceStatus))
                .counter;
        if (nullCursorCounter != null) {
          nullCursorCounter.a(UriEventCode.toValue(3), 1L);
        }
        return false;
      }

      // Only a uri that resolves to exactly one row is accepted.
      if (!cursor.isLast()) {
        i_2 notLastCounter =
            ((ClearcutCounter)
                    eventLogger.getMetric(PhotoAndPlaceMetrics.photoTakenNotificationJobServiceStatus))
                .counter;
        if (notLastCounter != null) {
          notLastCounter.a(UriEventCode.toValue(4), 1L);
        }
        return false;
      }

      String path =
          cursor.getString(cursor.getColumnIndex(Images.ImageColumns.DATA));
      // A messaging app path passes regardless of the other two checks. Otherwise the path must
      // contain /DCIM/, matched case-sensitively, and mention neither screenshot nor download in
      // any case. For example, /sdcard/DCIM/Camera/IMG_1.jpg passes,
      // /sdcard/DCIM/Screenshots/a.png fails with code 5, and /sdcard/Pictures/Instagram/x.jpg
      // passes.
      boolean isMessagingAppPhoto = messagingAppPattern.matcher(path).matches();
      boolean isPhotoTakenByCamera = path.contains("/DCIM/");
      boolean isProbablyAScreenshotOrDownload =
          screenshotOrDownloadPattern.matcher(path).matches();

      if (!isMessagingAppPhoto
          && (!isPhotoTakenByCamera || isProbablyAScreenshotOrDownload)) {
        i_2 pathCheckCounter =
            ((ClearcutCounter)
                    eventLogger.getMetric(PhotoAndPlaceMetrics.photoTakenNotificationJobServiceStatus))
                .counter;
        if (pathCheckCounter != null) {
          pathCheckCounter.a(UriEventCode.toValue(5), 1L);
        }
        return false;
      }

      long dateTakenMs = cursor.getLong(cursor.getColumnIndex(Images.ImageColumns.DATE_TAKEN));
      // Whole minutes, truncated: a photo taken 150 s before queryTimeMs gives 2. A capture time
      // later than queryTimeMs gives a negative value.
      long delayTimeDiffsMinutes =
          TimeUnit.MILLISECONDS.toMinutes(queryTimeMs - dateTakenMs);
      u processingDelayTimer =
          ((ClearcutTimingEvent)
                  eventLogger.getMetric(
                      PhotoAndPlaceMetrics.photoTakenNotificationJobServiceProcessingDelayMins))
              .timer;
      if (processingDelayTimer != null) {
        processingDelayTimer.b(delayTimeDiffsMinutes);
      }

      PhotoTakenNotificationParameters config = apiConfig.getPhotoTakenNotificationParameters();
      // With timeoutSeconds 600 and queryTimeMs 1,000,000, any dateTakenMs below 400,000 fails
      // with code 6. A capture exactly at the boundary passes, as does any future timestamp.
      if (dateTakenMs < queryTimeMs - TimeUnit.SECONDS.toMillis(config.timeoutSeconds)) {
        i_2 ageCheckCounter =
            ((ClearcutCounter)
                    eventLogger.getMetric(PhotoAndPlaceMetrics.photoTakenNotificationJobServiceStatus))
                .counter;
        if (ageCheckCounter != null) {
          ageCheckCounter.a(UriEventCode.toValue(6), 1L);
        }
        return false;
      }
      // Code 1 is recorded only when every check above has passed.
      i_2 passedCounter =
          ((ClearcutCounter)
                  eventLogger.getMetric(PhotoAndPlaceMetrics.photoTakenNotificationJobServiceStatus))
              .counter;
      if (passedCounter != null) {
        passedCounter.a(UriEventCode.toValue(1), 1L);
      }
      return true;
    } catch (SecurityException securityException) {
      // Missing permission to read the media store is counted under code 7 and rejects just this
      // uri instead of failing the job.
      i_2 noPermissionCounter =
          ((ClearcutCounter)
                  eventLogger.getMetric(PhotoAndPlaceMetrics.photoTakenNotificationJobServiceStatus))
              .counter;
      if (noPermissionCounter != null) {
        noPermissionCounter.a(UriEventCode.toValue(7), 1L);
      }
      return false;
    } catch (SQLiteException | IllegalArgumentException | InvocationTargetException e) {
      // Query and column errors are counted under code 8. Each uri fails on its own, so the rest
      // of the batch is still checked.
      i_2 databaseCounter =
          ((ClearcutCounter)
                  eventLogger.getMetric(PhotoAndPlaceMetrics.photoTakenNotificationJobServiceStatus))
              .counter;
      if (databaseCounter != null) {
        databaseCounter.a(UriEventCode.toValue(8), 1L);
      }
      return false;
    } finally {
      if (cursor != null) {
        cursor.close(); // Always close cursor.
      }
    }
  }

  /**
   * Schedules (or cancels) the {@link PhotoTakenObserverService}.
   */
  static void scheduleJob(
      Context context, boolean enabled, Lazy<PlayerConditions> videoFeatureProvider) {
    // When the component is disabled, nothing is scheduled or cancelled, so any existing job is
    // left as it was.
    ComponentName serviceComponent = new ComponentName(context, PhotoTakenObserverService.class);
    if (isServiceEnabled(context, serviceComponent)) {
      JobScheduler jobScheduler =
          (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
      // Scheduling and cancelling use the same job id, so the two must stay in step.
      if (enabled) {
        // Trigger on new images, and on new videos when they are enabled.
        JobInfo.Builder builder =
            new JobInfo.Builder(137361750, serviceComponent)
                .addTriggerContentUri(
                    new TriggerContentUri(Images.Media.EXTERNAL_CONTENT_URI, 1));
        // The video trigger is decided on every call, so a change to the video feature takes
        // effect at the next scheduling, including the reschedule in onStartJob.
        if (videoFeatureProvider.get().isEnabled()) {
          builder.addTriggerContentUri(
              new TriggerContentUri(Video.Media.EXTERNAL_CONTENT_URI, 1));
        }
        // Scheduling replaces any pending job with the same id, so repeated calls keep a single
        // registration.
        jobScheduler.schedule(builder.build());
      } else {
        // Cancel any scheduled job.
        jobScheduler.cancel(137361750);
      }
    }
  }

  /**
   * ServiceInfo.isEnabled is true only when both the service and its application are enabled.
   */
  private static boolean isServiceEnabled(Context context, ComponentName serviceComponent) {
    PackageManager packageManager = context.getPackageManager();
    boolean isEnabled = false;
    try {
      ServiceInfo serviceInfo = packageManager.getServiceInfo(serviceComponent, 0);
      isEnabled = serviceInfo.isEnabled();
    } catch (NameNotFoundException e) {
      // An unknown service counts as disabled.
    }
    return isEnabled;
  }

  @Override
  public final AssetManager getAssets() {
    // Without a registered locale provider, assets come from the helper. With one, they come from
    // the first element of the pair the provider builds by wrapping this service.
    Optional<ContextWrapperProvider> localeContextProvider = LocaleContextHelper.getProvider();
    return !localeContextProvider.isPresent()
        ? LocaleContextHelper.getAssets(this)
        : localeContextProvider.get().wrap(this).first;
  }

  @Override
  public final Context createConfigurationContext(Configuration overrideConfiguration) {
    return new WrappedContext(super.createConfigurationContext(overrideConfiguration));
  }

  @Override
  public final Resources getResources() {
    return LocaleContextHelper.getResources(this);
  }

  @Override
  public final Resources.Theme getTheme() {
    return LocaleContextHelper.getTheme(this);
  }

  /**
   * Both the superclass and the helper receive the id, so getTheme, which reads from the helper,
   * reflects it.
   */
  @Override
  public final void setTheme(int resid) {
    super.setTheme(resid);
    LocaleContextHelper.setTheme(this, resid);
  }
}
