package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.res.Resources;
import android.support.v7.app.p;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.layout.LayoutBoundsProvider;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.cardui.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardModel;
import com.google.android.apps.gmm.clock.Clock;
import com.google.android.apps.gmm.cloudmessage.CloudMessageController;
import com.google.android.apps.gmm.directions.RouteBuilder;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.commute.setup.RouteInfoProvider;
import com.google.android.apps.gmm.directions.commute.setup.model.CommuteSetupBundle;
import com.google.android.apps.gmm.directions.commute.setup.model.CommuteSetupHelper;
import com.google.android.apps.gmm.directions.commute.setup.model.ServiceRequestHolder;
import com.google.android.apps.gmm.directions.routing2.DirectionsController;
import com.google.android.apps.gmm.directions.routing2.DirectionsController2;
import com.google.android.apps.gmm.directions.routing2.DirectionsController3;
import com.google.android.apps.gmm.directions.request.factory.DirectionsRequestFactory;
import com.google.android.apps.gmm.directions.routes.DirectionsRouteStore;
import com.google.android.apps.gmm.directions.station.departures.StationCardFactory;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.experiences.data.ExperiencesRepository;
import com.google.android.apps.gmm.experiences.details.ExperienceEventReporter;
import com.google.android.apps.gmm.experiences.showtimes.model.ShowtimeItemFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModelFactory;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.iamhere.controller.IamHereListener;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.experiences.sheet.Ue3Logger;
import com.google.android.apps.gmm.map.MapConfig;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.api.TaskRunner;
import com.google.android.apps.gmm.map.api.ZoomModel;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.model.builder.MapServices;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.FeatureStore;
import com.google.android.apps.gmm.map.internal.loader.TileLoader;
import com.google.android.apps.gmm.map.internal.store.disk.api.MapStore;
import com.google.android.apps.gmm.map.overlay.markers.MapLayerSource;
import com.google.android.apps.gmm.map.overlay.markers.MarkerStyler;
import com.google.android.apps.gmm.map.overlay.markers.api.MarkerOverlay;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.api.TimelineManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineStore;
import com.google.android.apps.gmm.navigation.ui.guidednav.map.MapManager;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.permission.PermissionManager;
import com.google.android.apps.gmm.personalplaces.PersonalPlacesPresenter;
import com.google.android.apps.gmm.personalplaces.cache.PlaceMarkerCacheImpl;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.preferences.UserPreferences;
import com.google.android.apps.gmm.reportmapissue.api.MapIssueReporter;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.contributions.ContributionsPresenter;
import com.google.android.apps.gmm.ugc.events.editor.EventFocusController;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.ugc.thanks.ui.ThanksPage;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.libraries.clock.DeviceClock;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Activity-level Dagger component. It holds the app component and the activity, and builds or
 * caches this activity's bindings. A cached binding lives as long as this component instance.
 */
