/*
 * Builds one of five objects for the DirectionsFragment2Injector it was given each time a() is
 * called, with the case chosen by the fixed switchId. Every case constructs a new object. Shared
 * inputs come from the injector's component and its app component, where any missing holders are
 * created and stored for reuse; case 2 also caches a TransitLinesService on the injector itself.
 * An unknown switchId fails with AssertionError only when a() is called, not at construction.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.layout.MainLayout;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.base.views.page.PageKey;
import com.google.android.apps.gmm.directions.DirectionsFragment2;
import com.google.android.apps.gmm.directions.api.DirectionsApiClient;
import com.google.android.apps.gmm.directions.station.ui.StationPageFactory;
import com.google.android.apps.gmm.directions.transitline.network.TransitLineRequester;
import com.google.android.apps.gmm.directions.transitline.view.LineStyleCache;
import com.google.android.apps.gmm.directions.transitline.view.TransitLineItemFactory;
import com.google.android.apps.gmm.directions.transitline.view.TransitLineOverlay;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.api.model.MapDependencies;
import com.google.android.apps.gmm.map.layers.transit.TransitLayer;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitLinesCaller;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitLinesFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitLinesService;
import com.google.android.apps.gmm.shared.util.format.TextFormatter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import java.util.concurrent.Executor;

/**
 * Keeps no built value, so each a() call yields a fresh object; a caller that needs a single
 * instance must hold on to it.
 */
final class DirectionsFragment2SwitchingProvider<T> implements f.b.b_2<T> {
  /**
   * Back reference used to reach the component and the shared networkService field.
   */
  private final DirectionsFragment2Injector injector;
  /**
   * Fixed at construction; only 0 to 4 have a case.
   */
  private final int switchId;

