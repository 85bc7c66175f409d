/*
 * Fills the fields of a DirectionsFragment2 passed to a(Object), using the activity component
 * ActivityComponentImpl and its app and parent components. Plain services such as the event
 * logger, map controller and background executor are fetched and null-checked. The inputs of
 * TransitLineFactory are instead holders that are created the first time they are missing, stored
 * in this object's volatile fields or in a component's fields, and reused on later injections.
 * Five of those holders are DirectionsFragment2SwitchingProvider instances that call back into
 * this injector through their selector numbers 0 to 4.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.base.views.page.PageKey;
import com.google.android.apps.gmm.directions.DirectionsFragment2;
import com.google.android.apps.gmm.directions.transitline.network.TransitLineRequester;
import com.google.android.apps.gmm.directions.transitline.view.TransitLineFactory;
import com.google.android.apps.gmm.directions.transitline.view.TransitLineItemFactory;
import com.google.android.apps.gmm.directions.transitline.view.TransitLineOverlay;
import com.google.android.apps.gmm.directions.views.DirectionsViewLoader;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitLinesService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import java.util.concurrent.Executor;

final class DirectionsFragment2Injector implements dagger.a.b_2 {
  /**
   * Written by DirectionsFragment2SwitchingProvider case 2 the first time it runs with this field
   * null, and read by later case 2 calls, so they reuse one TransitLinesCaller.
   */
  public volatile TransitLinesService networkService;
  /**
   * Each of these fields caches one DirectionsFragment2SwitchingProvider and is typed by what it
   * builds, not by its name: this one holds selector 0, which builds a ScheduledRefresherFactory.
   */
  private volatile f.b.b_2<ScheduledRefresherFactory> mapViewProvider;
  private volatile f.b.b_2<PageKey> viewFactoryProvider;
  private volatile f.b.b_2<TransitLineRequester> transitLineAdapterProvider;
  private volatile f.b.b_2<TransitLineOverlay> transitLineViewModelProvider;
  private volatile f.b.b_2<TransitLineItemFactory> transitLineDataProvider;
  /**
   * Source of every dependency; its appComponent and parentComponent reach the wider services.
   */
  public final ActivityComponentImpl component;

  /**
   * The argument must be a DirectionsFragment2, or the cast fails before any field is set. Fields
   * are assigned in source order, so if a component method returns null, the NullPointerException
   * leaves earlier fields set and later ones untouched.
   */
  @Override
  public final void a(Object object) {
    DirectionsFragment2 directionsFragment2 = (DirectionsFragment2) object;
    EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    directionsFragment2.eventLogger = eventLogger;
    MapController mapController = component.getMapComponentCache().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    // mapController is already known to be non-null here, so this Optional is always present.
    directionsFragment2.mapControllerOptional = com.google.common.base.Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    directionsFragment2.executorRef = executor;
    // A new loader is made on each injection and is handed only to this DirectionsViewLoader.
    com.google.android.libraries.curvular.bg layoutLoader = new com.google.android.libraries.curvular.bg();
    directionsFragment2.loader = new DirectionsViewLoader(layoutLoader);
    directionsFragment2.viewDependencies = component.getNetworkEngine();
    directionsFragment2.stateListener = component.getViewBinder();
    // Taken from the component as it stands; unlike the holders below, no fallback is created when
    // it is null.
    f.b.b_2 mapLayers = component.mapLayerProvider;
    // Create-once pattern: read the cached field and, if it is null, build the holder and store it
    // so the next injection reuses it. The same shape repeats for each holder below, whether it
    // lives on this object, the activity component or the app component.
    f.b.b_2<ScheduledRefresherFactory> refresherFactory = mapViewProvider;
    if (refresherFactory == null) {
      refresherFactory = new DirectionsFragment2SwitchingProvider<>(this, 0);
      mapViewProvider = refresherFactory;
    }
    ActivityComponentImpl activityComponent = component;
    f.b.b_2 viewFactory = activityComponent.viewFactoryProvider;
    if (viewFactory == null) {
      // Cached on the activity component rather than here, so any other code reading
      // viewFactoryProvider gets this same holder.
      viewFactory = new ActivitySwitchingProvider<com.google.android.libraries.curvular.az>(activityComponent, 22);
      activityComponent.viewFactoryProvider = viewFactory;
    }
    f.b.b_2<PageKey> pageKeys = viewFactoryProvider;
    if (pageKeys == null) {
      pageKeys = new DirectionsFragment2SwitchingProvider<>(this, 1);
      viewFactoryProvider = pageKeys;
    }
    f.b.b_2<TransitLineRequester> requesters = transitLineAdapterProvider;
    if (requesters == null) {
      requesters = new DirectionsFragment2SwitchingProvider<>(this, 2);
      transitLineAdapterProvider = requesters;
    }
    f.b.b_2<TransitLineItemFactory> itemFactories = transitLineDataProvider;
    if (itemFactories == null) {
      itemFactories = new DirectionsFragment2SwitchingProvider<>(this, 3);
      transitLineDataProvider = itemFactories;
    }
    f.b.b_2<TransitLineOverlay> overlays = transitLineViewModelProvider;
    if (overlays == null) {
      overlays = new DirectionsFragment2SwitchingProvider<>(this, 4);
      transitLineViewModelProvider = overlays;
    }
    f.b.b_2 sharedPrefFactory = component.appComponent.getSharedPrefFactoryProvider();
    AppComponentImpl appComponent = component.appComponent;
    f.b.b_2 executors = appComponent.executorProvider;
    if (executors == null) {
      // Stored on the app component, so the same holder is shared by everything that reads
      // executorProvider there.
      executors = new ScopedProvider<ExecutorProvider>(appComponent, 5);
      appComponent.executorProvider = executors;
    }
    AppComponentImpl appComponent1 = component.appComponent;
    f.b.b_2 clock = appComponent1.clockProvider;
    if (clock == null) {
      clock = new ScopedProvider<com.google.android.libraries.d.a_2>(appComponent1, 1);
      appComponent1.clockProvider = clock;
    }
    // The ten arguments go to the constructor in this order. They are passed as holders, and this
    // method calls a() on none of them, so no switching-provider case runs during injection
    // itself.
    directionsFragment2.lineFactory = new TransitLineFactory(mapLayers, refresherFactory, viewFactory, pageKeys,
        requesters, itemFactories, overlays, sharedPrefFactory, executors, clock);
    directionsFragment2.preferences = component.getPreferences();
  }

  /**
   * Only the component is stored; every cache field starts null and fills on the first call to a.
   */
  DirectionsFragment2Injector(ActivityComponentImpl component) {
    this.component = component;
  }
}
