/*
 * Fills an InspectionFragment with the event logger, map controller, background executor, layer,
 * app services, view binder and an IncidentPresenterFactory, each taken from the activity
 * component or its app component. It reads and fills the same component provider fields as
 * TrafficHubMembersInjector and SwitchingProvider29, so whichever injector runs first creates a
 * missing provider and the others reuse it.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.traffic.hub.InspectionFragment;
import com.google.android.apps.gmm.traffic.hub.cards.IncidentPresenterFactory;
import com.google.android.apps.gmm.traffic.incident.card.IncidentCardFactory;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;

final class TrafficIncidentMembersInjector
  implements dagger.a.b_2
{
  /**
   * Created on the first injection and kept, so every presenter factory this injector builds
   * receives the same IncidentFactoryProvider.
   */
  private volatile f.b.b_2<IncidentCardFactory> incidentListenerProvider;
  
  public final ActivityComponentImpl component;
  
  TrafficIncidentMembersInjector(ActivityComponentImpl activityComponent)
  {
    component = activityComponent;
  }
  
  /**
   * Casts to InspectionFragment, so any other type throws ClassCastException; a null from a
   * required source throws NullPointerException after earlier fields are already set.
   */
  @Override
  public final void a(Object instance)
  {
    InspectionFragment trafficHub = (InspectionFragment)instance;
    EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
    if (eventLogger == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    trafficHub.eventLogger = eventLogger;
    MapController mapController = component.getMapComponentCache().getMapController();
    if (mapController == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    if (mapController == null) {
      throw new NullPointerException();
    }
    // Always a present Optional, since a null controller was rejected above.
    trafficHub.mapController = com.google.common.base.Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
    if (executor == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    trafficHub.executor = executor;
    f.b.b_2 layerProvider = component.layerProvider;
    if (layerProvider == null)
    {
      layerProvider = new ModuleProvider<>(component, 5);
      component.layerProvider = layerProvider;
    }
    // DoubleCheck.lazy creates the layer on first use and returns that same object afterwards.
    trafficHub.layerLazy = DoubleCheck.lazy(layerProvider);
    trafficHub.pageController = component.appServices();
    trafficHub.viewBinder = component.getViewBinder();
    f.b.b_2 activityProvider = component.activityProvider;
    f.b.b_2<IncidentCardFactory> incidentListenerProvider = this.incidentListenerProvider;
    if (incidentListenerProvider == null)
    {
      incidentListenerProvider = new IncidentFactoryProvider<>(this);
      this.incidentListenerProvider = incidentListenerProvider;
    }
    f.b.b_2 trafficProvider2 = component.trafficProvider2;
    if (trafficProvider2 == null)
    {
      trafficProvider2 = new ModuleProvider<>(component, 861);
      component.trafficProvider2 = trafficProvider2;
    }
    f.b.b_2 mapProvider3 = component.mapProvider3;
    if (mapProvider3 == null)
    {
      mapProvider3 = new ModuleProvider<>(component, 36);
      component.mapProvider3 = mapProvider3;
    }
    f.b.b_2 mapProvider2 = component.mapProvider2;
    if (mapProvider2 == null)
    {
      mapProvider2 = new ModuleProvider<>(component, 39);
      component.mapProvider2 = mapProvider2;
    }
    if (mapProvider2 == null) {
      throw new NullPointerException();
    }
    // Only the second map provider is wrapped in dagger.internal.g_2; the other providers reach
    // IncidentPresenterFactory unwrapped.
    dagger.internal.g_2 lazyMapProvider2 = new dagger.internal.g_2<>(mapProvider2);
    f.b.b_2 layoutProvider4 = component.layoutProvider4;
    if (layoutProvider4 == null)
    {
      layoutProvider4 = new ModuleProvider<>(component, 125);
      component.layoutProvider4 = layoutProvider4;
    }
    f.b.b_2 assistantProvider = component.appComponent.assistantProvider;
    if (assistantProvider == null)
    {
      assistantProvider = new ScopedProvider<>(component.appComponent, 56);
      component.appComponent.assistantProvider = assistantProvider;
    }
    // Most arguments share one raw type, so only their order ties each provider to its
    // IncidentPresenterFactory parameter.
    trafficHub.presenterFactory = new IncidentPresenterFactory(activityProvider, incidentListenerProvider, trafficProvider2, mapProvider3, lazyMapProvider2, layoutProvider4, assistantProvider);
  }
}
