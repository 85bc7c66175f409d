/*
 * Fills the fields of a TrafficHubFragment from the activity component and its app component.
 * a(Object) casts its argument, copies services such as the event logger, map controller,
 * background executor and preference store, and builds several factories whose constructors
 * receive providers instead of finished objects. Providers missing from the shared component
 * fields are created and stored there, so this injector, SwitchingProvider29 and
 * TrafficIncidentMembersInjector reuse the same ones. The SwitchingProvider29 objects live in this
 * injector's own volatile fields and are made at most once per field while it stays set, so
 * repeated injections hand out the same providers.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.defaults.DirectionsButtonFactory;
import com.google.android.apps.gmm.base.layouts.prompt.LocationPrompterFactory;
import com.google.android.apps.gmm.experiences.details.ExperienceEventReporter;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.net.v2.incident.AreaTrafficSpec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.traffic.hub.TrafficHubFragment;
import com.google.android.apps.gmm.traffic.hub.cards.AddHomeWorkPromoFactory;
import com.google.android.apps.gmm.traffic.hub.cards.AddShortcutPromoFactory;
import com.google.android.apps.gmm.traffic.hub.cards.DirectionsCardFactory;
import com.google.android.apps.gmm.traffic.hub.cards.PlaceIconHelper;
import com.google.android.apps.gmm.traffic.hub.cards.TrafficCardFactory;
import com.google.android.apps.gmm.traffic.hub.cards.TrafficHubCardFactory;
import com.google.android.apps.gmm.traffic.hub.cards.TrafficHubFactory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;

final class TrafficHubMembersInjector
  implements dagger.a.b_2
{
  /**
   * Written and read by SwitchingProvider29 for id 0, so every call through networkClientProvider
   * from this injector after the first returns one shared area traffic client.
   */
  public volatile AreaTrafficSpec networkClient;
  
  /**
   * Each field holds the SwitchingProvider29 with the id fixed in a(Object): trafficCardProvider
   * 2, hubCardProvider 6, layoutProvider 1, trafficListProvider 3, networkClientProvider 0,
   * pageProvider 5, trafficIncidentProvider 4.
   */
  private volatile f.b.b_2<TrafficCardFactory> trafficCardProvider;
  private volatile f.b.b_2<PlaceIconHelper> hubCardProvider;
  private volatile f.b.b_2<LocationPrompterFactory> layoutProvider;
  private volatile f.b.b_2<DirectionsCardFactory> trafficListProvider;
  private volatile f.b.b_2<AreaTrafficSpec> networkClientProvider;
  private volatile f.b.b_2<AddHomeWorkPromoFactory> pageProvider;
  private volatile f.b.b_2<AddShortcutPromoFactory> trafficIncidentProvider;
  /**
   * Source of every dependency; SwitchingProvider29 also reads it through its owner reference.
   */
  public final ActivityComponentImpl component;
  
  TrafficHubMembersInjector(ActivityComponentImpl activityComponent)
  {
    component = activityComponent;
  }
  
  /**
   * Injects one TrafficHubFragment; any other argument type throws ClassCastException at the cast,
   * and a null from a required source throws NullPointerException with the fields set before it
   * already assigned.
   */
  @Override
  public final void a(Object instance)
  {
    TrafficHubFragment fragment = (TrafficHubFragment)instance;
    EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventLogger = eventLogger;
    
    // The map controller must exist at injection time; it is wrapped in Optional.of, so the
    // fragment always sees a present Optional afterwards.
    MapController mapController = component.getMapComponentCache().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    fragment.mapController = com.google.common.base.Optional.of(mapController);
    
    Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.executor = executor;
    
    f.b.b_2 layerProvider = component.layerProvider;
    if (layerProvider == null)
    {
      layerProvider = new ModuleProvider<>(component, 5);
      component.layerProvider = layerProvider;
    }
    // DoubleCheck.lazy delays creating the layer until the fragment first asks, then returns that
    // same object each time.
    fragment.layerLazy = DoubleCheck.lazy(layerProvider);
    
    f.b.b_2 activityProvider = component.activityProvider;
    // The provider for id 0, not the client itself, goes to TrafficHubFactory, so the request
    // stack is built only when that factory first calls it.
    f.b.b_2<AreaTrafficSpec> networkClientProvider = this.networkClientProvider;
    if (networkClientProvider == null)
    {
      networkClientProvider = new SwitchingProvider29<>(this, 0);
      this.networkClientProvider = networkClientProvider;
    }
    f.b.b_2 locationProvider = component.appComponent.locationProvider;
    if (locationProvider == null)
    {
      locationProvider = new ScopedProvider<>(component.appComponent, 3);
      component.appComponent.locationProvider = locationProvider;
    }
    if (locationProvider == null) {
      throw new NullPointerException();
    }
    // Only the location provider is wrapped in dagger.internal.g_2; the other providers passed to
    // TrafficHubFactory go in unwrapped.
    dagger.internal.g_2 lazyLocationProvider = new dagger.internal.g_2<>(locationProvider);
    f.b.b_2 permissionManagerProvider = component.appComponent.permissionManagerProvider;
    if (permissionManagerProvider == null)
    {
      permissionManagerProvider = new ScopedProvider<>(component.appComponent, 4);
      component.appComponent.permissionManagerProvider = permissionManagerProvider;
    }
    f.b.b_2 clockProvider4 = component.appComponent.clockProvider4;
    if (clockProvider4 == null)
    {
      clockProvider4 = new ScopedProvider<>(component.appComponent, 2);
      component.appComponent.clockProvider4 = clockProvider4;
    }
    f.b.b_2 clockProvider2 = component.appComponent.clockProvider2;
    if (clockProvider2 == null)
    {
      clockProvider2 = new ScopedProvider<>(component.appComponent, 1);
      component.appComponent.clockProvider2 = clockProvider2;
    }
    f.b.b_2 clientConfigProvider2 = component.appComponent.clientConfigProvider2;
    if (clientConfigProvider2 == null)
    {
      clientConfigProvider2 = new ScopedProvider<>(component.appComponent, 7);
      component.appComponent.clientConfigProvider2 = clientConfigProvider2;
    }
    f.b.b_2 networkConfigProvider2 = component.appComponent.networkConfigProvider2;
    if (networkConfigProvider2 == null)
    {
      networkConfigProvider2 = new ScopedProvider<>(component.appComponent, 72);
      component.appComponent.networkConfigProvider2 = networkConfigProvider2;
    }
    f.b.b_2 personalPlacesProvider2 = component.appComponent.personalPlacesProvider2;
    if (personalPlacesProvider2 == null)
    {
      personalPlacesProvider2 = new ScopedProvider<>(component.appComponent, 59);
      component.appComponent.personalPlacesProvider2 = personalPlacesProvider2;
    }
    f.b.b_2 homeDProvider = component.appComponent.homeDProvider;
    if (homeDProvider == null)
    {
      homeDProvider = new ScopedProvider<>(component.appComponent, 331);
      component.appComponent.homeDProvider = homeDProvider;
    }
    f.b.b_2 directionsRouteProvider = component.appComponent.getDirectionsRouteProvider();
    f.b.b_2 directionsHelperProvider = component.appComponent.directionsHelperProvider;
    if (directionsHelperProvider == null)
    {
      directionsHelperProvider = new ScopedProvider<>(component.appComponent, 181);
      component.appComponent.directionsHelperProvider = directionsHelperProvider;
    }
    // Stores the provider that is read back later in this method as cardTrafficHubProvider, so
    // TrafficHubFactory and TrafficHubCardFactory share it.
    f.b.b_2 trafficHubProvider = component.trafficHubProvider;
    if (trafficHubProvider == null)
    {
      trafficHubProvider = new ModuleProvider<>(component, 860);
      component.trafficHubProvider = trafficHubProvider;
    }
    // Most arguments share one raw declared type, so the compiler will not catch two swapped
    // providers; keep this order aligned with TrafficHubFactory's constructor.
    fragment.trafficHubFactory = new TrafficHubFactory(activityProvider, networkClientProvider, lazyLocationProvider, permissionManagerProvider, clockProvider4, clockProvider2, clientConfigProvider2, networkConfigProvider2, personalPlacesProvider2, homeDProvider, directionsRouteProvider, directionsHelperProvider, trafficHubProvider);
    
    f.b.b_2 buttonActivityProvider = component.activityProvider;
    f.b.b_2 primaryDirectionsApiProvider = component.directionsApiProvider;
    if (primaryDirectionsApiProvider == null)
    {
      primaryDirectionsApiProvider = new ModuleProvider<>(component, 46);
      component.directionsApiProvider = primaryDirectionsApiProvider;
    }
    if (primaryDirectionsApiProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 primaryLazyDirectionsApi = new dagger.internal.g_2<>(primaryDirectionsApiProvider);
    // Reads the field the block above just filled, so both wrappers given to
    // DirectionsButtonFactory sit over the same directions API provider.
    f.b.b_2 secondaryDirectionsApiProvider = component.directionsApiProvider;
    if (secondaryDirectionsApiProvider == null)
    {
      secondaryDirectionsApiProvider = new ModuleProvider<>(component, 46);
      component.directionsApiProvider = secondaryDirectionsApiProvider;
    }
    if (secondaryDirectionsApiProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 secondaryLazyDirectionsApi = new dagger.internal.g_2<>(secondaryDirectionsApiProvider);
    fragment.directionsButtonFactory = new DirectionsButtonFactory(buttonActivityProvider, primaryLazyDirectionsApi, secondaryLazyDirectionsApi);
    
    fragment.notificationReceiver = component.appComponent.provideNotificationReceiver();
    
    PreferenceStore preferenceStore = component.appComponent.parentComponent.getPreferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.preferenceStore = preferenceStore;
    
    f.b.b_2 experiencesActionProvider = component.experiencesActionProvider;
    if (experiencesActionProvider == null)
    {
      experiencesActionProvider = new ModuleProvider<>(component, 58);
      component.experiencesActionProvider = experiencesActionProvider;
    }
    // The experiences action is resolved only when ExperienceEventReporter first uses it, and once
    // at most.
    Lazy lazyExperiencesAction = DoubleCheck.lazy(experiencesActionProvider);
    fragment.experienceEventReporter = new ExperienceEventReporter(lazyExperiencesAction);
    
    fragment.trafficHubClient = component.createTrafficHubClient();
    
    fragment.appServices = component.appServices();
    
    // A second event logger lookup fills eventLogger2 under the same null rule as the first.
    EventLogger secondEventLogger = component.appComponent.parentComponent.getEventLogger();
    if (secondEventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventLogger2 = secondEventLogger;
    
    fragment.viewBinder = component.getViewBinder();
    
    // The providers below feed TrafficHubCardFactory; ids 1 to 6 come from this injector's
    // SwitchingProvider29 fields, the rest from the shared component fields.
    f.b.b_2 cardActivityProvider = component.activityProvider;
    f.b.b_2 trafficProvider = component.trafficProvider;
    if (trafficProvider == null)
    {
      trafficProvider = new ModuleProvider<>(component, 90);
      component.trafficProvider = trafficProvider;
    }
    f.b.b_2 settingsProvider = component.settingsProvider;
    if (settingsProvider == null)
    {
      settingsProvider = new ModuleProvider<>(component, 51);
      component.settingsProvider = settingsProvider;
    }
    f.b.b_2 navigationUiProvider = component.navigationUiProvider;
    if (navigationUiProvider == null)
    {
      navigationUiProvider = new ModuleProvider<>(component, 84);
      component.navigationUiProvider = navigationUiProvider;
    }
    f.b.b_2<LocationPrompterFactory> layoutProvider = this.layoutProvider;
    if (layoutProvider == null)
    {
      layoutProvider = new SwitchingProvider29<>(this, 1);
      this.layoutProvider = layoutProvider;
    }
    f.b.b_2<TrafficCardFactory> trafficCardProvider = this.trafficCardProvider;
    if (trafficCardProvider == null)
    {
      trafficCardProvider = new SwitchingProvider29<>(this, 2);
      this.trafficCardProvider = trafficCardProvider;
    }
    f.b.b_2<DirectionsCardFactory> trafficListProvider = this.trafficListProvider;
    if (trafficListProvider == null)
    {
      trafficListProvider = new SwitchingProvider29<>(this, 3);
      this.trafficListProvider = trafficListProvider;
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
    dagger.internal.g_2 lazyMapProvider2 = new dagger.internal.g_2<>(mapProvider2);
    f.b.b_2 layoutProvider4 = component.layoutProvider4;
    if (layoutProvider4 == null)
    {
      layoutProvider4 = new ModuleProvider<>(component, 125);
      component.layoutProvider4 = layoutProvider4;
    }
    f.b.b_2 connectionProvider = component.appComponent.connectionProvider;
    if (connectionProvider == null)
    {
      connectionProvider = new ScopedProvider<>(component.appComponent, 463);
      component.appComponent.connectionProvider = connectionProvider;
    }
    f.b.b_2<AddShortcutPromoFactory> trafficIncidentProvider = this.trafficIncidentProvider;
    if (trafficIncidentProvider == null)
    {
      trafficIncidentProvider = new SwitchingProvider29<>(this, 4);
      this.trafficIncidentProvider = trafficIncidentProvider;
    }
    f.b.b_2<AddHomeWorkPromoFactory> pageProvider = this.pageProvider;
    if (pageProvider == null)
    {
      pageProvider = new SwitchingProvider29<>(this, 5);
      this.pageProvider = pageProvider;
    }
    f.b.b_2<PlaceIconHelper> hubCardProvider = this.hubCardProvider;
    if (hubCardProvider == null)
    {
      hubCardProvider = new SwitchingProvider29<>(this, 6);
      this.hubCardProvider = hubCardProvider;
    }
    f.b.b_2 cardTrafficHubProvider = component.trafficHubProvider;
    if (cardTrafficHubProvider == null)
    {
      cardTrafficHubProvider = new ModuleProvider<>(component, 860);
      component.trafficHubProvider = cardTrafficHubProvider;
    }
    // Fifteen arguments, most of one raw type, so as with TrafficHubFactory only their order ties
    // each provider to its constructor parameter.
    fragment.trafficHubCardFactory = new TrafficHubCardFactory(cardActivityProvider, trafficProvider, settingsProvider, navigationUiProvider, layoutProvider, trafficCardProvider, trafficListProvider, mapProvider3, lazyMapProvider2, layoutProvider4, connectionProvider, trafficIncidentProvider, pageProvider, hubCardProvider, cardTrafficHubProvider);
  }
}