final class ActivityComponentImpl implements PageComponent {
  public final AppComponentImpl appComponent;
  public final p activity;
  /**
   * Each Object cache field is built only while it holds a MemoizedSentinel, and afterwards holds
   * the built instance. The fields are volatile so a getter's unlocked first read sees a fully
   * constructed value.
   */
  private volatile Object cardUiCache;
  private volatile Object cachedValue24;
  private volatile Object cachedValue25;
  private volatile Object cachedValue27;
  /**
   * Provider fields stay null until a getter first needs them. They are volatile so an assignment
   * made on one thread is visible to others.
   */
  public volatile Provider<MapIssueReporter> directionsRouterProvider;
  private volatile Object cachedValue28;
  private volatile Object cachedValue29;
  public volatile Provider<IamHereListener> iamHereListenerProvider;
  public volatile Provider<Ue3Logger> contributionsProvider;
  public volatile Provider mapLayerProvider;
  public volatile Provider guidedNavProvider3;
  public volatile Provider<LabelManager> mapDataLoaderProvider;
  public volatile Provider<LabelBitmapFactory> ceProvider;
  public volatile Provider cloudMessagingProvider;
  public volatile Provider<MapCamera> mapProvider2;
  private volatile Provider<PlaceMarkerCacheImpl> personalPlacesCacheProvider;
  public volatile Provider<StationCardFactory> stationProvider;
  public volatile Provider<HomePlacesCardFactory> placeCardsProvider3;
  public volatile Provider<ExperiencesRepository> experiencesRepositoryProvider;
  public volatile Provider<ExperienceEventReporter> experiencesDetailsProvider;
  private volatile Provider<ShowtimeItemFactory> showtimesProvider2;
  private volatile Provider<RouteInfoProvider> commuteProvider2;
  public volatile Provider<TimelineActionListener> mapsActivityProvider;
  public volatile Provider<PlanningItemsView> planningProvider;
  private volatile Provider<ThanksPage> thanksProvider2;
  public volatile Provider<EventFocusController> contributionEventsProvider;
  public volatile ExploreLibraryModelFactory commuteSetupProvider;
  public volatile Provider<LayerPanel> layersProvider;
  public volatile Provider genericProvider;
  public volatile FragmentStack fragmentFactory;
  private volatile Provider<MarkerOverlay> markerOverlayProvider;
  private volatile Object mapPresenterCache;
  private volatile Object mapComponentCache;

