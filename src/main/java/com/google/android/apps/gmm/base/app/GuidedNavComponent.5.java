package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.api.NotificationHelper;
import com.google.android.apps.gmm.base.fragments.api.BaseActivity;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.route.state.RouteState;
import com.google.android.apps.gmm.happiness.api.HappinessController;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.locationsharing.tracking.LocationSharingTracker;
import com.google.android.apps.gmm.login.api.LoginManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.events.MapEvents;
import com.google.android.apps.gmm.mylocation.api.MyLocationController;
import com.google.android.apps.gmm.navigation.logging.NavigationLogger;
import com.google.android.apps.gmm.navigation.media.api.MediaController;
import com.google.android.apps.gmm.navigation.media.service.MediaCallbacksHandler;
import com.google.android.apps.gmm.navigation.media.service.MediaServiceBinder;
import com.google.android.apps.gmm.navigation.media.session.MediaDetailsController;
import com.google.android.apps.gmm.navigation.media.session.MediaSessionController;
import com.google.android.apps.gmm.navigation.media.session.notification.MediaNotificationController;
import com.google.android.apps.gmm.navigation.service.alert.AlertController;
import com.google.android.apps.gmm.navigation.service.state.NavigationServiceState;
import com.google.android.apps.gmm.navigation.ui.assistant.api.AssistantController;
import com.google.android.apps.gmm.navigation.ui.auto.car.CarModeState;
import com.google.android.apps.gmm.navigation.ui.common.CommonNavController;
import com.google.android.apps.gmm.navigation.ui.common.CommonUiController;
import com.google.android.apps.gmm.navigation.ui.common.RouteHolder;
import com.google.android.apps.gmm.navigation.ui.common.elements.NavViewModel;
import com.google.android.apps.gmm.navigation.ui.common.elements.NavigationNotifier;
import com.google.android.apps.gmm.navigation.ui.core.NavigationUiState;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavFragment;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavNotifier;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavUiController;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavController;
import com.google.android.apps.gmm.navigation.ui.guidednav.controllers.GuidedNavInteractor;
import com.google.android.apps.gmm.navigation.ui.guidednav.controllers.GuidedNavMapListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.controllers.RouteProgressTracker;
import com.google.android.apps.gmm.navigation.ui.guidednav.controllers.StepListController;
import com.google.android.apps.gmm.navigation.ui.guidednav.decision.api.GuidedNavDecisionMaker;
import com.google.android.apps.gmm.navigation.ui.guidednav.params.GuidedNavParams;
import com.google.android.apps.gmm.navigation.ui.guidednav.provider.GuidedNavParamsProvider;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.GuidedNavContentController;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.GuidedNavHeader;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.GuidedNavOverlay;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavPanel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.GuidedNavScreenController;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.GuidedNavStyle;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavView;
import com.google.android.apps.gmm.navigation.ui.prompts.PromptController;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.net.http.HttpRequestor;
import com.google.android.apps.gmm.shared.net.status.api.NetworkStatus;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.DeviceSettings;
import com.google.android.apps.gmm.shared.threading.ThreadManager;
import com.google.android.apps.gmm.shared.util.images.ImageLoader;
import com.google.android.apps.gmm.shared.util.tasks.TaskScheduler;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.util.logging.api.UsageLogger;
import com.google.android.apps.gmm.voice.promo.VoicePromoController;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.time.Clock;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

