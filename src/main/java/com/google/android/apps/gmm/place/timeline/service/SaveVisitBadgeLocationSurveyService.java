/*
 * JobService that uploads the location surveys carried in a job's extras. onCreate injects the
 * public fields and starts serviceLifecycle; onDestroy stops the lifecycle, logs the stop and
 * releases resources. onStartJob counts deadline expiry, rebuilds the survey list, sends it
 * through surveyUploader.surveyClient and pairs the outcome future with SurveyUploadCallback,
 * which later hands the surveys to SurveyJobScheduler. onStopJob counts the stop. The asset,
 * resource and theme overrides route those lookups through helper classes.
 */
package com.google.android.apps.gmm.place.timeline.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.PersistableBundle;

import com.google.android.apps.gmm.base.lifecycle.api.service.ServiceLifecycle;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutLogRecord;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.gmm.util.metrics.codes.MetricCode;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.android.gms.clearcut.i_2;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import org.b.a.u;

/**
 * A JobService for uploading pending surveys to save the current user reported Visit Badge
 * location.
 */
@TargetApi(21)
public class SaveVisitBadgeLocationSurveyService extends JobService {

  /**
   * These fields are filled by inject in onCreate and stay null until then, so no job callback may
   * run before onCreate.
   */
  @f.b.a_2
  public SurveyJobScheduler surveyUploader;
  @f.b.a_2
  public AnalyticsLogger timelineEventLogger;
  @f.b.a_2
  public Action resourceReleaser;
  @f.b.a_2
  public ServiceLifecycle serviceLifecycle;

  @Override
  public final void onCreate() {
    super.onCreate();
    // Injection must come before the lifecycle and logging calls below, which dereference the
    // injected fields.
    ComponentFactoryHolder.componentFactory
        .get(SaveVisitBadgeLocationSurveyServiceInjector.class, this)
        .inject(this);
    serviceLifecycle.start();
    timelineEventLogger.logStart(ServiceName.SAVE_VISIT_BADGE_LOCATION_SURVEY_SERVICE);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    serviceLifecycle.stop();
    timelineEventLogger.logStop(ServiceName.SAVE_VISIT_BADGE_LOCATION_SURVEY_SERVICE);
    resourceReleaser.release();
  }

  /**
   * Uploads the surveys stored in the job extras. Returns false when there is nothing to upload.
   */
  @Override
  public final boolean onStartJob(final JobParameters startParams) {
    // Records whether the job was started because its override deadline expired.
    ClearcutLogRecord startRecord =
        (ClearcutLogRecord) timelineEventLogger.getRecord(ClearcutEventCode.JOB_DEADLINE_EXPIRED);
    boolean overrideDeadlineExpired = startParams.isOverrideDeadlineExpired();
    i_2 counter = startRecord.counter;
    // When the record has no counter, the deadline event is simply not recorded.
    if (counter != null) {
      // The recorded value is 1 when the override deadline expired and 0 otherwise, with a count
      // of 1 per job start.
      counter.a(!overrideDeadlineExpired ? 0L : 1L, 1L);
    }
    try {
      SurveyJobScheduler uploader = surveyUploader;
      // On SDK levels below 21 nothing is uploaded, and the job reports false.
      if (Build.VERSION.SDK_INT >= 21) {
        // The start time is taken from the scheduler's clock before the upload and carried through
        // both callbacks, so any rescheduling uses this moment rather than the completion time.
        u currentTime = new u(uploader.clock.currentTimeMillis());
        PersistableBundle surveyBundle = startParams.getExtras()
            .getPersistableBundle("chronological-owned-location-survey-list");
        OwnedLocationSurveyList surveyList;
        // When the extras lack this key, the bundle is null and the list is built from en.c()
        // instead.
        if (surveyBundle != null) {
          surveyList = OwnedLocationSurveyList.fromPersistableBundle(surveyBundle);
        } else {
          surveyList = OwnedLocationSurveyList.create(en.c());
        }
        // Only a non-empty list is uploaded. Returning true tells JobScheduler that the work goes
        // on after this method returns, so the job stays active while the upload completes
        // asynchronously.
        if (!surveyList.getOwnedLocationSurveys().isEmpty()) {
          cc accountStatusFuture =
              uploader.surveyClient.upload(surveyList.toUploadRequest()).getOutcomes();
          SurveyUploadCallback callback =
              new SurveyUploadCallback(uploader, surveyList, currentTime, startParams, this);
          // The callback is not invoked here; it is paired with accountStatusFuture through bl and
          // passed along with ax.INSTANCE.
          accountStatusFuture.a(new bl<>(accountStatusFuture, callback), ax.INSTANCE);
          return true;
        }
      }
      return false;
    } catch (RuntimeException e) {
      throw e;
    }
  }

  @Override
  public final boolean onStopJob(final JobParameters stopParams) {
    ClearcutCounter stopCounter =
        (ClearcutCounter) surveyUploader.settings.getCounter(ClearcutEventCode.JOB_STOP_EVENT);
    int stopCode = MetricCode.getNumber(MetricCode.JOB_STOPPED);
    i_2 counter = stopCounter.counter;
    if (counter != null) {
      // Each stop adds one count under the JOB_STOPPED code; when the counter is null, nothing is
      // recorded.
      counter.a(stopCode, 1L);
    }
    // Returning true asks JobScheduler to reschedule the job that was stopped.
    return true;
  }

  @Override
  public final AssetManager getAssets() {
    Optional splitAssets = com.google.i.a.a.a.a.a.d_2.a();
    // When the helper yields a present value, the AssetManager comes from the first element of its
    // a(this) result; otherwise d(this) supplies it.
    return !splitAssets.isPresent() ? com.google.i.a.a.a.a.a.d_2.d(this)
        : (AssetManager) ((com.google.i.a.a.a.a.a.b_2) splitAssets.get()).a(this).first;
  }

  @Override
  public final Context createConfigurationContext(Configuration configuration) {
    return new com.google.i.a.a.a.a.a.g_2(super.createConfigurationContext(configuration));
  }

  @Override
  public final Resources getResources() {
    return com.google.i.a.a.a.a.a.d_2.b(this);
  }

  @Override
  public final Resources.Theme getTheme() {
    return com.google.i.a.a.a.a.a.d_2.e(this);
  }

  @Override
  public final void setTheme(int resid) {
    // The theme is applied to the superclass first, and then d_2 is given the same resource id.
    super.setTheme(resid);
    com.google.i.a.a.a.a.a.d_2.a(this, resid);
  }

}
