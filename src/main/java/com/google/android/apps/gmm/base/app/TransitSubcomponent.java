/*
 * Builds the objects a TransitTripService needs, caches some of them, and injects them into the
 * service. The constructor takes the parent AppComponentImpl and the required service from the
 * builder. a(Object) then writes lazy handles and a serial executor into the service's fields.
 * Nine bindings are each built once through double-checked locking on their own MemoizedSentinel
 * objects; the other factory methods build a new object on every call. Many dependencies come from
 * component.parentComponent, and each result is null-checked, so a missing binding fails with
 * NullPointerException where it is used.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.loader.DirectionsRequester;
import com.google.android.apps.gmm.directions.loader.RouteSelector;
import com.google.android.apps.gmm.directions.notification.NotificationDependencies;
import com.google.android.apps.gmm.directions.routes.RouteFetcher;
import com.google.android.apps.gmm.directions.routing2.DirectionsController;
import com.google.android.apps.gmm.directions.departure.DepartureListBuilder;
import com.google.android.apps.gmm.directions.departure.DepartureMinutesProvider;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.departure.TransitDepartureFilter;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.navigation.service.alert.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.logging.NavigationLogger;
import com.google.android.apps.gmm.notification.settings.TransitRerouteNotification;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.NavigationSessionRpcFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.NavigationSessionRpcServiceProvider;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.storage.CacheEntry;
import com.google.android.apps.gmm.shared.storage.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.transit.go.actions.ActionFactory;
import com.google.android.apps.gmm.transit.go.alerts.AlertHandler;
import com.google.android.apps.gmm.transit.go.guidance.GuidanceBuilder;
import com.google.android.apps.gmm.transit.go.guidance.StateProviderHolder;
import com.google.android.apps.gmm.transit.go.guidance.TransitTracker;
import com.google.android.apps.gmm.transit.go.guidance.TransitTrackerFactory;
import com.google.android.apps.gmm.transit.go.notification.DelegatingContentFactory;
import com.google.android.apps.gmm.transit.go.notification.GuidanceTextFactory;
import com.google.android.apps.gmm.transit.go.notification.NotificationControllerFactory;
import com.google.android.apps.gmm.transit.go.notification.NotificationViewBuilder;
import com.google.android.apps.gmm.transit.go.notification.TransitTrackerListener;
import com.google.android.apps.gmm.transit.go.screenstate.ScreenStateTracker;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.apps.gmm.transit.go.service.TransitGoService;
import com.google.android.apps.gmm.transit.go.service.TransitTripService;
import com.google.android.apps.gmm.transit.go.service.trip.TripCoordinator;
import com.google.android.apps.gmm.transit.go.service.trip.TripFetcher;
import com.google.android.apps.gmm.transit.go.service.trip.TripLoader;
import com.google.android.apps.gmm.transit.go.service.trip.TripNotifier;
import com.google.android.apps.gmm.transit.go.service.trip.TripSyncer;
import com.google.android.apps.gmm.transit.go.service.trip.TripUpdater;
import com.google.android.apps.gmm.transit.go.voice.VoiceAnnouncerFactory;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.impl.ApiClientImpl;
import com.google.android.libraries.gcoreclient.udc.ConsentApiOptions;
import com.google.android.libraries.gcoreclient.udc.ConsentApiProvider;
import com.google.android.libraries.gcoreclient.udc.ConsentOptionsFactory;
import com.google.android.libraries.gcoreclient.udc.VersionProvider;
import com.google.android.libraries.gcoreclient.udc.impl.ConsentApiClientKey;
import com.google.android.libraries.gcoreclient.udc.impl.ConsentApiProviderImpl;
import com.google.android.libraries.gcoreclient.udc.impl.ConsentHolder;
import com.google.android.libraries.gcoreclient.consent.impl.ConsentOptionsFactoryImpl;
import com.google.android.libraries.gcoreclient.udc.impl.ConsentVersionImpl;
import com.google.android.libraries.gcoreclient.reporting.api.ReportingClient;
import com.google.android.libraries.gcoreclient.reporting.api.ReportingClientFactory;
import com.google.android.libraries.gcoreclient.reporting.api.ReportingConfigProvider;
import com.google.android.libraries.gcoreclient.reporting.api.ReportingProvider;
import com.google.android.libraries.gcoreclient.reporting.gms.impl.LocationReportingClient;
import com.google.android.libraries.gcoreclient.reporting.gms.impl.LocationReportingClientFactory;
import com.google.android.libraries.gcoreclient.reporting.gms.impl.ReportingConfigFactory;
import com.google.android.libraries.gcoreclient.reporting.gms.impl.ReportingProviderImpl;
import com.google.android.libraries.time.Clock;
import com.google.common.c.ou;
import com.google.common.util.a.cg;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;

/** Injects a TransitTripService and memoizes the bindings scoped to it. */
final class TransitSubcomponent implements dagger.a.b_2 {