  // Cached bindings below use double-checked initialization guarded by the sentinel value.
  final CardFragmentFactory getCardUi() {
    Object cached = cardUiCache;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself, so all threads racing on the first call wait on
      // the same monitor. Once a real value is stored, later calls never lock.
      synchronized (cached) {
        // Read the field again under the lock. Another thread may have built and stored the
        // factory while this one waited, and reusing it keeps the binding a single instance.
        result = cardUiCache;
        if (result instanceof MemoizedSentinel) {
          // The cast throws ClassCastException if the activity is not a BaseFragmentActivity. The
          // null check after it turns a missing activity into a NullPointerException that names
          // the broken non-null contract.
          BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) activity;
          if (baseFragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Clock clock = appComponent.parentComponent.getClock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          CardModel cardModel = getCardUiComponent();
          CardFragmentFactory cardFragmentFactory = new CardFragmentFactory(baseFragmentActivity, clock, cardModel);
          // reentrantCheck keeps the new instance only if the field still holds the sentinel or
          // that same instance. If building the factory somehow filled the field with a different
          // object first, it throws IllegalStateException instead of letting two instances exist.
          cardUiCache = DoubleCheck.reentrantCheck(cardUiCache, cardFragmentFactory);
          result = cardFragmentFactory;
        }
      }
    } else {
      // Fast path: once built, the cached value is returned without taking any lock.
      result = cached;
    }
    return (CardFragmentFactory) result;
  }

  final Object getCloudMessaging() {
    // obj first holds whatever the field holds. If that is already the built controller, it is
    // returned unchanged without locking.
    Object obj = cachedValue24;
    if (obj instanceof MemoizedSentinel) {
      synchronized (obj) {
        obj = cachedValue24;
        if (obj instanceof MemoizedSentinel) {
          AppComponentImpl component = appComponent;
          Provider configProvider = component.cloudMessageConfigProvider;
          if (configProvider == null) {
            // The provider is stored on the app component, not on this one. Once it exists, every
            // activity component reuses that same provider for the cloud message config.
            configProvider = new ScopedProvider<>(component, 277);
            component.cloudMessageConfigProvider = (Provider) configProvider;
          }
          // DoubleCheck.lazy delays building the config until the controller first calls get().
          // Every later get() returns that same instance.
          Lazy cloudMessageConfig = DoubleCheck.lazy(configProvider);
          obj = new CloudMessageController(cloudMessageConfig);
          cachedValue24 = DoubleCheck.reentrantCheck(cachedValue24, obj);
        }
      }
    }
    return obj;
  }

  final ContributionsPresenter getContributions() {
    Object cached = cachedValue25;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = cachedValue25;
        if (result instanceof MemoizedSentinel) {
          TimelineManager timelineManager = appComponent.getTimelineManager();
          BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) activity;
          if (baseFragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          AppComponentImpl component = appComponent;
          Provider loginListenerProvider = component.loginListenerProvider;
          if (loginListenerProvider == null) {
            loginListenerProvider = new ScopedProvider<>(component, 9);
            component.loginListenerProvider = (Provider) loginListenerProvider;
          }
          Lazy loginListener = DoubleCheck.lazy(loginListenerProvider);
          Clock clock = appComponent.parentComponent.getClock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          EventsNetworkParams eventsNetworkParams = appComponent.getEventsNetworkParams();
          result = new ContributionsPresenter(timelineManager, baseFragmentActivity, loginListener, clock, serverParameters, eventsNetworkParams);
          cachedValue25 = DoubleCheck.reentrantCheck(cachedValue25, result);
        }
      }
    } else {
      result = cached;
    }
    return (ContributionsPresenter) result;
  }

  /**
   * Cached for the life of this component, and the first caller builds the RouteBuilder under the
   * sentinel's lock. The route store is passed as a Provider rather than an instance, so the
   * builder decides when to obtain it.
   */
  private final RouteBuilder getDirectionsFacade() {
    Object cached = cachedValue27;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = cachedValue27;
        if (result instanceof MemoizedSentinel) {
          Application application = appComponent.parentComponent.getApplication();
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          LocationProvider locationProvider = appComponent.getLocationProvider2();
          PermissionManager permissionManager = appComponent.getPermissionManager2();
          ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AnalyticsLogger analyticsLogger = appComponent.parentComponent.getAnalyticsLogger();
          if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Provider<DirectionsRouteStore> routeStoreProvider = appComponent.getDirectionsRouteProvider();
          appComponent.createTutorialSession();
          DirectionsRequestFactory requestFactory = appComponent.getDirectionsRequestFactory();
          DirectionsApi directionsApi = appComponent.getDirectionsApi();
          result = new RouteBuilder(application, locationProvider, permissionManager, executorProvider, preferenceStore, analyticsLogger, routeStoreProvider, requestFactory, directionsApi);
          cachedValue27 = DoubleCheck.reentrantCheck(cachedValue27, result);
        }
      }
    } else {
      result = cached;
    }
    return (RouteBuilder) result;
  }

  final PersonalPlacesPresenter getPersonalPlaces() {
    Object cached = cachedValue29;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = cachedValue29;
        if (result instanceof MemoizedSentinel) {
          MapStore mapStore = appComponent.mapComponent.getMapStore();
          if (mapStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The presenter receives only the store key, not the MapStore itself. A null key fails
          // here instead of inside the presenter.
          Object storeKey = mapStore.getStoreKey();
          if (storeKey == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          p currentActivity = activity;
          // Provider fields are filled on first use and then reused by later calls. The integer
          // selects which binding the ModuleProvider supplies.
          Provider labelManagerProvider = this.mapDataLoaderProvider;
          if (labelManagerProvider == null) {
            labelManagerProvider = new ModuleProvider<>(this, 3);
            this.mapDataLoaderProvider = (Provider) labelManagerProvider;
          }
          // The label manager and bitmap factory are wrapped in Lazy, so neither is built until
          // the presenter first calls get() on it.
          Lazy labelManager = DoubleCheck.lazy(labelManagerProvider);
          Provider bitmapFactoryProvider = ceProvider;
          if (bitmapFactoryProvider == null) {
            bitmapFactoryProvider = new ModuleProvider<>(this, 4);
            ceProvider = (Provider) bitmapFactoryProvider;
          }
          Lazy bitmapFactory = DoubleCheck.lazy(bitmapFactoryProvider);
          EventBus eventBus = appComponent.parentComponent.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          FeatureStore tileCache = appComponent.getTileCache();
          com.google.common.util.a.cg diskListeningExecutor = appComponent.parentComponent.getDiskListeningExecutor();
          if (diskListeningExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          TaskRunner taskRunner = getMapModule().getTaskRunner();
          if (taskRunner == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          MapCamera mapCamera = getMapModule().getSettings();
          if (mapCamera == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          MapServices mapServices = appComponent.mapComponent.getMapServices();
          if (mapServices == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          TileLoader loader = mapServices.getLoader();
          if (loader == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          TimelineStore timelineStore = appComponent.getTimelineStore();
          result = new PersonalPlacesPresenter(storeKey, currentActivity, labelManager, bitmapFactory, eventBus, tileCache,
              diskListeningExecutor, taskRunner, mapCamera, loader, timelineStore);
          // The presenter is stored only after every dependency above has passed its null check.
          // If any check throws, the field keeps the sentinel and the next call tries again.
          cachedValue29 = DoubleCheck.reentrantCheck(cachedValue29, result);
        }
      }
    } else {
      result = cached;
    }
    return (PersonalPlacesPresenter) result;
  }

  /**
   * This getter is not cached, so each call returns a new MapLayerSource. A null in any of its
   * four dependencies throws before construction.
   */
  final MapLayerSource getMapLayerSource() {
    MapConfig mapConfig = getMapModule().getMapConfig();
    if (mapConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    Resources resources = appComponent.parentComponent.getResources();
    if (resources == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ZoomModel zoomModel = getMapModule().getZoomModel();
    if (zoomModel == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    EventBus eventBus = appComponent.parentComponent.getEventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new MapLayerSource(mapConfig, resources, zoomModel, eventBus);
  }

  /**
   * This getter is not cached. Every call builds a new DirectionsController3 with its own
   * MarkerStyler and MapLayerSource, so separate callers do not share router state.
   */
  final DirectionsController3 getDirectionsRouter() {
    DirectionsController directionsController = appComponent.getDirectionsController();
    EventBus eventBus = appComponent.parentComponent.getEventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    Executor backgroundExecutor = appComponent.parentComponent.getBackgroundExecutor();
    if (backgroundExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    MapConfig mapConfig = getMapModule().getMapConfig();
    if (mapConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    MarkerManager mapContext = getMapModule().getMapContext();
    if (mapContext == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    p currentActivity = activity;
    MapManager mapPresenter = getMapPresenter();
    Provider overlayProvider = this.markerOverlayProvider;
    if (overlayProvider == null) {
      overlayProvider = new ModuleProvider<>(this, 64);
      this.markerOverlayProvider = (Provider) overlayProvider;
    }
    Lazy markerOverlay = DoubleCheck.lazy(overlayProvider);
    // This second MapConfig, together with the resources and night mode manager below, feeds only
    // the MarkerStyler. DirectionsController3 also receives the references fetched earlier.
    MapConfig markerMapConfig = getMapModule().getMapConfig();
    if (markerMapConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    Resources resources = appComponent.parentComponent.getResources();
    if (resources == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    NightModeManager markerNightModeManager = appComponent.parentComponent.getNightModeManager();
    if (markerNightModeManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    MarkerStyler markerStyler = new MarkerStyler(markerMapConfig, resources, markerNightModeManager);
    MapLayerSource mapLayerSource = getMapLayerSource();
    EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    NightModeManager nightModeManager = appComponent.parentComponent.getNightModeManager();
    if (nightModeManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    MapCamera mapCamera = getMapModule().getSettings();
    if (mapCamera == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    FeatureStore tileCache = appComponent.getTileCache();
    DeviceClock systemClock = appComponent.parentComponent.getSystemClock();
    if (systemClock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new DirectionsController3(directionsController, eventBus, executorProvider, backgroundExecutor, mapConfig,
        mapContext, currentActivity, mapPresenter, markerOverlay, markerStyler, mapLayerSource, eventLogger,
        nightModeManager, mapCamera, tileCache, systemClock, serverParameters);
  }

  final LayoutBoundsProvider getLayoutRenderer() {
    p currentActivity = activity;
    // Fails fast if the service map yields no OverlayController. The map camera stays lazy until
    // the LayoutBoundsProvider first asks for it.
    OverlayController overlayController = getServiceMap().getVeneer(OverlayController.class);
    if (overlayController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // This uses the same provider field and id as getDirectionsController2, so both paths share
    // one provider for the map camera.
    Provider cameraProvider = this.mapProvider2;
    if (cameraProvider == null) {
      cameraProvider = new ModuleProvider<>(this, 39);
      this.mapProvider2 = (Provider) cameraProvider;
    }
    Lazy mapCamera = DoubleCheck.lazy(cameraProvider);
    return new LayoutBoundsProvider(currentActivity, overlayController, mapCamera);
  }

  final DirectionsController2 getDirectionsController2() {
    Object cached = cachedValue28;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = cachedValue28;
        if (result instanceof MemoizedSentinel) {
          Resources resources = appComponent.parentComponent.getResources();
          if (resources == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          MapConfig mapConfig = getMapModule().getMapConfig();
          if (mapConfig == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          MarkerManager mapContext = getMapModule().getMapContext();
          if (mapContext == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Provider placeMarkerCacheProvider = this.personalPlacesCacheProvider;
          if (placeMarkerCacheProvider == null) {
            placeMarkerCacheProvider = new ModuleProvider<>(this, 63);
            this.personalPlacesCacheProvider = (Provider) placeMarkerCacheProvider;
          }
          Lazy placeMarkerCache = DoubleCheck.lazy(placeMarkerCacheProvider);
          Provider cameraProvider = this.mapProvider2;
          if (cameraProvider == null) {
            cameraProvider = new ModuleProvider<>(this, 39);
            this.mapProvider2 = (Provider) cameraProvider;
          }
          Lazy mapCamera = DoubleCheck.lazy(cameraProvider);
          // Both of these getters are unscoped. This builds a fresh DirectionsController3 and
          // LayoutBoundsProvider while holding this binding's lock, and the cached
          // DirectionsController2 then keeps them. A nested call back into
          // getDirectionsController2 on the same thread would find the sentinel still in place,
          // build a second instance, and make the outer reentrantCheck throw.
          DirectionsController3 directionsRouter = getDirectionsRouter();
          LayoutBoundsProvider layoutRenderer = getLayoutRenderer();
          EventBus eventBus = appComponent.parentComponent.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          NightModeManager nightModeManager = appComponent.parentComponent.getNightModeManager();
          if (nightModeManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          result = new DirectionsController2(resources, mapConfig, mapContext, placeMarkerCache, mapCamera, directionsRouter,
              layoutRenderer, eventBus, nightModeManager);
          // After this store, every later call takes the unlocked path and gets this same
          // controller.
          cachedValue28 = DoubleCheck.reentrantCheck(cachedValue28, result);
        }
      }
    } else {
      result = cached;
    }
    return (DirectionsController2) result;
  }

  final HereManager getIamHereListener() {
    // Throws NullPointerException when getVeneer returns null, so callers can rely on a non-null
    // HereManager.
    HereManager hereManager = getServiceMap().getVeneer(HereManager.class);
    if (hereManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return hereManager;
  }

  /**
   * Builds a new UserPreferences on every call. Nothing in this component caches it.
   */
  final UserPreferences getPreferenceStore() {
    Application application = appComponent.parentComponent.getApplication();
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new UserPreferences(application);
  }

  /**
   * Each call creates its own ServiceRequestHolder, so two bundles never share one. The commute
   * setup helper comes from the app component.
   */
  final CommuteSetupBundle getCommuteSetup() {
    AnalyticsLogger analyticsLogger = appComponent.parentComponent.getAnalyticsLogger();
    if (analyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ServiceRequestHolder requestHolder = new ServiceRequestHolder(analyticsLogger);
    CommuteSetupHelper commuteSetupHelper = appComponent.getCommuteSetupHelper();
    return new CommuteSetupBundle(requestHolder, commuteSetupHelper);
  }
}
