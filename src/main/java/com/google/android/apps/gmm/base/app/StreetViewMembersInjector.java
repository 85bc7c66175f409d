package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.ui.StreetViewFragment;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;

import java.util.concurrent.Executor;

/**
 * Injects a StreetViewFragment from one ActivityComponentImpl.
 */
final class StreetViewMembersInjector
  implements dagger.a.b_2
{
  private final ActivityComponentImpl component;

  StreetViewMembersInjector(ActivityComponentImpl activityComponentimpl)
  {
    component = activityComponentimpl;
  }

  /**
   * Fills a StreetViewFragment. It sets the event logger, map optional and background executor as
   * the other injectors do, then the activity state module, view binder, analytics logger, app
   * services, event bus, a second event logger, an executor provider, a street view helper, a
   * timer and a stats logger. Each parent component getter is null-checked before its field is
   * assigned, so the first null ends injection with the remaining fields unset. Only the stats
   * logger provider is created lazily and cached on the component, with SwitchingProvider27 and
   * the number 813.
   */
  @Override
  public final void a(Object paramObject)
  {
    // Fails with ClassCastException before any field is touched if the argument is not a
    // StreetViewFragment.
    StreetViewFragment streetviewfragment = (StreetViewFragment)paramObject;
    paramObject = component.appComponent.parentComponent.getEventLogger();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    streetviewfragment.eventLogger = ((EventLogger)paramObject);
    paramObject = component.getMapComponentCache().get();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (paramObject == null) {
      throw new NullPointerException();
    }
    streetviewfragment.mapOptional = com.google.common.base.Optional.of(paramObject);
    paramObject = component.appComponent.parentComponent.getBackgroundExecutor();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    streetviewfragment.executor = ((Executor)paramObject);
    // provideActivityStateModule and getViewBinder results are assigned without a null check.
    streetviewfragment.activityStateModule = component.provideActivityStateModule();
    streetviewfragment.viewBinder = component.getViewBinder();
    paramObject = component.appComponent.parentComponent.getAnalyticsLogger();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    streetviewfragment.analyticsLogger = ((AnalyticsLogger)paramObject);
    streetviewfragment.appServices = component.appServices();
    paramObject = component.appComponent.parentComponent.getEventBus();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    streetviewfragment.eventBus = ((EventBus)paramObject);
    // getEventLogger is called a second time for eventLoggerSecond; whether both fields hold the
    // same object depends on what the parent component's getter returns.
    paramObject = component.appComponent.parentComponent.getEventLogger();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    streetviewfragment.eventLoggerSecond = ((EventLogger)paramObject);
    paramObject = component.appComponent.parentComponent.getExecutorProvider();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    streetviewfragment.executorProvider = ((ExecutorProvider)paramObject);
    // provideStreetViewHelper and getTimer are called on each injection and are not null-checked.
    streetviewfragment.streetViewHelper = component.provideStreetViewHelper();
    streetviewfragment.timer = component.getTimer();
    // Created on first use and stored on the component, so later StreetView injections through the
    // same component reuse this provider.
    f.b.b_2 statsLoggerProvider = component.statsLoggerProvider;
    if (statsLoggerProvider == null)
    {
      statsLoggerProvider = new SwitchingProvider27<>(component, 813);
      component.statsLoggerProvider = statsLoggerProvider;
    }
    streetviewfragment.statsLogger = dagger.internal.a_2.a(statsLoggerProvider);
  }
}