  /**
   * Typed over TripCoordinator despite its name. a() creates it with id 0 on first use and caches
   * it here, then gives the service a lazy handle over it.
   */
  private volatile f.b.b_2<TripCoordinator> serviceProvider;
  /**
   * Typed over TransitTracker. a() and getTripUpdater share this field: whichever runs first
   * creates the provider, so both wrap the same object.
   */
  private volatile f.b.b_2<TransitTracker> tripUpdaterProvider;
  /**
   * Nothing in this class assigns these public fields, so they stay null unless they are set from
   * outside.
   */
  public volatile f.b.b_2<DelegatingContentFactory> delegatingContentFactoryProvider;
  public volatile f.b.b_2<NotificationControllerFactory> notificationControllerFactoryProvider;
  public volatile f.b.b_2<ActionFactory> actionFactoryProvider;
  public volatile f.b.b_2<VoiceAnnouncerFactory> voiceAnnouncerFactoryProvider;
  public volatile f.b.b_2<ScreenStateTracker> screenStateTrackerProvider;
  public volatile f.b.b_2<NotificationViewBuilder> notificationViewBuilderProvider;
  public volatile f.b.b_2<GuidanceBuilder> guidanceBuilderProvider;
  public volatile f.b.b_2<TransitRerouteNotification> transitRerouteNotificationProvider;
  public volatile f.b.b_2<StateProviderHolder> stateProviderHolderProvider;
  public volatile f.b.b_2<DepartureListBuilder> departureListBuilderProvider;
  public volatile f.b.b_2<DirectionsRequester> directionsRequesterProvider;
  public volatile f.b.b_2<TransitTrackingPolicy> transitTrackingPolicyProvider;
  public volatile f.b.b_2<TransitTrackerFactory> transitTrackerFactoryProvider;
  public volatile f.b.b_2<RouteSelector> routeSelectorProvider;
  public volatile f.b.b_2<RouteFetcher> routeFetcherProvider;
  /**
   * Typed over AlertHandler. a() and getTripUpdater share this field under the same id 14, so both
   * lazy handles reach one provider.
   */
  public volatile f.b.b_2<AlertHandler> tripPollerProvider;
  /**
   * Typed over NavigationLogger. Only getAlertHandler creates and stores it.
   */
  private volatile f.b.b_2<NavigationLogger> navigationLoggingProvider;
  /**
   * The parent component. It supplies app-wide bindings directly and through its parentComponent
   * field.
   */
  public final AppComponentImpl component;
  /**
   * Each of these nine fields holds a MemoizedSentinel until its getter builds the instance, and
   * the instance after that. The getters tell the two states apart with instanceof
   * MemoizedSentinel.
   */
  private volatile Object tripCoordinator;
  private volatile Object tripMonitor;
  private volatile Object tripUpdateHelper;
  private volatile Object alertHandler;
  private volatile Object loggingService;
  private volatile Object tripFetcher;
  private volatile Object tripLoader;
  private volatile Object tripNotifier;
  private volatile Object tripSyncer;
  /**
   * Wraps the builder's service. It is created in the constructor only after the null check
   * passes.
   */
  public final f.b.b_2<TransitTripService> serviceProvider2;
  /**
   * The service being injected. It is passed into TripFetcher, TripLoader, TripSyncer and
   * TripNotifier.
   */
  public final TransitTripService service;
  /**
   * Taken from the builder without a null check, unlike service.
   */
  private final ConsentHolder gcoreClient;

  /**
   * Only stores references; no binding is built until a getter or a() asks for it.
   */
  TransitSubcomponent(AppComponentImpl app, TransitSubcomponentBuilder builder) {
    component = app;
    // Each field gets its own sentinel because the getters lock on the sentinel object. Sharing
    // one sentinel would make unrelated bindings contend for a single lock.
    tripCoordinator = new MemoizedSentinel();
    tripMonitor = new MemoizedSentinel();
    tripUpdateHelper = new MemoizedSentinel();
    alertHandler = new MemoizedSentinel();
    loggingService = new MemoizedSentinel();
    tripFetcher = new MemoizedSentinel();
    tripLoader = new MemoizedSentinel();
    tripNotifier = new MemoizedSentinel();
    tripSyncer = new MemoizedSentinel();
    TransitTripService seed = builder.service;
    // A missing service fails construction here, before the InstanceFactory wraps it.
    if (seed == null) {
      throw new NullPointerException("instance cannot be null");
    }
    serviceProvider2 = new InstanceFactory<>(seed);
    this.service = builder.service;
    gcoreClient = builder.consentHolder;
  }

