/*
 * Populates a StationDetailFragment in a(Object) with services from the activity, app and parent
 * components, ending with a new StationCardFactory as its data source. The TransitTripDetailsCall
 * assigned as dataLoader is built on the first injection from a TransitTripDetailsRequestFactory
 * and kept in a volatile field, so later fragments filled by the same injector get that same
 * instance. A null from any checked source throws NullPointerException midway, leaving fields
 * already set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.EventManager;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoHelper;
import com.google.android.apps.gmm.directions.station.departures.StationCardFactory;
import com.google.android.apps.gmm.directions.station.departures.StationDetailFragment;
import com.google.android.apps.gmm.directions.station.details.StationInfo;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.transit.TransitTripDetailsCall;
import com.google.android.apps.gmm.shared.net.v2.transit.TransitTripDetailsCallImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitTripDetailsRequestFactory;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import java.util.concurrent.Executor;

final class StationDetailMembersInjector
  implements dagger.a.b_2
{
  private final ActivityComponentImpl component;
  /**
   * Null until the first injection builds it; volatile so the stored instance is seen by
   * injections on other threads.
   */
  private volatile TransitTripDetailsCall cachedService;
  
  StationDetailMembersInjector(ActivityComponentImpl paramActivityComponentImpl)
  {
    component = paramActivityComponentImpl;
  }
  
  @Override
  public final void a(Object paramObject)
  {
    StationDetailFragment fragment = (StationDetailFragment)paramObject;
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
    EventManager eventManager = component.appComponent.parentComponent.getEventManager();
    if (eventManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventManager = eventManager;
    // The fragment's activityController field receives the appServices() value from the activity
    // component.
    fragment.activityController = component.appServices();
    com.google.android.libraries.d.a_2 clock = component.appComponent.parentComponent.getClock();
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.clock = clock;
    // The service is created once and reused for later injections.
    TransitTripDetailsCall service = cachedService;
    if (service == null)
    {
      AppComponentImpl appComponent = component.appComponent;
      f.b.b_2 networkConfigProvider = appComponent.networkConfigProvider;
      if (networkConfigProvider == null) {
        // This network config factory, id 6, is a separate app component field from
        // networkConfigProvider2 with id 72 used below; each is created only if absent.
        networkConfigProvider = new AppProviderFactory<>(appComponent, 6);
        appComponent.networkConfigProvider = networkConfigProvider;
      }
      // The request factory gets the network config factory wrapped by dagger.internal.a_2.a, not
      // the factory itself.
      dagger.b_2 lazyNetworkConfig = dagger.internal.a_2.a(networkConfigProvider);
      ExecutorProvider executorProvider = component.appComponent.parentComponent.getExecutorProvider();
      if (executorProvider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      TransitTripDetailsRequestFactory requestFactory = new TransitTripDetailsRequestFactory(lazyNetworkConfig, executorProvider);
      // The implementation is cast to the interface type and cached before it is assigned, so the
      // next injection skips this whole branch.
      service = (TransitTripDetailsCall)new TransitTripDetailsCallImpl(requestFactory);
      cachedService = service;
    }
    fragment.dataLoader = service;
    // Fetched again rather than reusing the provider from the branch above, since that branch is
    // skipped on every injection after the first.
    ExecutorProvider uiExecutor = component.appComponent.parentComponent.getExecutorProvider();
    if (uiExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.uiExecutor = uiExecutor;
    fragment.viewFactory = component.getViewBinder();
    ActivityComponentImpl activityComponent = component;
    // Directions controller, agency info helper and station factories come straight from getters;
    // only networkConfigProvider2 is created lazily here.
    f.b.b_2 directionsControllerProvider = activityComponent.appComponent.getDirectionsController();
    f.b.b_2<AgencyInfoHelper> agencyInfoHelperProvider = activityComponent.getAgencyInfoHelperProvider();
    f.b.b_2<StationInfo> stationProvider = activityComponent.getStationProvider();
    AppComponentImpl appComponent = activityComponent.appComponent;
    f.b.b_2<ServerParameters> networkConfigProvider2 = appComponent.networkConfigProvider2;
    if (networkConfigProvider2 == null) {
      networkConfigProvider2 = new AppProviderFactory<>(appComponent, 72);
      appComponent.networkConfigProvider2 = (f.b.b_2)networkConfigProvider2;
    }
    // Unlike the shared dataLoader, a new StationCardFactory is built on every injection.
    fragment.dataSource = new StationCardFactory(directionsControllerProvider, agencyInfoHelperProvider, stationProvider, networkConfigProvider2);
  }
}
