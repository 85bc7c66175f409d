/*
 * Builds one object of the commute setup sheet on each call to a(), choosing which by the id given
 * at construction and reading what it needs through a CommuteSetupSheetInjector, its
 * ActivityComponentImpl and the AppComponentImpl above that. Id 1 builds the
 * CommuteSetupSheetViewModel and hands it further CommuteProviderFactory instances with ids 2 to 6
 * on the same injector, which build its timer, route item factory, directions fetcher, route
 * details store and map controller. Factories that id 1 needs are created only when a field is
 * still null and are then stored on the injector, activity or app component, so later reads of
 * those fields get the same factory. Results themselves are never cached, and an id outside 0 to 7
 * raises AssertionError.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.commute.common.CommuteSetupSheetState;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.directions.commute.setup.binding.CommuteMapController;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupSheetViewModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupSummary;
import com.google.android.apps.gmm.directions.commute.setup.binding.RouteItemFactory;
import com.google.android.apps.gmm.directions.commute.state.CommuteStateHolder;
import com.google.android.apps.gmm.directions.commute.sync.CommuteRouteLoader;
import com.google.android.apps.gmm.directions.commute.sync.CommuteSyncer;
import com.google.android.apps.gmm.directions.commute.sync.CommuteTimer;
import com.google.android.apps.gmm.directions.controller.DirectionsControllerHolder;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.request.factory.DirectionsRequestFactory;
import com.google.android.apps.gmm.directions.route.DirectionsRoute;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

/**
 * Each instance is fixed to one id for life; T is applied only as an unchecked cast at the end of
 * a(), so a factory whose T does not match its id fails where the caller uses the result, not
 * inside a().
 */
