/*
 * Produces one commute or directions dependency per call to its get method, chosen by the id fixed
 * at construction. Cases needing other bindings read the provider from a field on the injector,
 * its activity component or the app component, create it if the field is null, and store it back.
 * Those stored providers are reused, so the graph is wired once per component. Each case that
 * constructs with new still returns a fresh object per call. Providers for ids 1 to 10 are
 * themselves instances of this class on the same injector, so building one case can lead into
 * others later.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.analytics.api.EventReporter;
import com.google.android.apps.gmm.base.layouts.prompt.LocationPrompterFactory;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.commute.board.adapter.CommuteBoardAdapter;
import com.google.android.apps.gmm.directions.commute.board.viewmodel.CommuteBoardViewModel;
import com.google.android.apps.gmm.directions.commute.board.viewmodel.CommuteBoardViewModelFactory;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteAppContext;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteRequestState;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupController;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.routes.RouteCache;
import com.google.android.apps.gmm.directions.routes.RouteFetcher;
import com.google.android.apps.gmm.directions.routes.viewmodel.RoutePreviewFactory;
import com.google.android.apps.gmm.directions.routes.viewmodel.RouteSummaryFactory;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.directions.station.departures.DepartureFormatter;
import com.google.android.apps.gmm.directions.station.departures.DepartureUtils;
import com.google.android.apps.gmm.directions.station.departures.StationCardFactory;
import com.google.android.apps.gmm.directions.station.departures.StationHelper;
import com.google.android.apps.gmm.directions.station.departures.TransitItemFactory;
import com.google.android.apps.gmm.directions.util.DirectionsFormatter;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.map.MapHost;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.mylocation.api.MyLocationController;
import com.google.android.apps.gmm.permission.PermissionManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.BpjRpc;
import com.google.android.apps.gmm.shared.storage.PersistentStore;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.Executor;

/**
 * Builds the binding selected by its id, creating and caching the shared providers on the
 * injector and its parent components on first use.
 */