// Guided navigation subcomponent; each getter lazily builds and memoizes its binding.
final class GuidedNavComponent implements dagger.a.b_2 {
  /**
   * Provider fields are filled on first use and are volatile so a provider stored by one thread is
   * visible to others.
   */
  private volatile f.b.b_2<MediaDetailsController> mediaDetailsProvider;
  private volatile f.b.b_2<MediaNotificationController> mediaNotificationProvider;
  private volatile f.b.b_2<MediaCallbacksHandler> mediaCallbacksProvider;
  private volatile f.b.b_2<CommonUiController> commonUiProvider;
  public volatile f.b.b_2 activityProvider;
  public volatile f.b.b_2<MediaSessionController> mediaControllerProvider;
  public volatile f.b.b_2<MediaServiceBinder> mediaServiceProvider;
  private volatile f.b.b_2<GuidedNavDecisionMaker> guidedNavDecisionProvider;
  /**
   * This is the parent ActivityComponent. Every activity- and app-level dependency used here is
   * reached through it.
   */
  public final ActivityComponent homePlacesCardProvider;
  /**
   * Each of these fields holds a MemoizedSentinel until its binding is built, then the built
   * instance. They are volatile so a thread that reads the instance without locking also sees its
   * construction complete.
   */
  private volatile Object cachedR;
  private volatile Object cachedE;
  private volatile Object cachedY;
  private volatile Object guidedNavController2;
  private volatile Object cachedA;
  private volatile Object cachedC;
  private volatile Object cachedD;
  private volatile Object cachedAr;
  private volatile Object voicePromoController;
  private volatile Object routeProgressTracker;
  private volatile Object guidedNavUiController;
  private volatile Object guidedNavNotifier;
  private volatile Object controlsCache;
  private volatile Object gridCache;
  private volatile Object guidedNavLocationListener;
  private volatile Object cachedU;
  private volatile Object cachedV;
  private volatile Object cachedW;
  /**
   * The fragment is passed to several constructors. getGuidedNavParams also uses it as the source
   * of GuidedNavParams.
   */
  public final GuidedNavFragment guidedNavModule;