  /** Creates the binding selected by {@code switchId}. */
  @Override
  public final T a() {
    int id = switchId;
    Object result;
    // Example: a holder made as new DirectionsFragment2SwitchingProvider<>(injector, 3) lands in
    // case 3 and returns a new TransitLineItemFactory on every call.
    switch (id) {
      case 0:
        {
          DirectionsFragment2Injector owner = injector;
          // Passed through as the component returns it, without a null check.
          f.b.b_2 registrar = owner.component.getCloudMessageRegistrar();
          AppComponentImpl appComponent = owner.component.appComponent;
          f.b.b_2 listeningExecutor = appComponent.listeningExecutorProvider;
          // Each app-level holder in this case is created only while the app component's field is
          // still null, then stored there, so other cases and injectors reading that field share
          // it.
          if (listeningExecutor == null) {
            listeningExecutor = new ScopedProvider<com.google.common.util.a.cg>(appComponent, 318);
            appComponent.listeningExecutorProvider = listeningExecutor;
          }
          AppComponentImpl appComponent1 = owner.component.appComponent;
          f.b.b_2 backgroundExecutor = appComponent1.backgroundExecutorProvider;
          if (backgroundExecutor == null) {
            backgroundExecutor = new ScopedProvider<Executor>(appComponent1, 105);
            appComponent1.backgroundExecutorProvider = backgroundExecutor;
          }
          AppComponentImpl appComponent2 = owner.component.appComponent;
          f.b.b_2<com.google.android.libraries.d.a_2> clock = appComponent2.clockProvider;
          if (clock == null) {
            clock = new ScopedProvider<>(appComponent2, 1);
            appComponent2.clockProvider = (f.b.b_2) clock;
          }
          // The factory receives the four holders themselves, not values taken from them.
          result = new ScheduledRefresherFactory(registrar, listeningExecutor, backgroundExecutor, clock);
          break;
        }
      case 1:
        // Needs no component state; a new key for the DirectionsFragment2 class is made on each
        // call.
        result = new PageKey(DirectionsFragment2.class);
        break;
      case 2:
        {
          DirectionsFragment2Injector owner = injector;
          // The first call that finds networkService null builds the service and stores it on the
          // injector; later calls skip this block and reuse the stored service.
          TransitLinesService service = owner.networkService;
          if (service == null) {
            AppComponentImpl appComponent = owner.component.appComponent;
            f.b.b_2 grpcRpc = appComponent.grpcRpcProvider;
            if (grpcRpc == null) {
              grpcRpc = new ScopedProvider<>(appComponent, 6);
              appComponent.grpcRpcProvider = (f.b.b_2) grpcRpc;
            }
            dagger.b_2 lazyRpc = dagger.internal.a_2.a(grpcRpc);
            ExecutorProvider executorProvider = owner.component.appComponent.parentComponent.getUtilBackend();
            // A null here throws before networkService is assigned, so the field stays null and
            // the next case 2 call tries again.
            if (executorProvider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            TransitLinesFactory factory = new TransitLinesFactory(lazyRpc, executorProvider);
            service = (TransitLinesService) new TransitLinesCaller(factory);
            owner.networkService = service;
          }
          // The executor is fetched on every call, even when the service came from the cache.
          Executor executor = owner.component.appComponent.parentComponent.getBackgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          result = new TransitLineRequester(service, executor);
          break;
        }
      case 3:
        {
          DirectionsFragment2Injector owner = injector;
          ActivityComponentImpl activityComponent = owner.component;
          // mapLayerProvider is read as is, with no fallback holder created.
          f.b.b_2 mapLayers = activityComponent.mapLayerProvider;
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 clock = appComponent.clockProvider;
          if (clock == null) {
            clock = new ScopedProvider<com.google.android.libraries.d.a_2>(appComponent, 1);
            appComponent.clockProvider = clock;
          }
          f.b.b_2<StationPageFactory> stationPages = owner.component.getStationPageFactoryProvider();
          ActivityComponentImpl activityComponent1 = owner.component;
          f.b.b_2 directionsApi = activityComponent1.directionsApiProvider;
          if (directionsApi == null) {
            directionsApi = new ActivitySwitchingProvider<DirectionsApiClient>(activityComponent1, 46);
            activityComponent1.directionsApiProvider = directionsApi;
          }
          AppComponentImpl appComponent1 = owner.component.appComponent;
          f.b.b_2 formatter = appComponent1.formatterProvider;
          if (formatter == null) {
            formatter = new ScopedProvider<TextFormatter>(appComponent1, 332);
            appComponent1.formatterProvider = formatter;
          }
          result = new TransitLineItemFactory(mapLayers, clock, stationPages, directionsApi, formatter);
          break;
        }
      case 4:
        {
          DirectionsFragment2Injector owner = injector;
          // getMapDependencies is called twice: this result goes to the overlay, and the second
          // call's result goes to the new LineStyleCache.
          MapDependencies mapDependencies = owner.component.getMapDependencies();
          MapController mapController = owner.component.getMapComponentCache().getMapController();
          if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          MainLayout mainLayout = owner.component.getMainLayout();
          MapDependencies styleDependencies = owner.component.getMapDependencies();
          // A new LineStyleCache is made for each overlay built here.
          LineStyleCache lineStyleCache = new LineStyleCache(styleDependencies);
          TransitLayer transitLayer = owner.component.getTransitLayer();
          result = new TransitLineOverlay(mapDependencies, mapController, mainLayout, lineStyleCache, transitLayer);
          break;
        }
      default:
        // Reachable only when a holder was made with a switchId outside 0 to 4; the id becomes the
        // error's message.
        throw new AssertionError(id);
    }
    // Unchecked cast: the holder's type argument must match its case (for example, switchId 1 must
    // be used as a holder of PageKey), or a ClassCastException surfaces later at the caller.
    return (T) result;
  }

  /**
   * Creating the holder builds nothing; all work happens in a().
   */
  DirectionsFragment2SwitchingProvider(DirectionsFragment2Injector injector, int switchId) {
    this.injector = injector;
    this.switchId = switchId;
  }
}
