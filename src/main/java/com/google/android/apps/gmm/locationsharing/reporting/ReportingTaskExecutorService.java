/*
 * Android started service that records itself as the one live service on the shared
 * ReportingTaskManager while it runs. Dependencies are injected in onCreate, which Android calls
 * before onStartCommand and onDestroy use them. Starting registers the instance and destroying
 * unregisters it, then runs the injected action. Resource, asset, theme and configuration-context
 * lookups are routed through LocaleContextHelper or WrappedContext.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;

import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.intl.android.locale.resources.context.wrapper.ContextWrapperProvider;
import com.google.intl.android.locale.resources.context.wrapper.LocaleContextHelper;
import com.google.intl.android.locale.resources.context.wrapper.WrappedContext;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Service that executes location sharing reporting tasks.
 */
public class ReportingTaskExecutorService extends Service {
  public static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/locationsharing/reporting/ReportingTaskExecutorService");

  @Inject public Action backgroundExecutor;
  @Inject public ReportingTaskManager taskManager;
  @Inject public AnalyticsLogger eventLogger;

  @Override
  public final void onCreate() {
    ThreadType.UI_THREAD.verifyThread(true);
    // Injection must come first: every later callback dereferences taskManager, eventLogger or
    // backgroundExecutor.
    ComponentFactoryHolder.componentFactory.getComponent(ReportingComponent.class, this).inject(this);
    eventLogger.onServiceCreated(ServiceName.LOCATION_SHARING_REPORTING_TASK_EXECUTOR_SERVICE);
  }

  @Override
  public final int onStartCommand(@Nullable Intent intent, int flags, int startId) {
    ThreadType.UI_THREAD.verifyThread(true);
    ReportingTaskManager manager = taskManager;
    ThreadType.UI_THREAD.verifyThread(true);
    ReportingTaskExecutorService current = manager.service;
    // A different instance already registered is an error, but the same instance being restarted
    // passes and simply re-sets the field.
    if (current != null && this != current) {
      throw new IllegalStateException("Only one service should ever exist at any time");
    }
    manager.service = this;
    // If the process is killed, the system restarts the service and redelivers the last intent.
    return Service.START_REDELIVER_INTENT;
  }

  @Override
  @Nullable
  public final IBinder onBind(Intent intentArg) {
    // Returning null means clients cannot bind, so the service runs only through start commands.
    return null;
  }

  @Override
  public final void onDestroy() {
    ThreadType.UI_THREAD.verifyThread(true);
    ReportingTaskManager manager = taskManager;
    ThreadType.UI_THREAD.verifyThread(true);
    ReportingTaskExecutorService current = manager.service;
    if (current != null && this != current) {
      throw new IllegalStateException("Only one service should ever exist at any time");
    }
    // Clearing the reference lets a later instance register in onStartCommand without tripping the
    // check above.
    manager.service = null;
    eventLogger.onServiceDestroyed(ServiceName.LOCATION_SHARING_REPORTING_TASK_EXECUTOR_SERVICE);
    // The injected action runs last, after the manager no longer points at this service.
    backgroundExecutor.run();
  }

  @Override
  protected final void dump(FileDescriptor fdArg, PrintWriter writer, String[] args) {
    writer.println(String.format(Locale.US, "ReportingTaskExecutorService #%s",
        Integer.toHexString(System.identityHashCode(this))));
    writer.println(String.format(Locale.US, "  currentTask: %s", taskManager.currentTask));
  }

  @Override
  public final Resources getResources() {
    return LocaleContextHelper.getResources(this);
  }

  @Override
  public final AssetManager getAssets() {
    com.google.common.base.Optional<ContextWrapperProvider> wrapper = LocaleContextHelper.getProvider();
    // A registered provider's assets take precedence, and the helper's lookup is used only when
    // none is present.
    return wrapper.isPresent()
        ? (AssetManager) wrapper.get().getAssetsAndResources(this).first
        : LocaleContextHelper.getAssets(this);
  }

  @Override
  public final Context createConfigurationContext(Configuration overrideConfiguration) {
    return new WrappedContext(super.createConfigurationContext(overrideConfiguration));
  }

  @Override
  public final Resources.Theme getTheme() {
    return LocaleContextHelper.getTheme(this);
  }

  @Override
  public final void setTheme(int resid) {
    super.setTheme(resid);
    // The theme is set on both the base context and the helper, because getTheme reads it back
    // from the helper.
    LocaleContextHelper.setTheme(this, resid);
  }
}