  /**
   * Builds the GuidedNavScreenController once per component with double-checked locking. Every
   * thread that sees the sentinel locks on that same sentinel object, so only one of them
   * constructs. Once the instance is published, later calls skip the lock after the volatile read
   * above.
   */
  private final GuidedNavScreenController getGuidedNavController2() {
    Object local = guidedNavController2;
    Object result;
    // A field value that is not a MemoizedSentinel is returned as it is, even null. So each Object
    // cache field must start out holding a sentinel, or the getter never builds anything.
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        // The field is read again under the lock because another thread may have published the
        // instance between the unlocked read and taking the monitor.
        result = guidedNavController2;
        if (result instanceof MemoizedSentinel) {
          HttpRequestor httpRequestor = homePlacesCardProvider.appComponent.getHttpRequestor();
          // This Lazy is separate from the one built at the content controller below; each is
          // resolved on its own first get().
          Lazy lazyAlertController = DoubleCheck.lazy(homePlacesCardProvider.appComponent.alertControllerProvider());
          UsageLogger logger = homePlacesCardProvider.appComponent.exploreComponent.getLogger();
          // If any of these checks throws, the field still holds the sentinel, so the next call
          // retries the whole construction instead of caching the failure.
          if (logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          GuidedNavFragment fragment = guidedNavModule;
          GuidedNavController controller = provideGuidedNavController();
          ActivityComponent activityComponent = homePlacesCardProvider;
          android.support.v7.app.p activity = activityComponent.activity;
          NotificationHelper notificationHelper = activityComponent.appComponent.exploreComponent.getNotificationHelper();
          if (notificationHelper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          TaskScheduler taskScheduler = homePlacesCardProvider.appComponent.exploreComponent.getTaskScheduler();
          if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ThreadManager threadManager = homePlacesCardProvider.appComponent.exploreComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PreferenceStore preferenceStore = homePlacesCardProvider.appComponent.exploreComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          LoginManager loginManager = homePlacesCardProvider.appComponent.exploreComponent.getLoginManager();
          if (loginManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          homePlacesCardProvider.appComponent.getAlertController();
          ImageLoader imageLoader = homePlacesCardProvider.appComponent.getImageLoader();
          ConnectivityMonitor connectivityMonitor = homePlacesCardProvider.appComponent.exploreComponent.getConnectivityMonitor();
          if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Clock clock = homePlacesCardProvider.appComponent.exploreComponent.getTimeSource();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          GuidedNavOverlay overlay = getGuidedNavOverlay();
          // The cast throws ClassCastException if provideMediaController yields something that is
          // not a MediaController.
          MediaController mediaController = (MediaController) provideMediaController();
          GuidedNavStyle style = provideBoldStyle();
          GuidedNavPanel panel = provideGuidedNavPanel();
          GuidedNavFragment fragment2 = guidedNavModule;
          GuidedNavController controller2 = provideGuidedNavController();
          ActivityComponent activityComponent2 = homePlacesCardProvider;
          android.support.v7.app.p activity2 = activityComponent2.activity;
          NotificationHelper notificationHelper2 = activityComponent2.appComponent.exploreComponent.getNotificationHelper();
          if (notificationHelper2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          NavViewModel navViewModel = createNavViewModel();
          NavigationNotifier navigationNotifier = provideNavigationNotifier();
          MediaController mediaController2 = (MediaController) provideMediaController();
          AlertController alertController = homePlacesCardProvider.appComponent.getAlertController();
          GuidedNavView guidedNavView = provideGuidedNavView();
          f.b.b_2 uiProvider = homePlacesCardProvider.uiProvider();
          TutorialManager tutorialManager = homePlacesCardProvider.appComponent.getTutorialManager();
          ConnectivityMonitor connectivityMonitor2 = homePlacesCardProvider.appComponent.exploreComponent.getConnectivityMonitor();
          if (connectivityMonitor2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ThreadManager threadManager2 = homePlacesCardProvider.appComponent.exploreComponent.getThreadManager();
          if (threadManager2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Lazy lazyAlertController2 = DoubleCheck.lazy(homePlacesCardProvider.appComponent.alertControllerProvider());
          GuidedNavOverlay overlay2 = getGuidedNavOverlay();
          AssistantController assistantController = getAssistantController();
          PreferenceStore preferenceStore2 = homePlacesCardProvider.appComponent.exploreComponent.getPreferenceStore();
          if (preferenceStore2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // This is built inline and not cached by this component. It exists only as an argument
          // of the screen controller, so there is one per memoized screen controller.
          GuidedNavContentController contentController = new GuidedNavContentController(fragment2,
              controller2, activity2, notificationHelper2, navViewModel, navigationNotifier, mediaController2,
              alertController, guidedNavView, uiProvider, tutorialManager, connectivityMonitor2, threadManager2,
              lazyAlertController2, overlay2, assistantController, preferenceStore2);
          GuidedNavHeader header = getGuidedNavHeader();
          PromptController promptController = createPromptController();
          Lazy lazyPrompts = DoubleCheck.lazy(homePlacesCardProvider.appComponent.navigationPromptsProvider());
          homePlacesCardProvider.appComponent.getTutorialManager();
          homePlacesCardProvider.uiProvider();
          LocationSharingTracker locationSharingTracker = homePlacesCardProvider.appComponent.getLocationSharingTracker();
          Lazy lazyExtras = DoubleCheck.lazy(homePlacesCardProvider.appComponent.navigationExtrasProvider());
          NetworkStatus networkStatus = homePlacesCardProvider.appComponent.exploreComponent.getNetworkStatus();
          if (networkStatus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ActivityComponent activityComponent3 = homePlacesCardProvider;
          f.b.b_2 dependencyProvider = activityComponent3.guidedNavDependencyProvider;
          // The activity component's provider is created on first need and stored back on that
          // component, so later bindings reuse the same provider instead of creating another.
          if (dependencyProvider == null) {
            dependencyProvider = new ActivitySwitchingProvider<>(activityComponent3, 13);
            activityComponent3.guidedNavDependencyProvider = (f.b.b_2) dependencyProvider;
          }
          // DoubleCheck.lazy defers creating the dependency until the first get() and returns that
          // same instance on later calls through this Lazy.
          Lazy lazyDependency = DoubleCheck.lazy(dependencyProvider);
          NavigationLogger navigationLogger = homePlacesCardProvider.appComponent.getNavigationLogger();
          AssistantController assistantController2 = getAssistantController();
          DeviceSettings deviceSettings = homePlacesCardProvider.appComponent.exploreComponent.getDeviceSettings();
          if (deviceSettings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          GuidedNavScreenController screenController = new GuidedNavScreenController(httpRequestor,
              lazyAlertController, logger, fragment, controller, activity, notificationHelper, taskScheduler,
              threadManager, preferenceStore, loginManager, imageLoader, connectivityMonitor, clock, overlay,
              mediaController, style, false, panel, contentController, header, promptController, lazyPrompts,
              locationSharingTracker, lazyExtras, networkStatus, lazyDependency, navigationLogger,
              assistantController2, deviceSettings);
          // DoubleCheck.reentrantCheck throws IllegalStateException if a recursive call during
          // construction already stored a different instance. Otherwise it returns this instance,
          // which replaces the sentinel for every later caller.
          guidedNavController2 = DoubleCheck.reentrantCheck(guidedNavController2, screenController);
          result = screenController;
        }
      }
    } else {
      result = local;
    }
    return (GuidedNavScreenController) result;
  }

  /**
   * Builds the VoicePromoController once, with the same sentinel locking as the other getters.
   */
  private final VoicePromoController getGuidedNavPromo() {
    Object local = voicePromoController;
    Object result;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        result = voicePromoController;
        if (result instanceof MemoizedSentinel) {
          // The cast throws ClassCastException if the activity is not a BaseActivity; the null
          // check after it covers only a missing activity.
          BaseActivity activity = (BaseActivity) homePlacesCardProvider.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          ThreadManager threadManager = homePlacesCardProvider.appComponent.exploreComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PreferenceStore preferenceStore = homePlacesCardProvider.appComponent.exploreComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          NavigationServiceState serviceState = homePlacesCardProvider.appComponent.getNavigationServiceState();
          TaskScheduler taskScheduler = homePlacesCardProvider.appComponent.exploreComponent.getTaskScheduler();
          if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ViewFactory viewFactory = homePlacesCardProvider.getViewFactory();
          // A new ViewBinder is created for this controller rather than taken from a component.
          ViewBinder viewBinder = new ViewBinder();
          ConnectivityMonitor connectivityMonitor = homePlacesCardProvider.appComponent.exploreComponent.getConnectivityMonitor();
          if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          TutorialManager tutorialManager = homePlacesCardProvider.appComponent.getTutorialManager();
          CarModeState carModeState = homePlacesCardProvider.appComponent.getCarModeState();
          result = new VoicePromoController(activity, threadManager, preferenceStore, serviceState, taskScheduler,
              viewFactory, viewBinder, connectivityMonitor, tutorialManager, carModeState);
          voicePromoController = DoubleCheck.reentrantCheck(voicePromoController, result);
        }
      }
    } else {
      result = local;
    }
    return (VoicePromoController) result;
  }

  /**
   * Builds the RouteProgressTracker once. Map and marker dependencies come from the activity's map
   * component and must be non-null.
   */
  private final RouteProgressTracker getRouteProgressTracker() {
    Object local = routeProgressTracker;
    Object result;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        result = routeProgressTracker;
        if (result instanceof MemoizedSentinel) {
          GuidedNavFragment fragment = guidedNavModule;
          ThreadManager threadManager = homePlacesCardProvider.appComponent.exploreComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          NotificationHelper notificationHelper = homePlacesCardProvider.appComponent.exploreComponent.getNotificationHelper();
          if (notificationHelper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          GuidedNavController controller = provideGuidedNavController();
          NavigationUiState uiState = getNavigationUiState();
          LayersController layersController = homePlacesCardProvider.getLayersController();
          MapController mapController = homePlacesCardProvider.getMapComponent().getMapController();
          if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          MarkerManager markerManager = homePlacesCardProvider.getMapComponent().getMarkerManager();
          if (markerManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          MapEvents mapEvents = homePlacesCardProvider.appComponent.getMapEvents();
          DirectionsApi directionsApi = homePlacesCardProvider.getDirectionsApi();
          ConnectivityMonitor connectivityMonitor = homePlacesCardProvider.appComponent.exploreComponent.getConnectivityMonitor();
          if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          result = new RouteProgressTracker(fragment, threadManager, notificationHelper, controller, uiState,
              layersController, mapController, markerManager, mapEvents, directionsApi, connectivityMonitor);
          routeProgressTracker = DoubleCheck.reentrantCheck(routeProgressTracker, result);
        }
      }
    } else {
      result = local;
    }
    return (RouteProgressTracker) result;
  }

  /**
   * The result is not memoized; the params are fetched from the fragment on every call. The
   * fragment must implement GuidedNavParamsProvider, or IllegalArgumentException with message
   * "provider" is thrown. A null result raises NullPointerException with message "params".
   */
  private final GuidedNavParams getGuidedNavParams() {
    GuidedNavFragment fragment = guidedNavModule;
    if (!(fragment instanceof GuidedNavParamsProvider)) {
      throw new IllegalArgumentException(String.valueOf("provider"));
    }
    GuidedNavParams params = ((GuidedNavParamsProvider) fragment).getParams();
    if (params == null) {
      throw new NullPointerException(String.valueOf("params"));
    }
    if (params == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return params;
  }

  /**
   * Builds the GuidedNavNotifier once. getGuidedNavUiController may trigger this while holding its
   * own lock.
   */
  private final GuidedNavNotifier getGuidedNavNotifier() {
    Object local = guidedNavNotifier;
    Object result;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        result = guidedNavNotifier;
        if (result instanceof MemoizedSentinel) {
          BaseActivity activity = (BaseActivity) homePlacesCardProvider.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          NotificationHelper notificationHelper = homePlacesCardProvider.appComponent.exploreComponent.getNotificationHelper();
          if (notificationHelper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The field is stored before the local result is set, so the value returned is the one
          // published to other threads.
          GuidedNavNotifier notifier = new GuidedNavNotifier(activity, notificationHelper);
          guidedNavNotifier = DoubleCheck.reentrantCheck(guidedNavNotifier, notifier);
          result = notifier;
        }
      }
    } else {
      result = local;
    }
    return (GuidedNavNotifier) result;
  }

  /**
   * While holding this getter's lock, it calls getGuidedNavParams, getGuidedNavPromo and
   * getGuidedNavNotifier. The last two take their own sentinel locks, so the promo controller and
   * the notifier may be built here as a side effect.
   */
  private final GuidedNavUiController getGuidedNavUiController() {
    Object local = guidedNavUiController;
    Object result;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        result = guidedNavUiController;
        if (result instanceof MemoizedSentinel) {
          GuidedNavFragment fragment = guidedNavModule;
          GuidedNavController controller = provideGuidedNavController();
          ThreadManager threadManager = homePlacesCardProvider.appComponent.exploreComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          GuidedNavFragment fragment2 = guidedNavModule;
          PreferenceStore preferenceStore = homePlacesCardProvider.appComponent.exploreComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The app component's alert provider is created on demand and cached on the app
          // component, so later users share the same provider.
          AppComponent appComponent = homePlacesCardProvider.appComponent;
          f.b.b_2 alertProvider = appComponent.alertProvider;
          if (alertProvider == null) {
            alertProvider = new AppSwitchingProvider<>(appComponent, 3);
            appComponent.alertProvider = (f.b.b_2) alertProvider;
          }
          Lazy lazyAlert = DoubleCheck.lazy(alertProvider);
          // MyLocationController is looked up in the activity's API registry, and a null lookup
          // fails construction with NullPointerException.
          MyLocationController myLocation = homePlacesCardProvider.getApiRegistry()
              .get(MyLocationController.class);
          if (myLocation == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // A new CommonNavController is made for each build. It is handed to the UI controller
          // and not cached in this component.
          CommonNavController commonController = new CommonNavController(fragment2, preferenceStore, lazyAlert,
              myLocation);
          GuidedNavParams params = getGuidedNavParams();
          VoicePromoController voicePromo = getGuidedNavPromo();
          GuidedNavNotifier notifier = getGuidedNavNotifier();
          result = new GuidedNavUiController(fragment, controller, threadManager, commonController, params,
              voicePromo, notifier);
          guidedNavUiController = DoubleCheck.reentrantCheck(guidedNavUiController, result);
        }
      }
    } else {
      result = local;
    }
    return (GuidedNavUiController) result;
  }

  /**
   * Builds the GuidedNavInteractor once and caches it in controlsCache. guidedNavModule is passed
   * twice, as the first and third argument.
   */
  private final GuidedNavInteractor getGuidedNavInteractor() {
    Object local = controlsCache;
    Object result;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        result = controlsCache;
        if (result instanceof MemoizedSentinel) {
          GuidedNavFragment fragment = guidedNavModule;
          GuidedNavController controller = provideGuidedNavController();
          GuidedNavFragment fragment2 = guidedNavModule;
          BaseActivity activity = (BaseActivity) homePlacesCardProvider.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          ConnectivityMonitor connectivityMonitor = homePlacesCardProvider.appComponent.exploreComponent.getConnectivityMonitor();
          if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ThreadManager threadManager = homePlacesCardProvider.appComponent.exploreComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PreferenceStore preferenceStore = homePlacesCardProvider.appComponent.exploreComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          NetworkStatus networkStatus = homePlacesCardProvider.appComponent.exploreComponent.getNetworkStatus();
          if (networkStatus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          result = new GuidedNavInteractor(fragment, controller, fragment2, activity, connectivityMonitor,
              threadManager, preferenceStore, networkStatus);
          controlsCache = DoubleCheck.reentrantCheck(controlsCache, result);
        }
      }
    } else {
      result = local;
    }
    return (GuidedNavInteractor) result;
  }

  /**
   * Returns the StepListController, built once and cached in gridCache.
   */
  private final StepListController getGuidedNavController() {
    Object local = gridCache;
    Object result;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        result = gridCache;
        if (result instanceof MemoizedSentinel) {
          GuidedNavController controller = provideGuidedNavController();
          ThreadManager threadManager = homePlacesCardProvider.appComponent.exploreComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          MapController mapController = homePlacesCardProvider.getMapComponent().getMapController();
          if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          RouteState routeState = homePlacesCardProvider.getRouteState();
          // A new RouteHolder is made for each build, pairing the map controller with the
          // activity's route state.
          RouteHolder routeHolder = new RouteHolder(mapController, routeState);
          result = new StepListController(controller, threadManager, routeHolder);
          gridCache = DoubleCheck.reentrantCheck(gridCache, result);
        }
      }
    } else {
      result = local;
    }
    return (StepListController) result;
  }

  /**
   * Returns the GuidedNavMapListener, built once and cached in guidedNavLocationListener.
   */
  private final GuidedNavMapListener getGuidedNavMapListener() {
    Object local = guidedNavLocationListener;
    Object result;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        result = guidedNavLocationListener;
        if (result instanceof MemoizedSentinel) {
          GuidedNavFragment fragment = guidedNavModule;
          GuidedNavController controller = provideGuidedNavController();
          // HappinessController comes from the activity's API registry; a null lookup fails
          // construction with NullPointerException.
          HappinessController happiness = homePlacesCardProvider.getApiRegistry()
              .get(HappinessController.class);
          if (happiness == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The params are fetched here only while the listener is first built, so a fragment that
          // is not a GuidedNavParamsProvider fails this getter too.
          GuidedNavParams params = getGuidedNavParams();
          GuidedNavMapListener mapListener = new GuidedNavMapListener(fragment, controller, happiness,
              params.expectedPosition);
          guidedNavLocationListener = DoubleCheck.reentrantCheck(guidedNavLocationListener, mapListener);
          result = mapListener;
        }
      }
    } else {
      result = local;
    }
    return (GuidedNavMapListener) result;
  }
}