final class CommuteProviderFactory<T>
  implements f.b.b_2<T>
{
  /**
   * Selects the case in a(): 0 sheet state, 1 view model, 2 timer, 3 route item factory, 4
   * directions fetcher, 5 route details store, 6 map controller, 7 setup summary.
   */
  private final int providerId;
  private final CommuteSetupSheetInjector component;
  
  CommuteProviderFactory(CommuteSetupSheetInjector paramCommuteSetupSheetInjector, int paramInt)
  {
    component = paramCommuteSetupSheetInjector;
    providerId = paramInt;
  }
  
  // The provider id selects which binding of the commute setup sheet is created.
  @Override
  public final T a()
  {
    int id = providerId;
    Object result;
    switch (id)
    {
    case 0: 
      // Id 0 takes no dependencies, so every call returns a new CommuteSetupSheetState built with
      // no arguments.
      result = new CommuteSetupSheetState();
      break;
    case 1: 
    {
      CommuteSetupSheetInjector injector = component;
      AppComponentImpl appComponent = injector.component.appComponent;
      // The application factory is shared through the app component field: if no caller has set it
      // yet, one is made with id 0 and stored, and every later read of that field gets this same
      // instance.
      f.b.b_2 applicationProvider = appComponent.applicationProvider;
      if (applicationProvider == null) {
        applicationProvider = new AppProviderFactory<Application>(appComponent, 0);
        appComponent.applicationProvider = applicationProvider;
      }
      ActivityComponentImpl activityComponent = injector.component;
      f.b.b_2 curvularFactoryProvider = activityComponent.curvularFactoryProvider;
      if (curvularFactoryProvider == null) {
        curvularFactoryProvider = new ActivityProviderFactory<com.google.android.libraries.curvular.az>(activityComponent, 22);
        activityComponent.curvularFactoryProvider = curvularFactoryProvider;
      }
      // The state holder factory comes straight from an app component getter, with no lazy field
      // kept here.
      f.b.b_2<CommuteStateHolder> stateHolderProvider = injector.component.appComponent.getCommuteSetupProvider();
      f.b.b_2 timerProvider = injector.commuteTimerProvider;
      if (timerProvider == null) {
        // Passing this factory rather than a CommuteTimer means nothing for id 2 is built now; a
        // timer is made only when this factory's a() is called.
        timerProvider = new CommuteProviderFactory<CommuteTimer>(injector, 2);
        injector.commuteTimerProvider = timerProvider;
      }
      appComponent = injector.component.appComponent;
      f.b.b_2 syncerProvider = appComponent.commuteSyncerProvider;
      if (syncerProvider == null) {
        // Stored on the app component rather than the sheet injector, so other readers of that app
        // component field get the same syncer factory.
        syncerProvider = new AppProviderFactory<CommuteSyncer>(appComponent, 441);
        appComponent.commuteSyncerProvider = syncerProvider;
      }
      f.b.b_2 itemFactoryProvider = injector.routeItemFactoryProvider;
      if (itemFactoryProvider == null) {
        itemFactoryProvider = new CommuteProviderFactory<RouteItemFactory>(injector, 3);
        injector.routeItemFactoryProvider = itemFactoryProvider;
      }
      f.b.b_2 fetcherProvider = injector.directionsFetcherProvider;
      if (fetcherProvider == null) {
        fetcherProvider = new CommuteProviderFactory<CommuteDirectionsFetcher>(injector, 4);
        injector.directionsFetcherProvider = fetcherProvider;
      }
      f.b.b_2 detailsStoreProvider = injector.routeDetailsStoreProvider;
      if (detailsStoreProvider == null) {
        detailsStoreProvider = new CommuteProviderFactory<RouteDetailsStore>(injector, 5);
        injector.routeDetailsStoreProvider = detailsStoreProvider;
      }
      f.b.b_2 mapControllerProvider = injector.commuteMapControllerProvider;
      if (mapControllerProvider == null) {
        mapControllerProvider = new CommuteProviderFactory<CommuteMapController>(injector, 6);
        injector.commuteMapControllerProvider = mapControllerProvider;
      }
      activityComponent = injector.component;
      // Two map controller factories are passed: the sheet-level one with id 6 that wraps a
      // CommuteMapController, and the activity-level one kept on ActivityComponentImpl.
      f.b.b_2 activityMapControllerProvider = activityComponent.mapControllerProvider;
      if (activityMapControllerProvider == null) {
        activityMapControllerProvider = new ActivityProviderFactory<MapController>(activityComponent, 36);
        activityComponent.mapControllerProvider = activityMapControllerProvider;
      }
      appComponent = injector.component.appComponent;
      f.b.b_2 networkConfigProvider2 = appComponent.networkConfigProvider2;
      if (networkConfigProvider2 == null) {
        networkConfigProvider2 = new AppProviderFactory<ServerParameters>(appComponent, 72);
        appComponent.networkConfigProvider2 = networkConfigProvider2;
      }
      // The eleven arguments must stay in the constructor's order; because most locals are
      // raw-typed, swapping two factories would still compile and only fail at run time.
      result = new CommuteSetupSheetViewModel(applicationProvider, curvularFactoryProvider, stateHolderProvider, timerProvider, syncerProvider, itemFactoryProvider, fetcherProvider, detailsStoreProvider, mapControllerProvider, activityMapControllerProvider, networkConfigProvider2);
      break;
    }
    case 2: 
    {
      // The clock comes from the parent component; null there throws NullPointerException instead
      // of building a timer without one.
      com.google.android.libraries.d.a_2 clock = component.component.appComponent.parentComponent.getClock();
      if (clock == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      result = new CommuteTimer(clock);
      break;
    }
    case 3: 
    {
      Application application = component.component.appComponent.parentComponent.getApplication();
      if (application == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      // Id 3 needs only the Application, again null-checked with the component-method message.
      result = new RouteItemFactory(application);
      break;
    }
    case 4: 
    {
      CommuteSetupSheetInjector injector = component;
      Object tag = CommuteDirectionsFetcher.TAG;
      EventBus eventBus = injector.component.appComponent.parentComponent.getEventBus();
      if (eventBus == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      // The request factory is passed as a built object while the route is passed as its factory,
      // so the fetcher itself decides when a DirectionsRoute is obtained.
      DirectionsRequestFactory requestFactory = injector.component.appComponent.getDirectionsRequestFactory();
      f.b.b_2<DirectionsRoute> routeProvider = injector.component.appComponent.getDirectionsRouteProvider();
      result = new CommuteDirectionsFetcher(eventBus, requestFactory, routeProvider);
      break;
    }
    case 5: 
    {
      CommuteSetupSheetInjector injector = component;
      DirectionsApi directionsApi = injector.component.getDirectionsApi();
      DirectionsControllerHolder controllerHolder = injector.component.appComponent.getDirectionsControllerHolder();
      ActivityComponentImpl activityComponent = injector.component;
      android.support.v7.app.p activity = activityComponent.activity;
      // The route details store takes the activity object from ActivityComponentImpl and the
      // marker manager from its map component; the marker manager is the one checked with the
      // @Provides message.
      MarkerManager markerManager = activityComponent.getMapComponent().getMarkerManager();
      if (markerManager == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      result = new RouteDetailsStore(directionsApi, controllerHolder, activity, markerManager);
      break;
    }
    case 6: 
    {
      CommuteSetupSheetInjector injector = component;
      Object tag = CommuteMapController.TAG;
      Application application = injector.component.appComponent.parentComponent.getApplication();
      if (application == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      // The map controller comes from the map component and must be non-null before a
      // CommuteMapController is built around it together with the Application.
      MapController mapController = injector.component.getMapComponent().getMapController();
      if (mapController == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      result = new CommuteMapController(application, mapController);
      break;
    }
    case 7: 
    {
      CommuteSetupSheetInjector injector = component;
      Application application = injector.component.appComponent.parentComponent.getApplication();
      if (application == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      // None of the other cases creates a factory with id 7, so this summary is reached only
      // through a CommuteProviderFactory constructed with 7 outside this class.
      CommuteStateHolder stateHolder = injector.component.appComponent.getCommuteStateHolder();
      CommuteRouteLoader routeLoader = injector.component.getCommuteRouteLoader();
      result = new CommuteSetupSummary(application, stateHolder, routeLoader);
      break;
    }
    default: 
      // The error carries the id, so for example a factory constructed with 8 fails on its first
      // a() call with AssertionError(8), not at construction.
      throw new AssertionError(id);
    }
    return (T)result;
  }
}
