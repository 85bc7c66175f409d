package com.google.android.apps.gmm.base.app;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import com.google.android.apps.gmm.directions.routing.router.DirectionsRouter;
import com.google.android.apps.gmm.home.ContentLoadingDetector;
import com.google.android.apps.gmm.home.HomeFragmentHelper;
import com.google.android.apps.gmm.home.state.PassiveAssistState;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.MapObjectFactory;
import com.google.android.apps.gmm.mapsactivity.api.ListenerRegistry;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.offline.ConnectivityReceiver;
import com.google.android.apps.gmm.offline.OfflineMapsPresenter;
import com.google.android.apps.gmm.offline.region.HomeRegionCache;
import com.google.android.apps.gmm.offline.events2.OfflineStorageManager;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.parkinglocation.ParkingLocationDelegate;
import com.google.android.apps.gmm.parkinglocation.ParkingLocationManager;
import com.google.android.apps.gmm.passiveassist.LoginStateTracker;
import com.google.android.apps.gmm.passiveassist.PassiveAssistManager;
import com.google.android.apps.gmm.passiveassist.PassiveAssistService;
import com.google.android.apps.gmm.passiveassist.PassiveAssistSettings;
import com.google.android.apps.gmm.passiveassist.model.PassiveAssistModelManager;
import com.google.android.apps.gmm.place.details.PlaceFetcher;
import com.google.android.apps.gmm.place.requests.PlaceRequestFactory;
import com.google.android.apps.gmm.place.requests.PlaceRequestScheduler;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.tasks.BackgroundExecutor;
import com.google.android.apps.gmm.util.images.ImageLoader;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.clock.Clock;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/** Activity component */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components2.PageComponent {

  public volatile Provider<com.google.android.apps.gmm.review.api.ReviewSubmitter> reviewProvider;
  public volatile Provider<com.google.android.apps.gmm.layers.state.LayerPanel>
      layersProvider;
  public volatile Provider<com.google.android.apps.gmm.map.api.objects.MapOverlayController>
      mapOverlayControllerProvider;
  public volatile Provider<Context> contextProvider;
  public volatile Provider<com.google.android.apps.gmm.traffic.api.TrafficController> trafficProvider;
  public volatile Provider<com.google.android.apps.gmm.directions.api.StationRouteCallback>
      directionsApiProvider2;
  public volatile Provider<com.google.android.apps.gmm.accounts.api.AccountController> accountProvider;
  public volatile Provider<com.google.android.apps.gmm.base.layout.api.LayoutController>
      layoutControllerProvider;
  public volatile Provider<com.google.android.apps.gmm.addaplace.model.PlaceSubmitter>
      addAPlaceProvider;
  public volatile Provider<com.google.android.apps.gmm.reportmissingroad.api.RoadReportCallback>
      reportMissingRoadProvider;
  public volatile com.google.android.apps.gmm.positioning.api.PositioningModule positioningModule;
  public volatile Provider<com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType>
      personalIntelligenceRpcProvider;
  public volatile com.google.android.apps.gmm.parkinglocation.model.ParkingLocation parkingLocation;
  private volatile Provider passiveAssistLoggerProvider;
  public volatile Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardFactory>
      placesCardProvider;
  private volatile Provider<com.google.android.apps.gmm.shared.util.threading.ThreadingHelper> sharedUtilProvider;
  public volatile Provider mapComponentFactoryProvider;
  private volatile Provider passiveAssistCallbackProvider;
  private volatile Provider<com.google.android.apps.gmm.mymaps.MyMapsFragment> myMapsProvider2;
  private volatile Provider passiveAssistFetcherProvider;
  private volatile Provider passiveAssistRendererProvider;
  private volatile Provider<com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory> thanksProvider2;
  private volatile Provider passiveAssistStoreProvider;
  public final AppComponentImpl appComponent;
  /**
   * Each "...Instance" field below is built only while it holds a MemoizedSentinel, and that
   * sentinel is also the lock for the build. Any other value is returned as the cached object. The
   * volatile keyword lets a reader see a finished object without taking the lock.
   */
  private volatile Object mapModuleInstance;
  private volatile Object offlineMapsPresenterInstance;
  private volatile Object passiveAssistManagerInstance;
  private volatile Object passiveAssistServiceInstance;
  private volatile Object homeControllerInstance;
  private volatile Object parkingLocationManagerInstance;
  private volatile Object parkingLocationDelegateInstance;
  private volatile Object autoDownloaderInstance;
  private volatile Object parkingHelperInstance;
  public final android.support.v7.app.p activity;

  /**
   * Returns the one OfflineMapsPresenter of this component and builds it at most once. Every
   * dependency taken from the parent component is null-checked first. A missing binding therefore
   * fails here with a NullPointerException, not later inside the presenter.
   */
  final OfflineMapsPresenter offlineManager() {
    Object localInstance = this.offlineMapsPresenterInstance;
    // This is the fast path. Once the field holds the presenter, no lock is taken.
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        // Read the field again under the lock, because another thread may have finished the build
        // while this one waited.
        localInstance = this.offlineMapsPresenterInstance;
        if (localInstance instanceof MemoizedSentinel) {
          // The activity must be a BaseFragmentActivity, or the cast throws ClassCastException. A
          // null activity passes the cast and is rejected just below.
          com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentActivity =
              (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
          if (fragmentActivity == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method");
          }
          EventBus eventBus =
              appComponent.parentComponent.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
          if (eventLogger == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          AccountManager2 accountManager = appComponent.parentComponent.getAccountManager();
          if (accountManager == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          Executor background;
          background = appComponent.parentComponent.getBackgroundExecutor();
          if (background == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          Executor ui;
          ui = appComponent.parentComponent.getUiExecutor();
          if (ui == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          com.google.common.util.a.cg regionTaskExecutor = appComponent.getRegionExecutor();

          AppComponentImpl object;
          Provider instanceProvider;

          object = this.appComponent;
          // The provider lives on the app component. It is created on first use and stored back,
          // so later calls reuse the same ScopedProvider object.
          instanceProvider = object.offlineDataProvider;
          if (instanceProvider == null) {
            instanceProvider = new ScopedProvider(this.appComponent, 307);
            object.offlineDataProvider = instanceProvider;
          }
          // DoubleCheck.lazy does not call get() until the presenter first asks for the value,
          // then keeps that value for this Lazy.
          Lazy offlineData = DoubleCheck.lazy(instanceProvider);
          OfflineStorageManager offlineStorageManager = appComponent.getOfflineManager();
          PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          OfflineSwitch offlineSwitch = appComponent.getSyncManager();
          appComponent.getRefreshFuture();
          com.google.android.apps.gmm.offline.api.OfflineManager offlineManager = provideOfflineManager();

          object = this.appComponent;
          instanceProvider = object.offlineHelperProvider2;
          if (instanceProvider == null) {
            instanceProvider = new ScopedProvider(this.appComponent, 308);
            object.offlineHelperProvider2 = instanceProvider;
          }
          // This one is passed as a bare Provider, not wrapped in a Lazy, so the presenter decides
          // when and how often to call get().
          Provider offlinegc = instanceProvider;

          object = this.appComponent;
          instanceProvider = object.offlineProvider2;
          if (instanceProvider == null) {
            instanceProvider = new ScopedProvider(this.appComponent, 309);
            object.offlineProvider2 = instanceProvider;
          }
          Lazy offlinegcp = DoubleCheck.lazy(instanceProvider);
          com.google.android.apps.gmm.offline.autodownload.AutoDownloadParams autoDownloadHelper = provideAutoDownloader();
          ConnectivityReceiver connectivityReceiver = appComponent.createConnectivityReceiver();
          HomeRegionCache homeRegionCache = appComponent.createOfflineStatus();
          AnalyticsLogger analyticsLogger = appComponent.parentComponent.getAnalyticsLogger();
          if (analyticsLogger == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          BackgroundExecutor backgroundExecutor =
              appComponent.parentComponent.getNetworkEngine();
          if (backgroundExecutor == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          // Several arguments share a type: background and ui are both Executor, and offlineData
          // and offlinegcp are both Lazy. Swapping them still compiles but wires the wrong object,
          // so keep this order in step with the constructor.
          localInstance =
              new OfflineMapsPresenter(
                  fragmentActivity,
                  eventBus,
                  eventLogger,
                  serverParameters,
                  accountManager,
                  background,
                  ui,
                  regionTaskExecutor,
                  offlineData,
                  offlineStorageManager,
                  preferenceStore,
                  offlineSwitch,
                  offlineManager,
                  offlinegc,
                  offlinegcp,
                  autoDownloadHelper,
                  connectivityReceiver,
                  homeRegionCache,
                  analyticsLogger,
                  backgroundExecutor);
          // If the field already holds a different object, reentrantCheck throws
          // IllegalStateException instead of keeping two presenters. That happens when building
          // this presenter calls back into offlineManager() on the same thread, which the
          // reentrant lock lets through.
          this.offlineMapsPresenterInstance =
              DoubleCheck.reentrantCheck(this.offlineMapsPresenterInstance, localInstance);
        }
      }
    }
    return (OfflineMapsPresenter) localInstance;
  }

  /**
   * This is not cached: every call returns a new LoginStateTracker. Only the Lazy inside it wraps
   * the shared loginProvider from the app component.
   */
  final Object passiveAssistCallback() {
    Object passiveAssistCallback;
    Provider instanceProvider;
    AppComponentImpl appComponent = this.appComponent;
    instanceProvider = appComponent.loginProvider;
    if (instanceProvider == null) {
      instanceProvider = new ScopedProvider(this.appComponent, 9);
      appComponent.loginProvider = instanceProvider;
    }
    Lazy observer = DoubleCheck.lazy(instanceProvider);

    Executor executor = appComponent.parentComponent.getUiExecutor();
    if (executor == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    passiveAssistCallback =
        new LoginStateTracker(
            observer, executor);
    return passiveAssistCallback;
  }

  /**
   * Returns the one PassiveAssistService of this component, built once under the same sentinel
   * locking as offlineManager().
   */
  final Object passiveAssistService() {
    Object passiveAssistService;
    Object localInstance = this.passiveAssistServiceInstance;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.passiveAssistServiceInstance;
        if (localInstance instanceof MemoizedSentinel) {
          Clock clock = appComponent.parentComponent.getClock();
          if (clock == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          MapsActivityManager mapsActivityManager = appComponent.getMapsActivityManager2();
          ListenerRegistry listenerRegistry = appComponent.getMapsActivityHelper();
          EventBus eventBus = appComponent.parentComponent.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }

          // The tracker is made fresh by passiveAssistCallback() and is held only by this service.
          // The cast below relies on that method always returning a LoginStateTracker.
          Object observer = passiveAssistCallback();
          PassiveAssistSettings settingsHelper = appComponent.getPassiveAssistSettings();
          localInstance = new PassiveAssistService(
                      clock,
                      mapsActivityManager,
                      listenerRegistry,
                      eventBus,
                      (LoginStateTracker) observer,
                      settingsHelper);
          this.passiveAssistServiceInstance =
              DoubleCheck.reentrantCheck(this.passiveAssistServiceInstance, localInstance);
        }
      }
    }
    passiveAssistService = localInstance;
    return passiveAssistService;
  }

  /**
   * Returns the one HomeFragmentHelper of this component, built once under sentinel locking.
   */
  final HomeFragmentHelper homeController() {
    Object localInstance = this.homeControllerInstance;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.homeControllerInstance;
        if (localInstance instanceof MemoizedSentinel) {
          android.support.v7.app.p activity =
              this.activity;
          PassiveAssistState dataManager = appComponent.getHomeDataManager();

          // The ContentLoadingDetector is created here and handed only to this helper, so no other
          // caller shares it.
          ContentLoadingDetector controller = new ContentLoadingDetector(activity, dataManager);

          AnalyticsLogger analyticsLogger = appComponent.parentComponent.getAnalyticsLogger();
          if (analyticsLogger == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          Clock clock = appComponent.parentComponent.getClock();
          if (clock == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          ImageLoader imageLoader = appComponent.parentComponent.getImageLoader();
          if (imageLoader == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
          if (eventLogger == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          localInstance =
              new HomeFragmentHelper(
                  activity,
                  controller,
                  analyticsLogger,
                  clock,
                  imageLoader,
                  eventLogger,
                  preferenceStore);
          this.homeControllerInstance = DoubleCheck.reentrantCheck(this.homeControllerInstance, localInstance);
        }
      }
    }
    return (HomeFragmentHelper) localInstance;
  }

  /**
   * After the first call this returns the same ModuleProvider every time. It does not return a new
   * ThreadingHelper per call.
   */
  final Provider<com.google.android.apps.gmm.shared.util.threading.ThreadingHelper> utilProvider() {
    Provider instanceProvider;
    Provider instanceProvider2;
    instanceProvider = this.sharedUtilProvider;
    if (instanceProvider == null) {
      instanceProvider = new ModuleProvider(this, 143);
      this.sharedUtilProvider = instanceProvider;
    }
    instanceProvider2 = instanceProvider;
    return instanceProvider2;
  }

  /**
   * Returns the one PassiveAssistManager of this component. Six of its collaborators arrive as
   * Lazy, so none of them is built until the manager first calls get() on it.
   */
  final PassiveAssistManager passiveAssistManager() {
    PassiveAssistManager passiveAssistManager;
    Object localInstance = this.passiveAssistManagerInstance;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        Provider fetcherProvider;
        Provider rendererProvider;
        Provider callbackProvider;
        Provider stateProvider;
        Provider loggerProvider;
        Provider storeProvider;
        localInstance = this.passiveAssistManagerInstance;
        if (localInstance instanceof MemoizedSentinel) {
          Object module = PassiveAssistManager.DEFAULT;
          storeProvider = this.passiveAssistStoreProvider;
          if (storeProvider == null) {
            storeProvider = new ModuleProvider(this, 140);
            this.passiveAssistStoreProvider = storeProvider;
          }
          Lazy store = DoubleCheck.lazy(storeProvider);
          PassiveAssistModelManager modelManager =
              appComponent.getPassiveAssistService();

          // From here the local appComponent shadows the field of the same name. Both refer to the
          // same object.
          AppComponentImpl appComponent;

          appComponent = this.appComponent;
          stateProvider = appComponent.passiveAssistProvider;
          if (stateProvider == null) {
            stateProvider = new ScopedProvider(this.appComponent, 310);
            appComponent.passiveAssistProvider = stateProvider;
          }
          Lazy passiveAssistState = DoubleCheck.lazy(stateProvider);
          fetcherProvider = this.passiveAssistFetcherProvider;
          if (fetcherProvider == null) {
            fetcherProvider = new ModuleProvider(this, 141);
            this.passiveAssistFetcherProvider = fetcherProvider;
          }
          Lazy fetcher = DoubleCheck.lazy(fetcherProvider);
          rendererProvider = this.passiveAssistRendererProvider;
          if (rendererProvider == null) {
            rendererProvider = new ModuleProvider(this, 144);
            this.passiveAssistRendererProvider = rendererProvider;
          }
          Lazy renderer = DoubleCheck.lazy(rendererProvider);
          callbackProvider = this.passiveAssistCallbackProvider;
          if (callbackProvider == null) {
            callbackProvider = new ModuleProvider(this, 145);
            this.passiveAssistCallbackProvider = callbackProvider;
          }
          Lazy callback = DoubleCheck.lazy(callbackProvider);
          loggerProvider = this.passiveAssistLoggerProvider;
          if (loggerProvider == null) {
            loggerProvider = new ModuleProvider(this, 146);
            this.passiveAssistLoggerProvider = loggerProvider;
          }
          Lazy logger = DoubleCheck.lazy(loggerProvider);
          com.google.common.util.a.cg disk =
              appComponent.parentComponent.getDiskListeningExecutor();
          if (disk == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          // Six of these arguments are raw Lazy values. Reordering them still compiles but passes
          // the wrong collaborator, so the order must match the constructor exactly.
          localInstance = new PassiveAssistManager(
                      store,
                      modelManager,
                      passiveAssistState,
                      fetcher,
                      renderer,
                      callback,
                      logger,
                      disk);
          // Throws IllegalStateException if a recursive call on this thread already stored a
          // different manager.
          this.passiveAssistManagerInstance =
              DoubleCheck.reentrantCheck(this.passiveAssistManagerInstance, localInstance);
        }
      }
    }
    passiveAssistManager = (PassiveAssistManager) localInstance;
    return passiveAssistManager;
  }

  /**
   * This is not cached: every call builds a new PlaceRequestScheduler and PlaceFetcher. Only the
   * providers handed to the scheduler are shared, through fields on the app component.
   */
  final PlaceFetcher placeManager() {
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
        appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    AnalyticsLogger logger =
        appComponent.parentComponent.getAnalyticsLogger();
    if (logger == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }

    Provider preferenceStore;
    Provider requestSender;
    Provider offlineSession;
    Provider clock;
    Provider executors;

    AppComponentImpl appComponent;

    appComponent = this.appComponent;
    // The scheduler receives providers rather than values, so each dependency is resolved whenever
    // the scheduler calls get(). The local names need not match what each field provides.
    preferenceStore = appComponent.sharedEventProvider;
    if (preferenceStore == null) {
      preferenceStore = new ScopedProvider(this.appComponent, 100);
      appComponent.sharedEventProvider = preferenceStore;
    }

    appComponent = this.appComponent;
    requestSender = appComponent.placeRpcProvider;
    if (requestSender == null) {
      requestSender = new ScopedProvider(this.appComponent, 311);
      appComponent.placeRpcProvider = requestSender;
    }
    offlineSession = this.appComponent.offlineSessionProvider();

    appComponent = this.appComponent;
    clock = appComponent.clockProvider2;
    if (clock == null) {
      clock = new ScopedProvider(this.appComponent, 1);
      appComponent.clockProvider2 = clock;
    }

    appComponent = this.appComponent;
    executors = appComponent.executors;
    if (executors == null) {
      executors = new ScopedProvider(this.appComponent, 5);
      appComponent.executors = executors;
    }
    PlaceRequestScheduler placeRequestScheduler =
      new PlaceRequestScheduler(
          preferenceStore,
          requestSender,
          offlineSession,
          clock,
          executors);
    return new PlaceFetcher(serverParameters, logger, placeRequestScheduler);
  }

  /**
   * This is looked up through the map controller's render context on every call, not cached. A
   * null factory throws NullPointerException instead of being returned.
   */
  final MapObjectFactory mapConfig() {
    MapObjectFactory mapObjectFactory =
        getMapModuleProvider().getMapController().renderContext.getRenderer().getScene().getMapObjectFactory();
    if (mapObjectFactory == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return mapObjectFactory;
  }

  /**
   * Every call returns a new DirectionsRouter. Its Lazy wraps the same
   * mapOverlayControllerProvider field that parkingLocationDelegate() uses.
   */
  final DirectionsRouter directionsRouter() {
    Object module = DirectionsRouter.DEFAULT;
    Provider instanceProvider = mapOverlayControllerProvider;
    if (instanceProvider == null) {
      instanceProvider = new ModuleProvider(this, 4);
      mapOverlayControllerProvider = instanceProvider;
    }
    Lazy overlayControllerLazy = DoubleCheck.lazy(instanceProvider);
    DirectionsRouter directionsRouter = new DirectionsRouter(overlayControllerLazy);
    return directionsRouter;
  }

  /**
   * Returns the one ParkingLocationDelegate of this component, built once under sentinel locking.
   */
  private Object parkingLocationDelegate() {
    Object localInstance = this.parkingLocationDelegateInstance;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.parkingLocationDelegateInstance;
        if (localInstance instanceof MemoizedSentinel) {
          Application application = appComponent.parentComponent.getApplication();
          if (application == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          // The ParkingLocation is created once and kept in a field, so the delegate and any other
          // reader of that field hold the same object.
          com.google.android.apps.gmm.parkinglocation.model.ParkingLocation parkingLocation =
              this.parkingLocation;
          if (parkingLocation == null) {
            parkingLocation = new com.google.android.apps.gmm.parkinglocation.model.ParkingLocation();
            this.parkingLocation = parkingLocation;
          }
          Provider overlayControllerProvider = this.mapOverlayControllerProvider;
          if (overlayControllerProvider == null) {
            overlayControllerProvider = new ModuleProvider(this, 4);
            this.mapOverlayControllerProvider = overlayControllerProvider;
          }
          Lazy overlayControllerLazy = DoubleCheck.lazy(overlayControllerProvider);
          // Because directionsRouter() is not cached, this delegate gets a router of its own,
          // separate from routers built by later calls.
          DirectionsRouter directionsRouter = directionsRouter();
          ParkingLocationDelegate parkingLocationDelegate = new ParkingLocationDelegate(application, parkingLocation, overlayControllerLazy, directionsRouter);
          this.parkingLocationDelegateInstance =
              DoubleCheck.reentrantCheck(this.parkingLocationDelegateInstance,
                  parkingLocationDelegate);
          // After a successful reentrantCheck this is the same object now stored in the field.
          localInstance =
              parkingLocationDelegate;
        }
      }
    }
    return localInstance;
  }

  /**
   * Returns the one ParkingLocationManager of this component. It builds the delegate while holding
   * its own lock, so this lock is always taken before the delegate's. Building the delegate must
   * not call back into this method.
   */
  private ParkingLocationManager parkingLocationManager() {
    Object localInstance = this.parkingLocationManagerInstance;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.parkingLocationManagerInstance;
        if (localInstance instanceof MemoizedSentinel) {

          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          Clock clock = appComponent.parentComponent.getClock();
          if (clock == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          // The tile cache provider is wrapped in a new Lazy on each build. Only one build
          // succeeds, because the result is stored in the field.
          Lazy tileCacheProvider = DoubleCheck.lazy(appComponent.getTileCacheProvider());

          EventBus eventBus = appComponent.parentComponent.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          // mapConfig() goes through the live map controller, so the map must already be set up
          // when the manager is first requested.
          MapObjectFactory mapObjectFactory = mapConfig();
          Object delegate = parkingLocationDelegate();
          localInstance = new ParkingLocationManager(
                      serverParameters,
                      clock,
                      tileCacheProvider,
                      eventBus,
                      mapObjectFactory,
                      (ParkingLocationDelegate) delegate);

          this.parkingLocationManagerInstance =
              DoubleCheck.reentrantCheck(this.parkingLocationManagerInstance, localInstance);
        }
      }
    }
    return (ParkingLocationManager) localInstance;
  }

  /**
   * This is not cached: every call returns a new PlaceRequestFactory. The map controller and
   * camera must both be non-null, or a NullPointerException is thrown before any object is
   * created.
   */
  final PlaceRequestFactory placePresenter() {
    MapController mapController = getMapModuleProvider().getMapController();
    if (mapController == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    com.google.android.apps.gmm.map.camera2.MapCamera mapCamera = getMapModuleProvider().getMapCamera();
    if (mapCamera == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    Resources resources = appComponent.parentComponent.getResources();
    if (resources == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
        appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return new PlaceRequestFactory(mapController, mapCamera, resources, serverParameters);
  }
}