  /**
   * Returns the single TransitTrackerListener, built from the TransitGoService on the first call.
   * The unlocked first read lets later calls skip locking. The second read under the lock stops
   * two threads that both saw the sentinel from building it twice.
   */
  private final TransitTrackerListener getTripMonitor() {
    Object obj = tripMonitor;
    if (obj instanceof MemoizedSentinel) {
      // Locks on the sentinel itself, which is the same value the field is about to replace.
      synchronized (obj) {
        obj = tripMonitor;
        if (obj instanceof MemoizedSentinel) {
          obj = new TransitTrackerListener(component.getTransitGoController());
          // Dagger's reentrantCheck returns the new instance while the field still holds a
          // sentinel. It throws if a nested call during construction already stored a different
          // instance.
          tripMonitor = DoubleCheck.reentrantCheck(tripMonitor, obj);
        }
      }
    }
    // On the fast path obj is the instance read outside the lock; after a build it is the new
    // object.
    return (TransitTrackerListener) obj;
  }

  /**
   * Builds a new NotificationDependencies on every call, pairing the Application from the parent
   * component with the DirectionsController.
   */
  final NotificationDependencies createDirectionsHelper() {
    Application application = component.parentComponent.getActivityComponentProvider();
    // Parent-component results are checked here and throughout the class. A null ends the call
    // with NullPointerException rather than passing null into a constructor.
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    DirectionsController controller = component.getDirectionsController();
    return new NotificationDependencies(application, controller);
  }