final class IndexedProvider<T>
implements f.b.b_2<T> {
  /**
   * Injector whose cached provider fields, together with its activity and app components, supply
   * every lookup below.
   */
  private final DirectionsMembersInjector component;
  /**
   * Selects the switch case in the get method; the cases handle 0 to 10.
   */
  private final int id;

  /**
   * Cases that use new build a separate instance on each call; cases 5, 8 and 10 return whatever
   * the injector's own method returns.
   */
  @Override
  public final T a() {
    int id = this.id;
    Object result;
    switch (id) {
      case 0: {
        DirectionsMembersInjector injector = this.component;
        // The factory receives the provider for id 1 rather than a built view model. Each view
        // model is created only when the factory calls that provider. Example: the first get with
        // id 0 stores IndexedProvider(injector, 1) in commuteBoardViewModelProvider, and each
        // later call on it runs case 1.
        f.b.b_2 viewModelProvider = injector.commuteBoardViewModelProvider;
        if (viewModelProvider == null) {
          viewModelProvider = new IndexedProvider<CommuteBoardViewModel>(injector, 1);
          injector.commuteBoardViewModelProvider = viewModelProvider;
        }
        ActivityComponentImpl activityComponent = injector.activityComponent;
        // Shared with case 1: whichever case runs first creates the view factory provider and the
        // other finds it stored.
        f.b.b_2<ViewFactory> viewFactoryProvider = activityComponent.viewFactoryProvider;
        if (viewFactoryProvider == null) {
          viewFactoryProvider = new ActivityScopedProvider<>(activityComponent, 22);
          activityComponent.viewFactoryProvider = viewFactoryProvider;
        }
        result = new CommuteBoardViewModelFactory(viewModelProvider, viewFactoryProvider);
        break;
      }
      case 1: {
        DirectionsMembersInjector injector = this.component;
        AppComponentImpl appComponent = injector.activityComponent.appComponent;
        // All 21 constructor arguments are providers, not instances, so no dependency is built
        // while the view model is constructed; each provider is created here at most once and
        // cached on its owning component.
        f.b.b_2 applicationProvider = appComponent.applicationProvider;
        if (applicationProvider == null) {
          applicationProvider = new ScopedProvider<Application>(appComponent, 0);
          appComponent.applicationProvider = applicationProvider;
        }
        // Comes from an app component method rather than a cached field, so that method is called
        // each time this case runs.
        f.b.b_2<Executor> backgroundExecutorProvider = appComponent.backgroundExecutorProvider();
        ActivityComponentImpl activityComponent = injector.activityComponent;
        f.b.b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
        if (viewFactoryProvider == null) {
          viewFactoryProvider = new ActivityScopedProvider<ViewFactory>(activityComponent, 22);
          activityComponent.viewFactoryProvider = viewFactoryProvider;
        }
        // Cached on the app component so every injector reuses the same provider object for the
        // board service.
        f.b.b_2 commuteBoardServiceProvider = appComponent.commuteBoardServiceProvider;
        if (commuteBoardServiceProvider == null) {
          commuteBoardServiceProvider = new ScopedProvider<>(appComponent, 426);
          appComponent.commuteBoardServiceProvider = commuteBoardServiceProvider;
        }
        f.b.b_2 directionsApiProvider = activityComponent.directionsApiProvider;
        if (directionsApiProvider == null) {
          directionsApiProvider = new ActivityScopedProvider<DirectionsApi>(activityComponent, 46);
          activityComponent.directionsApiProvider = directionsApiProvider;
        }
        f.b.b_2 commutePlacesManagerProvider = appComponent.commutePlacesManagerProvider;
        if (commutePlacesManagerProvider == null) {
          commutePlacesManagerProvider = new ScopedProvider<CommutePlacesManager>(appComponent, 441);
          appComponent.commutePlacesManagerProvider = commutePlacesManagerProvider;
        }
        // Ids 2 to 10 below all follow this pattern: the provider is an IndexedProvider on this
        // injector, and the view model reaches the matching case only when it calls it.
        f.b.b_2 commuteDirectionsFetcherProvider = injector.commuteDirectionsFetcherProvider;
        if (commuteDirectionsFetcherProvider == null) {
          commuteDirectionsFetcherProvider = new IndexedProvider<CommuteDirectionsFetcher>(injector, 2);
          injector.commuteDirectionsFetcherProvider = commuteDirectionsFetcherProvider;
        }
        f.b.b_2 commuteRequestStateProvider = injector.commuteRequestStateProvider;
        if (commuteRequestStateProvider == null) {
          commuteRequestStateProvider = new IndexedProvider<CommuteRequestState>(injector, 3);
          injector.commuteRequestStateProvider = commuteRequestStateProvider;
        }
        f.b.b_2 departureUtilsProvider = injector.departureUtilsProvider;
        if (departureUtilsProvider == null) {
          departureUtilsProvider = new IndexedProvider<DepartureUtils>(injector, 4);
          injector.departureUtilsProvider = departureUtilsProvider;
        }
        f.b.b_2 routePreviewFactoryProvider = injector.routePreviewFactoryProvider;
        if (routePreviewFactoryProvider == null) {
          routePreviewFactoryProvider = new IndexedProvider<RoutePreviewFactory>(injector, 5);
          injector.routePreviewFactoryProvider = routePreviewFactoryProvider;
        }
        // Taken from an activity component method rather than a cached field.
        f.b.b_2<StationCardFactory> stationCardFactoryProvider = injector.activityComponent.stationCardFactoryProvider();
        f.b.b_2 scheduledRefresherFactoryProvider = injector.scheduledRefresherFactoryProvider;
        if (scheduledRefresherFactoryProvider == null) {
          scheduledRefresherFactoryProvider = new IndexedProvider<ScheduledRefresherFactory>(injector, 6);
          injector.scheduledRefresherFactoryProvider = scheduledRefresherFactoryProvider;
        }
        f.b.b_2 serverParametersProvider = appComponent.serverParametersProvider;
        if (serverParametersProvider == null) {
          serverParametersProvider = new ScopedProvider<ServerParameters>(appComponent, 72);
          appComponent.serverParametersProvider = serverParametersProvider;
        }
        f.b.b_2 routeDetailsStoreProvider = injector.routeDetailsStoreProvider;
        if (routeDetailsStoreProvider == null) {
          routeDetailsStoreProvider = new IndexedProvider<RouteDetailsStore>(injector, 7);
          injector.routeDetailsStoreProvider = routeDetailsStoreProvider;
        }
        f.b.b_2 routeSummaryFactoryProvider = injector.routeSummaryFactoryProvider;
        if (routeSummaryFactoryProvider == null) {
          routeSummaryFactoryProvider = new IndexedProvider<RouteSummaryFactory>(injector, 8);
          injector.routeSummaryFactoryProvider = routeSummaryFactoryProvider;
        }
        f.b.b_2 clockProvider = appComponent.clockProvider;
        if (clockProvider == null) {
          clockProvider = new ScopedProvider<Clock>(appComponent, 1);
          appComponent.clockProvider = clockProvider;
        }
        f.b.b_2<CommuteSetupController> commuteSetupControllerProvider = appComponent.commuteSetupControllerProvider();
        f.b.b_2 networkServiceProvider = appComponent.networkServiceProvider;
        if (networkServiceProvider == null) {
          networkServiceProvider = new ScopedProvider<>(appComponent, 3);
          appComponent.networkServiceProvider = networkServiceProvider;
        }
        if (networkServiceProvider == null) {
          throw new NullPointerException();
        }
        // Unlike the other arguments, the network service provider is wrapped before being handed
        // to the view model.
        dagger.internal.g_2 lazyNetworkServiceProvider = new dagger.internal.g_2<>(networkServiceProvider);
        f.b.b_2 locationPrompterFactoryProvider = injector.locationPrompterFactoryProvider;
        if (locationPrompterFactoryProvider == null) {
          locationPrompterFactoryProvider = new IndexedProvider<LocationPrompterFactory>(injector, 9);
          injector.locationPrompterFactoryProvider = locationPrompterFactoryProvider;
        }
        // The map host provider lives on the activity component, so it is reused only within that
        // activity's graph.
        f.b.b_2 mapHostProvider = activityComponent.mapHostProvider;
        if (mapHostProvider == null) {
          mapHostProvider = new ActivityScopedProvider<MapHost>(activityComponent, 36);
          activityComponent.mapHostProvider = mapHostProvider;
        }
        f.b.b_2 commuteBoardAdapterProvider = injector.commuteBoardAdapterProvider;
        if (commuteBoardAdapterProvider == null) {
          commuteBoardAdapterProvider = new IndexedProvider<CommuteBoardAdapter>(injector, 10);
          injector.commuteBoardAdapterProvider = commuteBoardAdapterProvider;
        }
        // Many arguments are untyped providers, so a swapped pair would still compile; their order
        // must match the constructor's parameter order exactly.
        result = new CommuteBoardViewModel(applicationProvider, backgroundExecutorProvider, viewFactoryProvider,
            commuteBoardServiceProvider, directionsApiProvider, commutePlacesManagerProvider,
            commuteDirectionsFetcherProvider, commuteRequestStateProvider, departureUtilsProvider,
            routePreviewFactoryProvider, stationCardFactoryProvider, scheduledRefresherFactoryProvider,
            serverParametersProvider, routeDetailsStoreProvider, routeSummaryFactoryProvider, clockProvider,
            commuteSetupControllerProvider, lazyNetworkServiceProvider, locationPrompterFactoryProvider,
            mapHostProvider, commuteBoardAdapterProvider);
        break;
      }
      case 2: {
        DirectionsMembersInjector injector = this.component;
        // Reading the static field makes sure the fetcher class is initialized.
        Object transitRequest = CommuteDirectionsFetcher.transitRequest;
        AppComponentImpl appComponent = injector.activityComponent.appComponent;
        // The persistent store comes straight from the root component and must be non-null; the
        // directions session is passed as a provider, so none is obtained here.
        PersistentStore persistentStore = appComponent.rootComponent.persistentStore();
        if (persistentStore == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        DirectionsRequestBuilder directionsRequestBuilder = appComponent.directionsRequestBuilder();
        f.b.b_2<DirectionsSession> provider = appComponent.directionsSessionProvider();
        result = new CommuteDirectionsFetcher(persistentStore, directionsRequestBuilder, provider);
        break;
      }
      case 3: {
        DirectionsMembersInjector injector = this.component;
        AppComponentImpl appComponent = injector.activityComponent.appComponent;
        // The route fetcher is assembled here from the RPC object and a new cache rather than
        // taken from a provider.
        BpjRpc bpjRpc = appComponent.bpjRpc();
        Clock clock = appComponent.rootComponent.clock();
        if (clock == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // A new RouteCache is made on every call, so each CommuteRequestState gets its own cache,
        // driven by the root clock.
        RouteCache routeCache = new RouteCache(clock);
        RouteFetcher routeFetcher = new RouteFetcher(bpjRpc, routeCache);
        // Used directly for the app context, while the transit item factory below receives the
        // application only through a provider.
        Application application = appComponent.rootComponent.application();
        if (application == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ActivityComponentImpl activityComponent = injector.activityComponent;
        f.b.b_2 applicationProvider = appComponent.applicationProvider;
        if (applicationProvider == null) {
          applicationProvider = new ScopedProvider<Application>(appComponent, 0);
          appComponent.applicationProvider = applicationProvider;
        }
        f.b.b_2 serverParametersProvider = appComponent.serverParametersProvider;
        if (serverParametersProvider == null) {
          serverParametersProvider = new ScopedProvider<ServerParameters>(appComponent, 72);
          appComponent.serverParametersProvider = serverParametersProvider;
        }
        f.b.b_2 clockProvider = appComponent.clockProvider;
        if (clockProvider == null) {
          clockProvider = new ScopedProvider<Clock>(appComponent, 1);
          appComponent.clockProvider = clockProvider;
        }
        f.b.b_2<DepartureViewParams> departureViewParamsProvider = activityComponent.departureViewParamsProvider();
        f.b.b_2 departureFormatterProvider = activityComponent.departureFormatterProvider;
        if (departureFormatterProvider == null) {
          departureFormatterProvider = new ActivityScopedProvider<DepartureFormatter>(activityComponent, 311);
          activityComponent.departureFormatterProvider = departureFormatterProvider;
        }
        // Built from providers only, so reading the application, parameters, clock and formatters
        // is deferred until the factory needs them.
        TransitItemFactory transitItemFactory = new TransitItemFactory(applicationProvider,
            serverParametersProvider, clockProvider, departureViewParamsProvider, departureFormatterProvider);
        CommuteAppContext commuteAppContext = new CommuteAppContext(application, transitItemFactory);
        // Fetched from the root component and required to be non-null before the request state is
        // built.
        com.google.common.util.a.cg executorService = appComponent.rootComponent.executorService();
        if (executorService == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        result = new CommuteRequestState(routeFetcher, commuteAppContext, executorService);
        break;
      }
      case 4: {
        DirectionsMembersInjector injector = this.component;
        AppComponentImpl appComponent = injector.activityComponent.appComponent;
        // Unlike case 3, this case needs the context and directions formatter as instances,
        // obtained on every call.
        Context context = appComponent.rootComponent.context();
        if (context == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        DirectionsFormatter directionsFormatter = appComponent.directionsFormatter();
        ActivityComponentImpl activityComponent = injector.activityComponent;
        f.b.b_2 applicationProvider = appComponent.applicationProvider;
        if (applicationProvider == null) {
          applicationProvider = new ScopedProvider<Application>(appComponent, 0);
          appComponent.applicationProvider = applicationProvider;
        }
        f.b.b_2 serverParametersProvider = appComponent.serverParametersProvider;
        if (serverParametersProvider == null) {
          serverParametersProvider = new ScopedProvider<ServerParameters>(appComponent, 72);
          appComponent.serverParametersProvider = serverParametersProvider;
        }
        f.b.b_2 clockProvider = appComponent.clockProvider;
        if (clockProvider == null) {
          clockProvider = new ScopedProvider<Clock>(appComponent, 1);
          appComponent.clockProvider = clockProvider;
        }
        f.b.b_2<DepartureViewParams> departureViewParamsProvider = activityComponent.departureViewParamsProvider();
        f.b.b_2 departureFormatterProvider = activityComponent.departureFormatterProvider;
        if (departureFormatterProvider == null) {
          departureFormatterProvider = new ActivityScopedProvider<DepartureFormatter>(activityComponent, 311);
          activityComponent.departureFormatterProvider = departureFormatterProvider;
        }
        // Built the same way as in case 3 but as a separate instance; the two transit item
        // factories are not shared.
        TransitItemFactory transitItemFactory = new TransitItemFactory(applicationProvider,
            serverParametersProvider, clockProvider, departureViewParamsProvider, departureFormatterProvider);
        // Re-reads the application provider field that the block above has already filled, so the
        // StationHelper gets the same provider as the transit item factory.
        f.b.b_2<Application> stationApplicationProvider = appComponent.applicationProvider;
        if (stationApplicationProvider == null) {
          stationApplicationProvider = new ScopedProvider<>(appComponent, 0);
          appComponent.applicationProvider = stationApplicationProvider;
        }
        StationHelper stationHelper = new StationHelper(stationApplicationProvider);
        result = new DepartureUtils(context, directionsFormatter, transitItemFactory, stationHelper);
        break;
      }
      case 5: {
        // Construction is handed to the injector's own method.
        result = this.component.routePreviewFactory();
        break;
      }
      case 6: {
        DirectionsMembersInjector injector = this.component;
        // The refresh scheduler provider comes from an activity component method; the executor
        // service, executor and clock providers are cached on the app component.
        f.b.b_2 refreshSchedulerProvider = injector.activityComponent.refreshSchedulerProvider();
        AppComponentImpl appComponent = injector.activityComponent.appComponent;
        f.b.b_2 executorServiceProvider = appComponent.executorServiceProvider;
        if (executorServiceProvider == null) {
          executorServiceProvider = new ScopedProvider<com.google.common.util.a.cg>(appComponent, 318);
          appComponent.executorServiceProvider = executorServiceProvider;
        }
        f.b.b_2 executorProvider = appComponent.executorProvider;
        if (executorProvider == null) {
          executorProvider = new ScopedProvider<Executor>(appComponent, 105);
          appComponent.executorProvider = executorProvider;
        }
        f.b.b_2<Clock> clockProvider = appComponent.clockProvider;
        if (clockProvider == null) {
          clockProvider = new ScopedProvider<>(appComponent, 1);
          appComponent.clockProvider = clockProvider;
        }
        result = new ScheduledRefresherFactory(refreshSchedulerProvider, executorServiceProvider, executorProvider,
            clockProvider);
        break;
      }
      case 7: {
        DirectionsMembersInjector injector = this.component;
        // Obtained as instances on every call, so each RouteDetailsStore is built from the current
        // directions API and formatter.
        DirectionsApi directionsApi = injector.activityComponent.directionsApi();
        DirectionsFormatter directionsFormatter = injector.activityComponent.appComponent.directionsFormatter();
        ActivityComponentImpl activityComponent = injector.activityComponent;
        // Passed straight from the activity component with no null check, unlike the marker
        // manager below.
        android.support.v7.app.p activity = activityComponent.activity;
        // The map module is asked for a marker manager on every call; a null one is reported as a
        // failed provides method.
        MarkerManager markerManager = activityComponent.mapModule().provideMarkerManager();
        if (markerManager == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        result = new RouteDetailsStore(directionsApi, directionsFormatter, activity, markerManager);
        break;
      }
      case 8: {
        result = this.component.routeSummaryFactory();
        break;
      }
      case 9: {
        DirectionsMembersInjector injector = this.component;
        ActivityComponentImpl activityComponent = injector.activityComponent;
        // Read as stored on the activity component; this case does not create the prompt host
        // provider when the field is empty.
        f.b.b_2 promptHostProvider = activityComponent.promptHostProvider;
        AppComponentImpl appComponent = activityComponent.appComponent;
        f.b.b_2<Executor> backgroundExecutorProvider = appComponent.backgroundExecutorProvider();
        f.b.b_2 eventReporterProvider = appComponent.eventReporterProvider;
        if (eventReporterProvider == null) {
          eventReporterProvider = new ScopedProvider<EventReporter>(appComponent, 56);
          appComponent.eventReporterProvider = eventReporterProvider;
        }
        // These two come from activity component methods; the event reporter and permission
        // manager providers are cached on the app component.
        f.b.b_2 locationSettingsProvider = activityComponent.locationSettingsProvider();
        f.b.b_2<MyLocationController> myLocationControllerProvider = activityComponent.myLocationControllerProvider();
        f.b.b_2 permissionManagerProvider = appComponent.permissionManagerProvider;
        if (permissionManagerProvider == null) {
          permissionManagerProvider = new ScopedProvider<PermissionManager>(appComponent, 4);
          appComponent.permissionManagerProvider = permissionManagerProvider;
        }
        result = new LocationPrompterFactory(promptHostProvider, backgroundExecutorProvider, eventReporterProvider,
            locationSettingsProvider, myLocationControllerProvider, permissionManagerProvider);
        break;
      }
      case 10: {
        result = this.component.commuteBoardAdapter();
        break;
      }
      default: {
        // An id outside 0 to 10 fails here, when get is called, not when the provider is
        // constructed; the error carries the id.
        throw new AssertionError(id);
      }
    }
    // Unchecked cast: the value is not checked against T here, so a mismatch between id and T
    // shows up as ClassCastException where the caller uses the result.
    return (T)result;
  }

  /**
   * No range check on the id; an invalid one is caught only by the default case.
   */
  IndexedProvider(DirectionsMembersInjector directionsMembersInjector, int n2) {
    this.component = directionsMembersInjector;
    this.id = n2;
  }
}
