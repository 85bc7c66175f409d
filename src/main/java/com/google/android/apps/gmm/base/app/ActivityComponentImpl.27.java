package com.google.android.apps.gmm.base.app;
import android.app.Application;
import com.google.android.apps.gmm.base.transition.popup.TopPopupManager;
import com.google.android.apps.gmm.login.api.AccountManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.traffic.notification.AreaTrafficWarmupProvider;
import com.google.android.apps.gmm.traffic.notification.TrafficToPlaceCardProvider;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.libraries.curvular.Binder;
import java.util.concurrent.Executor;

/**
 * Activity-level component. It hands out objects tied to one activity and keeps most of them in
 * volatile cache fields, so each is built once per component instance. Providers for app-wide
 * objects are kept on appComponent.
 */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components2.PageComponent {
  /**
   * Provider fields start null. Each is filled with a provider the first time a method needs it
   * and reused after that, so repeated calls do not allocate new providers.
   */
  public volatile javax.inject.Provider<com.google.android.apps.gmm.photo.placephotopicker.api.PlacePhotoPicker> placePhotoPickerProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView> planningProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.directions.api.EntityDirectionsRequester> entityDirectionsRequesterProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.layers.state.LayerPanel> layersProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningEditor> planningEditorProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.suggest.zerosuggest.ZeroSuggestService> zeroSuggestProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder> reportMapIssueProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.reportmissingroad.ui.UgcSettings> reportMissingRoadProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.review.impl.ReviewSubmitter> reviewSubmitterProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.directions.routepreview.RoutePreviewController> routePreviewProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardBinder> placesCardBinderProvider;
  public volatile com.google.android.apps.gmm.explore.library.ui.LibraryViewModel libraryViewModel;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardPresenter> placesCardPresenterProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.directions.commute.setup.binding.SetupViewModelFactory> commuteSetupProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.home.cards.places.ExplorePlacesCardFactory> homeCardsProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.place.timeline.viewmodel.TimelineViewModel> timelineProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.offline.prompt.OfflinePromptController> offlinePromptProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.traffic.notification.AreaTrafficWarmupProvider> areaTrafficWarmupProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.experiences.controller.ExperiencesController> experiencesProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardModelImpl> homePlacesCardPresenterProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.accessibility.AccessibilityHelper> accessibilityHelperProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.base.transition.popup.PopupBarHost> popupBarHostProvider;
  public volatile javax.inject.Provider accountStateProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.login.LoginHelper> loginHelperProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.navigation.ui.search.SearchPresenterProvider> searchProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.profile.data.ProfileDataStore> profileDataStoreProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingFlow> offlineOnboardingFlowProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingHelper> offlineOnboardingHelperProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.locationreporting.LocationReportingController> locationReportingControllerProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.traffic.notification.TrafficToPlaceCardProvider> trafficToPlaceCardProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.accessibility.NudgeUiCreator> nudgeUiCreatorProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksViewModel> thanksProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.smartnotification.SmartNotificationUiCreator> smartNotificationUiCreatorProvider;
  /**
   * App-wide dependencies come from here. Several methods also install missing providers into its
   * fields, so later reads through the same appComponent reuse those providers.
   */
  public final AppComponentImpl appComponent;
  // Cached instances; each holds a MemoizedSentinel until first created.
  private volatile Object mapComponentCache;
  private volatile Object widgetsControllerCache;
  private volatile Object trafficNotificationCache;
  private volatile Object reservationCache;
  private volatile Object lastLocationCache;
  private volatile Object routeDirectionsCache;
  private volatile Object clientNotificationCache;
  private volatile Object offlineHeaderCache;
  private volatile Object topPopupManagerCache;
  private volatile Object transitGoViewModelCache;
  /**
   * Several methods cast this to BaseFragmentActivity, so the activity must be of that type or
   * those calls throw ClassCastException.
   */
  public final android.support.v7.app.p activity;
  public final javax.inject.Provider<android.support.v7.app.p> activityProvider;

  /**
   * Returns this component's single TrafficToPlaceCardProvider, building it on the first call. The
   * unlocked read handles the common case where it is already built. The lock is the sentinel
   * object itself, so each cache field has its own lock, and once the field holds the instance no
   * caller takes a lock again.
   */
  final com.google.android.apps.gmm.traffic.notification.TrafficToPlaceCardProvider trafficNotificationManager() {
    Object subscription = this.trafficNotificationCache;
    if ((subscription instanceof dagger.internal.MemoizedSentinel)) {
      synchronized (subscription) {
        // The field is read again under the lock because another thread may have finished the
        // build while this one waited. Building twice would hand out two instances.
        subscription = this.trafficNotificationCache;
        if ((subscription instanceof dagger.internal.MemoizedSentinel)) {
          ServerParameters supportManager = this.appComponent.parentComponent.getServerParameters();
          // An exception here is thrown before the field is assigned, so the cache keeps the
          // sentinel and a later call retries the whole build.
          if (supportManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.base.transition.impl.MainMapState dialogState = provideActivityStateModule();
          com.google.android.apps.gmm.traffic.notification.settings.TrafficNotificationSettings notificationProvider = this.appComponent.getTrafficAlertManager();
          subscription = new TrafficToPlaceCardProvider(supportManager, dialogState, notificationProvider);
          // reentrantCheck keeps the new instance only if the field still holds the sentinel or
          // the same object. If the build had already filled the field with a different instance,
          // it throws IllegalStateException instead of keeping two.
          this.trafficNotificationCache = dagger.internal.DoubleCheck.reentrantCheck(this.trafficNotificationCache, (Object) subscription);
        }
      }
    }
    return (com.google.android.apps.gmm.traffic.notification.TrafficToPlaceCardProvider) subscription;
  }

  /**
   * The result is cached in reservationCache, not trafficNotificationCache. Each cached method
   * needs its own field, or two methods would return each other's object and fail the cast.
   */
  final com.google.android.apps.gmm.traffic.notification.AreaTrafficWarmupProvider trafficAlertNotifier() {
    Object subscription = this.reservationCache;
    if ((subscription instanceof dagger.internal.MemoizedSentinel)) {
      synchronized (subscription) {
        subscription = this.reservationCache;
        if ((subscription instanceof dagger.internal.MemoizedSentinel)) {
          PreferenceStore parentView = this.appComponent.parentComponent.getPreferenceStore();
          if (parentView == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ServerParameters supportManager = this.appComponent.parentComponent.getServerParameters();
          if (supportManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.base.transition.impl.MainMapState dialogState = provideActivityStateModule();
          com.google.android.apps.gmm.traffic.notification.TrafficNotificationEligibility notificationProvider = this.appComponent.getTrafficNotificationManager();
          subscription = new AreaTrafficWarmupProvider(parentView, supportManager, dialogState, notificationProvider);
          this.reservationCache = dagger.internal.DoubleCheck.reentrantCheck(this.reservationCache, (Object) subscription);
        }
      }
    }
    return (com.google.android.apps.gmm.traffic.notification.AreaTrafficWarmupProvider) subscription;
  }

  /**
   * Builds the single FragmentStackManager. Most helpers are passed as Lazy, so none of them is
   * created while this lock is held. Each Lazy calls its provider's get once, on first use, and
   * returns that same value afterwards.
   */
  final com.google.android.apps.gmm.fragmentstack.FragmentStackManager widgetsController() {
    Object loggableFa = this.widgetsControllerCache;
    if ((loggableFa instanceof dagger.internal.MemoizedSentinel)) {
      synchronized (loggableFa) {
        loggableFa = this.widgetsControllerCache;
        if ((loggableFa instanceof dagger.internal.MemoizedSentinel)) {
          Object loggableTag = com.google.android.apps.gmm.fragmentstack.FragmentStackManager.LOG;
          // The null check runs after the cast, so it covers a null activity field. A non-null
          // activity of the wrong type fails at the cast instead.
          com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity pageView = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) this.activity;
          if (pageView == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.shared.util.threading.ExecutorProvider preferenceLoader = this.appComponent.parentComponent.getExecutorProvider();
          if (preferenceLoader == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.events.EventBus errorLogging = this.appComponent.parentComponent.getEventBus();
          if (errorLogging == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.map.polyline2.TileCacheMetrics mapViewAdapter = getMapModuleProvider().getTileCacheMetrics();
          if (mapViewAdapter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          AppComponentImpl onComplete = this.appComponent;
          javax.inject.Provider onCompleteProvider = onComplete.onCompleteProvider;
          if (onCompleteProvider == null) {
            // This provider belongs to appComponent and is stored in its field, so other callers
            // through that appComponent share it rather than making their own.
            onCompleteProvider = new ScopedProvider<>(onComplete, 290);
            onComplete.onCompleteProvider = onCompleteProvider;
          }
          dagger.Lazy onCompleteLazy = dagger.internal.DoubleCheck.lazy(onCompleteProvider);
          javax.inject.Provider accessibilityProvider = this.accessibilityHelperProvider;
          if (accessibilityProvider == null) {
            // Each ActivityScopedProvider is bound to this component and stored in its field, so
            // any later Lazy for the same type wraps the same provider.
            accessibilityProvider = new ActivityScopedProvider<>(this, 210);
            this.accessibilityHelperProvider = accessibilityProvider;
          }
          dagger.Lazy accessibilityLazy = dagger.internal.DoubleCheck.lazy(accessibilityProvider);
          javax.inject.Provider loginProvider = this.loginHelperProvider;
          if (loginProvider == null) {
            loginProvider = new ActivityScopedProvider<>(this, 211);
            this.loginHelperProvider = loginProvider;
          }
          dagger.Lazy loginLazy = dagger.internal.DoubleCheck.lazy(loginProvider);
          javax.inject.Provider onboardingHelperProvider = this.offlineOnboardingHelperProvider;
          if (onboardingHelperProvider == null) {
            onboardingHelperProvider = new ActivityScopedProvider<>(this, 212);
            this.offlineOnboardingHelperProvider = onboardingHelperProvider;
          }
          dagger.Lazy offlineOnboardingHelper = dagger.internal.DoubleCheck.lazy(onboardingHelperProvider);
          javax.inject.Provider onboardingFlowProvider = this.offlineOnboardingFlowProvider;
          if (onboardingFlowProvider == null) {
            onboardingFlowProvider = new ActivityScopedProvider<>(this, 213);
            this.offlineOnboardingFlowProvider = onboardingFlowProvider;
          }
          dagger.Lazy offlineOnboardingFlow = dagger.internal.DoubleCheck.lazy(onboardingFlowProvider);
          javax.inject.Provider nudgeProvider = this.nudgeUiCreatorProvider;
          if (nudgeProvider == null) {
            nudgeProvider = new ActivityScopedProvider<>(this, 214);
            this.nudgeUiCreatorProvider = nudgeProvider;
          }
          dagger.Lazy nudgeUICreator = dagger.internal.DoubleCheck.lazy(nudgeProvider);
          javax.inject.Provider placeCardProvider = this.trafficToPlaceCardProvider;
          if (placeCardProvider == null) {
            placeCardProvider = new ActivityScopedProvider<>(this, 215);
            this.trafficToPlaceCardProvider = placeCardProvider;
          }
          dagger.Lazy ahUICreator = dagger.internal.DoubleCheck.lazy(placeCardProvider);
          javax.inject.Provider smartNotificationProvider = this.smartNotificationUiCreatorProvider;
          if (smartNotificationProvider == null) {
            smartNotificationProvider = new ActivityScopedProvider<>(this, 216);
            this.smartNotificationUiCreatorProvider = smartNotificationProvider;
          }
          dagger.Lazy smartNotificationUICreator = dagger.internal.DoubleCheck.lazy(smartNotificationProvider);
          javax.inject.Provider warmupProvider = this.areaTrafficWarmupProvider;
          if (warmupProvider == null) {
            warmupProvider = new ActivityScopedProvider<>(this, 217);
            this.areaTrafficWarmupProvider = warmupProvider;
          }
          dagger.Lazy muteNotificationUICreator = dagger.internal.DoubleCheck.lazy(warmupProvider);
          com.google.android.apps.gmm.navigation.ui.auto.state.ActiveStateImpl activeListener = this.appComponent.getActiveState();
          // Arguments must follow the FragmentStackManager constructor order. Several arguments
          // share the raw Lazy type, so swapping two of them still compiles.
          loggableFa = new com.google.android.apps.gmm.fragmentstack.FragmentStackManager(pageView, preferenceLoader, errorLogging, mapViewAdapter, onCompleteLazy, accessibilityLazy, loginLazy, offlineOnboardingHelper, offlineOnboardingFlow, nudgeUICreator, ahUICreator, smartNotificationUICreator, muteNotificationUICreator, activeListener);
          this.widgetsControllerCache = dagger.internal.DoubleCheck.reentrantCheck(this.widgetsControllerCache, loggableFa);
        }
      }
    }
    return (com.google.android.apps.gmm.fragmentstack.FragmentStackManager) loggableFa;
  }

  /**
   * The only dependency is a Lazy, so building this tutorial does not create the
   * LocationReportingController. That happens on the Lazy's first get.
   */
  final com.google.android.apps.gmm.locationreporting.LocationReportingTutorial lastLocationController() {
    Object loggableFa = this.lastLocationCache;
    if ((loggableFa instanceof dagger.internal.MemoizedSentinel)) {
      synchronized (loggableFa) {
        loggableFa = this.lastLocationCache;
        if ((loggableFa instanceof dagger.internal.MemoizedSentinel)) {
          javax.inject.Provider reportingProvider = this.locationReportingControllerProvider;
          if (reportingProvider == null) {
            reportingProvider = new ActivityScopedProvider<>(this, 219);
            this.locationReportingControllerProvider = reportingProvider;
          }
          dagger.Lazy backgroundExecutor = dagger.internal.DoubleCheck.lazy(reportingProvider);
          loggableFa = new com.google.android.apps.gmm.locationreporting.LocationReportingTutorial(backgroundExecutor);
          this.lastLocationCache = dagger.internal.DoubleCheck.reentrantCheck(this.lastLocationCache, loggableFa);
        }
      }
    }
    return (com.google.android.apps.gmm.locationreporting.LocationReportingTutorial) loggableFa;
  }

  /**
   * Builds the single RouteDirectionsController.
   */
  final com.google.android.apps.gmm.directions.RouteDirectionsController routeDirectionsController() {
    Object loggableFa = this.routeDirectionsCache;
    if ((loggableFa instanceof dagger.internal.MemoizedSentinel)) {
      synchronized (loggableFa) {
        loggableFa = this.routeDirectionsCache;
        if ((loggableFa instanceof dagger.internal.MemoizedSentinel)) {
          // On this parent component, getActivityComponentProvider returns the Application.
          Application application = this.appComponent.parentComponent.getActivityComponentProvider();
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity pageView = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) this.activity;
          if (pageView == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.base.transition.impl.MainMapState dialogState = provideActivityStateModule();
          AppComponentImpl onComplete = this.appComponent;
          javax.inject.Provider locationProvider = onComplete.locationProvider;
          if (locationProvider == null) {
            locationProvider = new ScopedProvider<>(onComplete, 3);
            onComplete.locationProvider = locationProvider;
          }
          dagger.Lazy locationLazy = dagger.internal.DoubleCheck.lazy(locationProvider);
          // Background and UI executors share the Executor type, so they must stay in constructor
          // order. The types cannot catch a swap.
          Executor locationProvider1 = this.appComponent.parentComponent.getBackgroundExecutor();
          if (locationProvider1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Executor next = this.appComponent.parentComponent.getUiExecutor();
          if (next == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.libraries.clock.Clock clock = this.appComponent.parentComponent.getClock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PreferenceStore preferenceStore = this.appComponent.parentComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ServerParameters serverParameters = this.appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.appComponent.parentComponent.getEventLogger();
          if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          javax.inject.Provider requesterProvider = this.entityDirectionsRequesterProvider;
          if (requesterProvider == null) {
            requesterProvider = new ActivityScopedProvider<>(this, 46);
            this.entityDirectionsRequesterProvider = requesterProvider;
          }
          dagger.Lazy entityDirectionsRequesterLazy = dagger.internal.DoubleCheck.lazy(requesterProvider);

          // Values from appComponent's own getters are passed on as returned, with no null check
          // here.
          com.google.android.apps.gmm.navigation.service.base.NavigationServiceController loggableFa1 = this.appComponent.getNavigationServiceController();

          com.google.android.apps.gmm.navigation.ui.auto.state.ActiveStateImpl activeListener = this.appComponent.getActiveState();

          loggableFa = new com.google.android.apps.gmm.directions.RouteDirectionsController(application, pageView, dialogState, locationLazy, locationProvider1, next, clock, preferenceStore, serverParameters, eventLogger, entityDirectionsRequesterLazy, loggableFa1, activeListener);
          this.routeDirectionsCache = dagger.internal.DoubleCheck.reentrantCheck(this.routeDirectionsCache, loggableFa);
        }
      }
    }
    return (com.google.android.apps.gmm.directions.RouteDirectionsController) loggableFa;
  }

  /**
   * Builds the single AtAPlaceNotificationController. The flags data map is passed as a Lazy over
   * an app-scoped provider, so it is created on first use, not during this build.
   */
  final com.google.android.apps.gmm.ugc.clientnotification.AtAPlaceNotificationController clientNotificationManager() {
    Object loggableFa = this.clientNotificationCache;
    if ((loggableFa instanceof dagger.internal.MemoizedSentinel)) {
      synchronized (loggableFa) {
        loggableFa = this.clientNotificationCache;
        if ((loggableFa instanceof dagger.internal.MemoizedSentinel)) {
          com.google.android.apps.gmm.shared.events.EventBus statsProvider = this.appComponent.parentComponent.getEventBus();
          if (statsProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl onComplete = this.appComponent;
          javax.inject.Provider flagsDataMapProvider = onComplete.flagsDataMapProvider;
          if (flagsDataMapProvider == null) {
            flagsDataMapProvider = new ScopedProvider<>(onComplete, 9);
            onComplete.flagsDataMapProvider = flagsDataMapProvider;
          }
          dagger.Lazy dataMapLazy = dagger.internal.DoubleCheck.lazy(flagsDataMapProvider);
          com.google.android.apps.gmm.ugc.phototaken.PhotoTakenEligibilityChecker dataMap = this.appComponent.getPhotoTakenEligibilityChecker();
          ServerParameters enabled = this.appComponent.parentComponent.getServerParameters();
          if (enabled == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PreferenceStore dataMapProvider = this.appComponent.parentComponent.getPreferenceStore();
          if (dataMapProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Application application = this.appComponent.parentComponent.getActivityComponentProvider();
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.ugc.ataplace.AtAPlaceActions atAPlaceActions = this.appComponent.getAtAPlaceActions();
          loggableFa = new com.google.android.apps.gmm.ugc.clientnotification.AtAPlaceNotificationController(statsProvider, dataMapLazy, dataMap, enabled, dataMapProvider, application, atAPlaceActions);
          this.clientNotificationCache = dagger.internal.DoubleCheck.reentrantCheck(this.clientNotificationCache, loggableFa);
        }
      }
    }
    return (com.google.android.apps.gmm.ugc.clientnotification.AtAPlaceNotificationController) loggableFa;
  }

  /**
   * One TopPopupManager per component, shared by offlineHeaderController and transitGoViewModel.
   * Both call this while holding their own cache lock. This build takes no other lock, so the
   * locks only ever nest in that one direction.
   */
  private final com.google.android.apps.gmm.base.transition.popup.TopPopupManager viewBinderFactory() {
    Object loggableFa = this.topPopupManagerCache;
    if ((loggableFa instanceof dagger.internal.MemoizedSentinel)) {
      synchronized (loggableFa) {
        loggableFa = this.topPopupManagerCache;
        if ((loggableFa instanceof dagger.internal.MemoizedSentinel)) {
          // A fresh DefaultBase is made here. offlineHeaderController and transitGoViewModel each
          // make their own as well, so none of them share one.
          TopPopupManager topPopupManager = new TopPopupManager(this.activity, new com.google.android.libraries.curvular.DefaultBase());
          loggableFa = topPopupManager;
          this.topPopupManagerCache = dagger.internal.DoubleCheck.reentrantCheck(this.topPopupManagerCache, loggableFa);
        }
      }
    }
    return (com.google.android.apps.gmm.base.transition.popup.TopPopupManager) loggableFa;
  }

  /**
   * This returns a provider, not an instance, and is not cached behind a sentinel. The provider is
   * created on the first call and the same object is returned after that.
   */
  final javax.inject.Provider<com.google.android.apps.gmm.base.transition.popup.PopupBarHost> viewBinderProvider() {
    javax.inject.Provider<com.google.android.apps.gmm.base.transition.popup.PopupBarHost> provider = this.popupBarHostProvider;
    if (provider == null) {
      provider = new ActivityScopedProvider<>(this, 223);
      this.popupBarHostProvider = provider;
    }
    return provider;
  }

  /**
   * Builds the single OfflineHeaderController. It shares the TopPopupManager from
   * viewBinderFactory with transitGoViewModel.
   */
  final com.google.android.apps.gmm.offline.header.OfflineHeaderController offlineHeaderController() {
    Object loggableFa = this.offlineHeaderCache;
    if ((loggableFa instanceof dagger.internal.MemoizedSentinel)) {
      synchronized (loggableFa) {
        loggableFa = this.offlineHeaderCache;
        if ((loggableFa instanceof dagger.internal.MemoizedSentinel)) {
          Binder binder = getViewBinder();
          Executor preferenceLoader = this.appComponent.parentComponent.getBackgroundExecutor();
          if (preferenceLoader == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.base.transition.popup.TopPopupManager topPopupManager = viewBinderFactory();
          com.google.android.apps.gmm.shared.events.EventBus logger = this.appComponent.parentComponent.getEventBus();
          if (logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PreferenceStore bindings = this.appComponent.parentComponent.getPreferenceStore();
          if (bindings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.libraries.curvular.DefaultBase defaultBase = new com.google.android.libraries.curvular.DefaultBase();
          javax.inject.Provider<android.support.v7.app.p> locationProvider = this.activityProvider;
          final javax.inject.Provider<com.google.android.apps.gmm.base.transition.popup.PopupBarHost> view = viewBinderProvider();
          // Providers are passed instead of instances, so OfflineHeaderParams decides when each
          // object is created.
          final javax.inject.Provider<com.google.android.apps.gmm.offline.instance.controller.OfflineInstanceController> serviceProvider = this.appComponent.getOfflineInstanceControllerProvider();
          AppComponentImpl appComponent1 = this.appComponent;
          javax.inject.Provider provider = appComponent1.connectivityMonitorProvider;
          if (provider == null) {
            // The connectivity monitor and event logger providers are installed on appComponent
            // when missing, so later users of those fields get the same provider.
            provider = new ScopedProvider<com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor>(appComponent1, 326);
            appComponent1.connectivityMonitorProvider = provider;
          }
          AppComponentImpl appComponent2 = this.appComponent;
          javax.inject.Provider converter = appComponent2.eventLoggerProvider;
          if (converter == null) {
            converter = new ScopedProvider<com.google.android.apps.gmm.ai.events.EventLogger>(appComponent2, 56);
            appComponent2.eventLoggerProvider = converter;
          }
          com.google.android.apps.gmm.offline.header.params.OfflineHeaderParams offlineHeaderParams = new com.google.android.apps.gmm.offline.header.params.OfflineHeaderParams((javax.inject.Provider) locationProvider, view, serviceProvider, provider, converter);
          com.google.android.libraries.observable.source.ObservableSource<com.google.android.apps.gmm.offline.state.OfflineState> offlineStateProvider = this.appComponent.getOfflineStateSource();
          loggableFa = new com.google.android.apps.gmm.offline.header.OfflineHeaderController(binder, preferenceLoader, topPopupManager, logger, bindings, defaultBase, offlineHeaderParams, offlineStateProvider);
          this.offlineHeaderCache = dagger.internal.DoubleCheck.reentrantCheck(this.offlineHeaderCache, loggableFa);
        }
      }
    }
    return (com.google.android.apps.gmm.offline.header.OfflineHeaderController) loggableFa;
  }

  /**
   * Not cached: every call builds a new TransitTrackingPolicy. It takes no lock, so calling it
   * from inside a cache build adds no lock nesting.
   */
  final com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy transitGoTripsFetcher() {
    ServerParameters supportManager = this.appComponent.parentComponent.getServerParameters();
    if (supportManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.location.updates.LocationProvider preferenceLoader = this.appComponent.getLocationProvider();
    PreferenceStore preferenceStore = this.appComponent.parentComponent.getPreferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore route = this.appComponent.getDirectionsHistoryStore();
    AppComponentImpl onComplete = this.appComponent;
    // transitGoViewModel uses the same appComponent field. Whichever method runs first installs
    // the provider, and the other reuses it. The policy receives the provider, so the service is
    // created only when the policy asks for it.
    javax.inject.Provider transitGoService = onComplete.transitGoServiceProvider;
    if (transitGoService == null) {
      transitGoService = new ScopedProvider<com.google.android.apps.gmm.transit.go.service.TransitGoService>(onComplete, 327);
      onComplete.transitGoServiceProvider = transitGoService;
    }
    AccountManager dataClient = this.appComponent.parentComponent.getLoginManager();
    if (dataClient == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new TransitTrackingPolicy(supportManager, preferenceLoader, preferenceStore, route, transitGoService, dataClient);
  }

  /**
   * Builds the single TransitGoViewModel, with its own TransitTrackingPolicy from
   * transitGoTripsFetcher.
   */
  final com.google.android.apps.gmm.transit.go.viewmodel.TransitGoViewModel transitGoViewModel() {
    Object loggableFa = this.transitGoViewModelCache;
    if ((loggableFa instanceof dagger.internal.MemoizedSentinel)) {
      synchronized (loggableFa) {
        loggableFa = this.transitGoViewModelCache;
        if ((loggableFa instanceof dagger.internal.MemoizedSentinel)) {
          com.google.android.libraries.curvular.Binder binder = getViewBinder();
          Executor preferenceLoader = this.appComponent.parentComponent.getBackgroundExecutor();
          if (preferenceLoader == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          TopPopupManager topPopupManager = viewBinderFactory();
          com.google.android.libraries.curvular.DefaultBase defaultBase = new com.google.android.libraries.curvular.DefaultBase();
          com.google.android.libraries.curvular.ViewBinder viewBinder = new com.google.android.libraries.curvular.ViewBinder();
          TransitTrackingPolicy trackingPolicy = transitGoTripsFetcher();
          com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity pageView = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) this.activity;
          if (pageView == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          AppComponentImpl onComplete = this.appComponent;
          // transitGoTripsFetcher has just run and filled this field if it was empty, so the
          // policy and the view model share one service provider.
          javax.inject.Provider transitGoService = onComplete.transitGoServiceProvider;
          if (transitGoService == null) {
            transitGoService = new ScopedProvider<>(onComplete, 327);
            onComplete.transitGoServiceProvider = transitGoService;
          }
          dagger.Lazy transitGoServiceLazy = dagger.internal.DoubleCheck.lazy(transitGoService);
          // Wrapping viewBinderProvider in a Lazy means the PopupBarHost is created only when the
          // view model first asks for it.
          dagger.Lazy viewLazy = dagger.internal.DoubleCheck.lazy(viewBinderProvider());
          com.google.android.libraries.clock.Clock clock = this.appComponent.parentComponent.getClock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          loggableFa = new com.google.android.apps.gmm.transit.go.viewmodel.TransitGoViewModel(binder, preferenceLoader, topPopupManager, defaultBase, viewBinder, trackingPolicy, pageView, transitGoServiceLazy, viewLazy, clock);
          this.transitGoViewModelCache = dagger.internal.DoubleCheck.reentrantCheck(this.transitGoViewModelCache, loggableFa);
        }
      }
    }
    return (com.google.android.apps.gmm.transit.go.viewmodel.TransitGoViewModel) loggableFa;
  }
}
