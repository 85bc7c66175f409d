/*
 * Android service that runs an injected lifecycle tracker and logs start and stop events for as
 * long as it lives. Clients that bind it get a binder holding a lazily created scanner, which is
 * checked when the app task is removed. onCreate must inject the fields before any of them is
 * used. onDestroy stops the tracker, logs the stop and then runs the release action. Resource,
 * asset and theme lookups go through locale helpers instead of the plain context.
 */
package com.google.android.apps.gmm.place.timeline.service.detection;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;

import com.google.android.apps.gmm.base.lifecycle.api.tracking.LifecycleTracker;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.gmm.util.logging.events.ServiceEventType;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.android.gms.clearcut.i_2;
import com.google.common.base.Optional;
import com.google.intl.android.locale.context.resources.wrapper.ContextWrapperProvider;
import com.google.intl.android.locale.context.resources.wrapper.LocaleContextHelper;
import com.google.intl.android.locale.context.resources.wrapper.WrappedContext;

import javax.inject.Inject;

@TargetApi(21)
public class LocalLocationSignalDetectorService extends Service {
  @Inject public LifecycleTracker surveyController;
  @Inject public Action resourceReleaser;
  @Inject public DetectorBinder binder;
  @Inject public AnalyticsLogger eventLogger;

  @Override
  public final void onCreate() {
    super.onCreate();
    // Injection has to come first: the tracker and logger used on the next two lines are null
    // until inject fills them.
    ComponentFactoryHolder.componentFactory
      .get(DetectorInjector.class, this).inject(this);
    surveyController.start();
    eventLogger.logStart(ServiceName.COLLECT_VISIT_BADGE_LOCATION_SURVEY_SERVICE);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    surveyController.stop();
    eventLogger.logStop(ServiceName.COLLECT_VISIT_BADGE_LOCATION_SURVEY_SERVICE);
    // The release action runs only after the tracker has stopped and the stop event has been
    // logged.
    resourceReleaser.execute();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // 2 is START_NOT_STICKY, so the system does not recreate this service after killing its
    // process.
    return 2;
  }

  @Override
  public final void onTaskRemoved(Intent rootIntent) {
    ThreadType.UI_THREAD.enforce(true);
    DetectorBinder binder = this.binder;
    // Below API 21 this path throws instead of reaching the scanner or stopping the service.
    if (Build.VERSION.SDK_INT < 21) {
      throw new IllegalStateException();
    }
    // get() on the Lazy may build the scanner here for the first time. The task-removed counter is
    // bumped only when the scanner reports it is available.
    if (binder.detectorTask.get().isAvailable()) {
      ClearcutCounter counter = (ClearcutCounter) eventLogger.getCounter(ClearcutEventCode.TASK_REMOVED);
      int value = ServiceEventType.getNumber(ServiceEventType.TASK_REMOVED);
      i_2 histogram = counter.counter;
      // The counter's histogram may be null, and then the event is dropped without recording
      // anything.
      if (histogram != null) {
        // Records one occurrence under the task-removed event number.
        histogram.a(value, 1L);
      }
    }
    // On API 21 and above this is reached whether or not the event was counted, so removing the
    // task ends the service.
    stopSelf();
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // Every bind gets the same injected binder instance, so all clients share one lazy scanner.
    return this.binder;
  }

  @Override
  public final AssetManager getAssets() {
    // When a wrapper provider exists, assets come from the first element of what its wrap returns.
    // Otherwise the helper supplies them.
    Optional wrapperProvider = LocaleContextHelper.getProvider();
    if (!wrapperProvider.isPresent()) {
      return LocaleContextHelper.getAssets(this);
    }
    return (AssetManager) ((ContextWrapperProvider) wrapperProvider.get()).wrap(this).first;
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
  public final void setTheme(int resid) {
    super.setTheme(resid);
    // The platform theme is set first, and then the helper applies the same resource id.
    LocaleContextHelper.applyTheme(this, resid);
  }

  @Override
  public final Resources.Theme getTheme() {
    return LocaleContextHelper.getTheme(this);
  }
}
