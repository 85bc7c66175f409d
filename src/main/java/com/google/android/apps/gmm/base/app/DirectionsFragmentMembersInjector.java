/*
 * Assigns a DirectionsFragment's fields from an ActivityComponentImpl and the components above it
 * when a(Object) is called: event logger, map controller wrapped in a present Optional, background
 * executor, view binder, app services, resource cache and executor provider. Checked dependencies
 * that return null throw NullPointerException in that order, so fields assigned before the failure
 * stay set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.DirectionsFragment;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import java.util.concurrent.Executor;

final class DirectionsFragmentMembersInjector
  implements dagger.a.b_2
{
  private final ActivityComponentImpl component;
  
  DirectionsFragmentMembersInjector(ActivityComponentImpl paramActivityComponentImpl)
  {
    component = paramActivityComponentImpl;
  }
  
  @Override
  public final void a(Object paramObject)
  {
    // A wrong object type fails here with ClassCastException before any fragment field is written.
    DirectionsFragment fragment = (DirectionsFragment)paramObject;
    EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventLogger = eventLogger;
    MapController mapController = component.getMapComponent().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    fragment.mapControllerOptional = com.google.common.base.Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.executor = executor;
    // View binder, app services and resource cache are assigned as returned, with no null check,
    // unlike the logger, map controller and executors.
    fragment.viewBinder = component.getViewBinder();
    fragment.appServices = component.appServices();
    fragment.resourceCache = component.appComponent.getResourceCache();
    ExecutorProvider executorProvider = component.appComponent.parentComponent.getExecutorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.executorProvider = executorProvider;
  }
}