  /**
   * Builds a new GuidanceTextFactory on each call. Its NotificationDependencies comes from
   * createDirectionsHelper, so the Application is fetched twice per call.
   */
  final GuidanceTextFactory createTripPlanner() {
    NotificationDependencies helper = createDirectionsHelper();
    Application application = component.parentComponent.getActivityComponentProvider();
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ServerParameters params = component.parentComponent.getServerParameters();
    if (params == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    Clock clock = component.parentComponent.getClock();
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // A fresh DepartureMinutesProvider is built around the Clock for each factory.
    DepartureMinutesProvider minutesProvider = new DepartureMinutesProvider(clock);
    SettingsStore settings = component.parentComponent.getSettingsStore();
    if (settings == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new GuidanceTextFactory(helper, application, params, minutesProvider, settings);
  }

  /**
   * Builds a new TransitTrackingPolicy on each call. The TransitGoService is passed as its
   * provider object rather than resolved, so the policy decides when to obtain it.
   */
  final TransitTrackingPolicy createTripRefresher() {
    ServerParameters params = component.parentComponent.getServerParameters();
    if (params == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // Unlike the parentComponent results, getLocationProvider2 and getDirectionsHelper are used
    // without a null check.
    LocationProvider provider = component.getLocationProvider2();
    SettingsStore settings = component.parentComponent.getSettingsStore();
    if (settings == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    DirectionsHistoryStore store = component.getDirectionsHelper();
    AppComponentImpl app = component;
    // a() uses the same field app.transitServiceProvider. Whichever runs first creates and stores
    // the ScopedProvider, so both hand out the same one.
    f.b.b_2 transitService = app.transitServiceProvider;
    if (transitService == null)
      transitService = app.transitServiceProvider = new ScopedProvider<TransitGoService>(app, 327);
    AccountManager2 accounts = component.parentComponent.getAccountManager();
    if (accounts == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new TransitTrackingPolicy(
      params, provider, settings, store,
      transitService,
      accounts);
  }

  /**
   * Returns the NavigationLogger, built once with the same sentinel locking as getTripMonitor. The
   * null checks run in order and throw before the field is assigned. After a failure the field
   * still holds its sentinel, so the next call retries the whole build.
   */
  final NavigationLogger getLoggingService() {
    Object localobj = loggingService;
    if (localobj instanceof MemoizedSentinel) {
      synchronized (localobj) {
        localobj = loggingService;
        if (localobj instanceof MemoizedSentinel) {
          // Loads NavigationLogger's static state before its dependencies are gathered.
          Object loggerDefault = NavigationLogger.DEFAULT;
          Context context = component.parentComponent.getAppStateProvider();
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PreferenceStore preferences = component.parentComponent.getPreferenceStore();
          if (preferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AlertMuteController controller = component.getAlertMuteController();
          SettingsStore settings = component.parentComponent.getSettingsStore();
          if (settings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ServerParameters params = component.parentComponent.getServerParameters();
          if (params == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          String s = component.parentComponent.getHttpHelper();
          if (s == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          cg executorservice = component.parentComponent.getSerialListeningExecutor();
          if (executorservice == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          cg executorservice2 = component.parentComponent.getDiskListeningExecutor();
          if (executorservice2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AccountManager2 accounts = component.parentComponent.getAccountManager();
          if (accounts == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AnalyticsLogger analytics = component.parentComponent.getAnalyticsLogger();
          if (analytics == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Clock clock = component.parentComponent.getClock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          EventBus eventbus = component.parentComponent.getEventBus();
          if (eventbus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl comp = component;
          // Creates the parent's network config provider and caches it on the parent if it is
          // absent.
          f.b.b_2 networkConfig = comp.networkConfigProvider;
          if (networkConfig == null) {
            networkConfig = new ScopedProvider<>(comp, 6);
            comp.networkConfigProvider = networkConfig;
          }
          // Wrapped lazily, so the network config is not built until the RPC service provider asks
          // for it.
          Lazy networkConfigLazy = DoubleCheck.lazy(networkConfig);
          ExecutorProvider executorProvider = comp.parentComponent.getExecutorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          NavigationSessionRpcFactory factory =
            new NavigationSessionRpcServiceProvider(networkConfigLazy, executorProvider);
          // These client objects are created here for this logger alone. Because the logger is
          // memoized, each is built at most once per subcomponent.
          ApiClient apiClient = new ApiClientImpl();
          ReportingClientFactory<Object> reportingClientFactory =
            (ReportingClientFactory) new LocationReportingClientFactory();
          ConsentApiOptions<Object> consentOptions = (ConsentApiOptions) new ConsentApiClientKey();
          ReportingClient reportingClient = new LocationReportingClient();
          ReportingProvider reportingProvider = new ReportingProviderImpl();
          ReportingConfigProvider reportingConfig = new ReportingConfigFactory();
          ConsentApiProvider consentProvider = new ConsentApiProviderImpl();
          VersionProvider version = new ConsentVersionImpl();
          ConsentOptionsFactory consentOptionsFactory = new ConsentOptionsFactoryImpl();
          LocationProvider locationProvider = component.getLocationProvider2();
          localobj = new NavigationLogger(context, preferences, controller,
            settings, params, s, executorservice, executorservice2,
            accounts, analytics, clock, eventbus, factory, apiClient, reportingClientFactory,
            consentOptions, reportingClient, reportingProvider, reportingConfig, consentProvider,
            version, consentOptionsFactory, locationProvider);
          // Stores the logger in place of the sentinel. reentrantCheck throws if a nested build
          // already stored a different one.
          loggingService = DoubleCheck.reentrantCheck(loggingService, localobj);
        }
      }
    }
    return (NavigationLogger) localobj;
  }

  /**
   * Returns the AlertHandler, built once under its own sentinel lock. Location is passed as a
   * Lazy, so it is not resolved until AlertHandler asks for it.
   */
  final AlertHandler getAlertHandler() {
    Object localobj = alertHandler;
    if (localobj instanceof MemoizedSentinel) {
      synchronized (localobj) {
        localobj = alertHandler;
        if (localobj instanceof MemoizedSentinel) {
          Clock clock = component.parentComponent.getClock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          EventBus eventbus = component.parentComponent.getEventBus();
          if (eventbus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          EventLogger eventlogger = component.parentComponent.getEventLogger();
          if (eventlogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          CacheEntry entry = component.parentComponent.getCacheEntry();
          if (entry == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl app = component;
          // Creates the parent's location provider and caches it there if it is absent; the Lazy
          // below wraps that shared provider.
          f.b.b_2 location = app.locationProvider;
          if (location == null) {
            location = new ScopedProvider<>(app, 3);
            app.locationProvider = location;
          }
          Lazy locationLazy = DoubleCheck.lazy(location);
          f.b.b_2 logging = navigationLoggingProvider;
          if (logging == null) {
            logging = new TransitProvider<>(this, 15);
            navigationLoggingProvider = logging;
          }
          DoubleCheck.lazy(logging);
          localobj = new AlertHandler(clock, eventbus, eventlogger, entry, locationLazy);
          alertHandler = DoubleCheck.reentrantCheck(alertHandler, localobj);
        }
      }
    }
    return (AlertHandler) localobj;
  }

  /**
   * Builds a new TransitDepartureFilter from the server parameters on each call.
   */
  final TransitDepartureFilter getDirectionsProvider() {
    ServerParameters params = component.parentComponent.getServerParameters();
    if (params == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new TransitDepartureFilter(params);
  }

  /**
   * Builds a new DepartureListBuilder on each call, with a fresh TransitDepartureFilter from
   * getDirectionsProvider. getTripFetcher calls this only once, because the TripFetcher itself is
   * memoized.
   */
  final DepartureListBuilder getCreateDirectionsProvider() {
    Clock clock = component.parentComponent.getClock();
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    PreferenceStore preferences = component.parentComponent.getPreferenceStore();
    if (preferences == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    TransitDepartureFilter filter = getDirectionsProvider();
    return new DepartureListBuilder(clock, preferences, filter);
  }

  /**
   * Returns the TripUpdater, built once. It receives the TransitGoService directly, plus lazy
   * handles over the TransitTracker and AlertHandler providers, so neither of those is created
   * while this getter runs.
   */
  private final TripUpdater getTripUpdater() {
    Object localobj = tripUpdateHelper;
    if (localobj instanceof MemoizedSentinel) {
      synchronized (localobj) {
        localobj = tripUpdateHelper;
        if (localobj instanceof MemoizedSentinel) {
          TransitGoService transitgo = component.getTransitGoController();
          // Uses the same cached provider field as a(), so the service's transitTracker handle and
          // this one share one provider.
          f.b.b_2 transittr = tripUpdaterProvider;
          if (transittr == null) {
            transittr = new TransitProvider<>(this, 1);
            tripUpdaterProvider = transittr;
          }
          Lazy trackerLazy = DoubleCheck.lazy(transittr);
          f.b.b_2 poller = tripPollerProvider;
          if (poller == null) {
            poller = new TransitProvider<>(this, 14);
            tripPollerProvider = poller;
          }
          Lazy pollerLazy = DoubleCheck.lazy(poller);
          TripUpdater updater = new TripUpdater(transitgo, trackerLazy, pollerLazy);
          tripUpdateHelper = DoubleCheck.reentrantCheck(tripUpdateHelper, updater);
          localobj = updater;
        }
      }
    }
    return (TripUpdater) localobj;
  }

  /**
   * Returns the TripFetcher, built once from the service, the TransitGoService and a new
   * DepartureListBuilder.
   */
  private final TripFetcher getTripFetcher() {
    Object localobj = tripFetcher;
    if (localobj instanceof MemoizedSentinel) {
      synchronized (localobj) {
        localobj = tripFetcher;
        if (localobj instanceof MemoizedSentinel) {
          TransitTripService trip = this.service;
          TransitGoService transitgo = component.getTransitGoController();
          DepartureListBuilder departures = getCreateDirectionsProvider();
          localobj = new TripFetcher(trip, transitgo, departures);
          tripFetcher = DoubleCheck.reentrantCheck(tripFetcher, localobj);
        }
      }
    }
    return (TripFetcher) localobj;
  }

  /**
   * Returns the TripLoader, built once from the service and the TransitGoService.
   */
  private final TripLoader getTripLoader() {
    Object localobj = tripLoader;
    if (localobj instanceof MemoizedSentinel) {
      synchronized (localobj) {
        localobj = tripLoader;
        if (localobj instanceof MemoizedSentinel) {
          TransitTripService trip = this.service;
          TransitGoService transitgo = component.getTransitGoController();
          localobj = new TripLoader(trip, transitgo);
          tripLoader = DoubleCheck.reentrantCheck(tripLoader, localobj);
        }
      }
    }
    return (TripLoader) localobj;
  }

  /**
   * Returns the TripSyncer, built once from the service and the route controller.
   */
  private final TripSyncer getTripSyncer() {
    Object localobj = tripSyncer;
    if (localobj instanceof MemoizedSentinel) {
      synchronized (localobj) {
        localobj = tripSyncer;
        if (localobj instanceof MemoizedSentinel) {
          localobj = new TripSyncer(service, component.getRouteController());
          tripSyncer = DoubleCheck.reentrantCheck(tripSyncer, localobj);
        }
      }
    }
    return (TripSyncer) localobj;
  }

  /**
   * Returns the TripCoordinator, built once from the replay controller and the memoized trip
   * helpers. Each helper has its own memo field. If construction fails after some helpers are
   * built, those stay cached and a retry reuses them.
   */
  final TripCoordinator getTripCoordinator() {
    Object localobj = tripCoordinator;
    if (localobj instanceof MemoizedSentinel) {
      synchronized (localobj) {
        localobj = tripCoordinator;
        if (localobj instanceof MemoizedSentinel) {
          // Checked first, so a null replay controller throws before any helper is built.
          ReplayController replay = component.parentComponent.getReplayController();
          if (replay == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Each nested getter locks its own sentinel while this lock is held. None of these
          // getters calls getTripCoordinator directly.
          TransitTrackerListener monitor = getTripMonitor();
          ou listeners = new ou<>(monitor);
          TripUpdater updater = getTripUpdater();
          TripFetcher fetcher = getTripFetcher();
          TripLoader loader = getTripLoader();
          TripNotifier notifier = getTripNotifier();
          TripSyncer syncer = getTripSyncer();
          localobj = new TripCoordinator(replay, listeners, updater, fetcher, loader, notifier, syncer);
          tripCoordinator = DoubleCheck.reentrantCheck(tripCoordinator, localobj);
        }
      }
    }
    return (TripCoordinator) localobj;
  }

  @Override
  public final void a(Object obj1) {
    TransitTripService trip = (TransitTripService) obj1;

    AppComponentImpl impl = component;
    f.b.b_2 provider = impl.utilProvider2;
    if (provider == null) {
      provider = new ScopedProvider<>(impl, 477);
      impl.utilProvider2 = provider;
    }
    trip.utilLazy = DoubleCheck.lazy(provider);

    impl = component;
    provider = impl.callbackProvider;
    if (provider == null) {
      provider = new ScopedProvider<>(impl, 101);
      impl.callbackProvider = provider;
    }
    trip.callbackLazy = DoubleCheck.lazy(provider);

    impl = component;
    provider = impl.transitServiceProvider;
    if (provider == null) {
      provider = new ScopedProvider<>(impl, 327);
      impl.transitServiceProvider = provider;
    }
    trip.transitGoService = DoubleCheck.lazy(provider);

    // The tripCoordinator, transitTracker and alertHandler handles use providers cached on this
    // subcomponent; the others use providers cached on the parent.
    provider = serviceProvider;
    if (provider == null) {
      provider = new TransitProvider<>(this, 0);
      serviceProvider = provider;
    }
    trip.tripCoordinator = DoubleCheck.lazy(provider);

    provider = tripUpdaterProvider;
    if (provider == null) {
      provider = new TransitProvider<>(this, 1);
      tripUpdaterProvider = provider;
    }
    trip.transitTracker = DoubleCheck.lazy(provider);

    impl = component;
    provider = impl.baseProvider;
    if (provider == null) {
      provider = new ScopedProvider<>(impl, 55);
      impl.baseProvider = provider;
    }
    trip.baseLazy = DoubleCheck.lazy(provider);

    impl = component;
    provider = impl.navJProvider;
    if (provider == null) {
      provider = new ScopedProvider<>(impl, 483);
      impl.navJProvider = provider;
    }
    trip.navJLazy = DoubleCheck.lazy(provider);

    provider = tripPollerProvider;
    if (provider == null) {
      provider = new TransitProvider<>(this, 14);
      tripPollerProvider = provider;
    }
    trip.alertHandler = DoubleCheck.lazy(provider);

    // The serial executor is the only value fetched eagerly. A null here fails injection after all
    // the lazy fields have already been assigned.
    cg serialExecutor = component.parentComponent.getSerialListeningExecutor();
    if (serialExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    trip.serialExecutor = serialExecutor;
  }

  /**
   * Returns the TripNotifier, built once around the service.
   */
  private final TripNotifier getTripNotifier() {
    Object localobj = tripNotifier;
    if (localobj instanceof MemoizedSentinel) {
      synchronized (localobj) {
        localobj = tripNotifier;
        if (localobj instanceof MemoizedSentinel) {
          localobj = new TripNotifier(service);
          tripNotifier = DoubleCheck.reentrantCheck(tripNotifier, localobj);
        }
      }
    }
    return (TripNotifier) localobj;
  }
}
