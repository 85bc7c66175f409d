package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.AgencyInfoFragmentFactory;
import com.google.android.apps.gmm.directions.DirectionsModelFactory;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.messaging.inbox.MessagingEmptyInboxView;
import com.google.android.apps.gmm.navigation.media.spotify.SpotifyAuthenticationActivity;
import com.google.android.apps.gmm.navigation.ui.common.views.MuteView;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteView;
import com.google.android.apps.gmm.notification.feedback.NotificationFeedbackActivity;
import com.google.android.apps.gmm.photo.lightbox.views.ToolbarWithAvatarIconView;
import com.google.android.apps.gmm.place.PlacePageView;
import com.google.android.apps.gmm.place.PlacePageViewPager;
import com.google.android.apps.gmm.streetview.view.NavigablePanoView;
import com.google.android.apps.gmm.streetview.view.PanoView;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.util.Map;
import java.util.concurrent.Executor;
import javax.inject.Provider;

// Activity-scoped component that injects the members of the app's activities, views and pages.
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components2.PageComponent {

  /**
   * Each provider field below starts null and is filled on first use by an injectMembers method,
   * which then reuses it for later injections. Being volatile, a stored value is visible to other
   * threads, but the null check is not locked, so two first callers can each build one and the
   * field keeps the last write.
   */
  public volatile Provider<com.google.android.apps.gmm.directions.entry.DirectionsController> directionsControllerProvider;

  public volatile com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentFactory;

  public volatile Provider<com.google.android.apps.gmm.mapsactivity.api.TimelineService> mapsActivityProvider;

  public volatile Provider<com.google.android.apps.gmm.photo.api.PhotoService> photoProvider2;

  public volatile Provider<com.google.android.apps.gmm.place.api.PlaceController> placeProvider;

  public volatile Provider<MarkerManager> markerManagerProvider;

  public volatile Provider<com.google.android.apps.gmm.search.api.SearchController> searchProvider;

  public volatile Provider<com.google.android.apps.gmm.feedback.api.FeedbackLauncher> feedbackProvider;

  public volatile Provider<com.google.android.apps.gmm.map.state.MapViewState> mapProvider2;

  public volatile Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider;

  public volatile Provider<com.google.android.apps.gmm.layers.api.LayersController> layersProvider;

  public volatile Provider<com.google.android.apps.gmm.base.layout.api.LayoutController> layoutProvider3;

  public volatile Provider navAutoProvider;

  public volatile Provider<com.google.android.apps.gmm.ugc.offerings.upload.OfferingsController> offeringsProvider;

  public volatile Provider<com.google.android.apps.gmm.startpage.api.StartPageController> startPageProvider;

  public volatile Provider<com.google.android.apps.gmm.place.explore.PlaceExploreController> placeExploreProvider;

  private volatile Provider<com.google.android.apps.gmm.navigation.api.NavigationController> navigationProvider;

  private volatile com.google.android.apps.gmm.explore.library.ui.LibraryController libraryController;

  private volatile Provider<com.google.android.apps.gmm.addaplace.AddAPlaceController> addAPlaceProvider;

  private volatile Provider<AgencyInfoFragmentFactory> agencyInfoFragmentFactoryProvider;

  public volatile Provider<com.google.android.apps.gmm.home.cards.places.PlaceCardController> placeCardProvider;

  private volatile com.google.android.apps.gmm.shared.net.v2.rpc.ProtoRpc2 networkHandler;

  private volatile Provider<com.google.android.apps.gmm.explore.library.ui.LibraryListController> libraryListProvider;

  private volatile Provider<com.google.android.apps.gmm.explore.library.ui.LibraryItemController> libraryItemProvider;

  private volatile com.google.android.apps.gmm.shared.net.v2.core.RpcService rpcService;

  private volatile Provider<com.google.android.apps.gmm.ugc.tasks.api.TasksController> ugcTasksProvider;

  private volatile Provider<com.google.android.apps.gmm.base.services.data.ServiceLoader> serviceLoaderProvider;

  private volatile Provider<com.google.android.apps.gmm.base.support.SupportController> supportControllerProvider;

  private volatile Provider<com.google.android.apps.gmm.location.client.LocationClient> locationClientProvider;

  private volatile Provider<com.google.android.apps.gmm.traffic.notification.base.TrafficNotifier> trafficNotifierProvider;

  private volatile Provider<com.google.android.apps.gmm.quicklaunch.api.QuickLaunchController> quickLaunchProvider;

  private volatile Provider<com.google.android.apps.gmm.home.tabstrip.api.TabStripController> tabStripProvider;

  private volatile com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService personalPlacesService;

  public volatile Provider componentProvider;

  private volatile Provider<com.google.android.apps.gmm.navigation.ui.common.NavigationUiController> navigationUiProvider;

  private volatile Provider reportFormProvider;

  private volatile Provider<DirectionsModelFactory> directionsModelFactoryProvider;

  private volatile Provider<com.google.android.apps.gmm.shared.net.NetworkStatus> networkStatusProvider;

  private volatile Provider<com.google.android.apps.gmm.prefetch.data.PrefetchController> prefetchProvider;

  private volatile Provider<com.google.android.apps.gmm.base.lifecycle.LifecycleController> lifecycleControllerProvider;

  private volatile Provider<com.google.android.apps.gmm.place.details.PlaceDetailsController> placeDetailsProvider;

  private volatile Provider<com.google.android.apps.gmm.shared.net.v2.rpc.LocationHistoryRpc> locationHistoryProvider2;

  private volatile Provider<com.google.android.apps.gmm.ugc.thanks.data.ThanksController> thanksProvider;

  /**
   * Parent component; providers stored on it are shared by every activity component that uses this
   * parent, unlike the fields of this class.
   */
  public final AppComponentImpl appComponent;

  private volatile Object cachedSearchState;

  private volatile Object cachedScrollState;

  private volatile Object cachedViewDelegate;

  private volatile Object cachedContextMenu;

  private volatile Object cachedHeroImage;

  /**
   * Used directly for FragmentStack and cast to BaseFragmentActivity below, so it must be set
   * before any injectMembers call.
   */
  public final android.support.v7.app.p activity;

  /**
   * Passed where consumers take a Provider, so they fetch the activity when they need it rather
   * than at injection time.
   */
  public final Provider<android.support.v7.app.p> activityProvider;

  @Override
  public final void injectMembers(com.google.android.apps.gmm.mapsactivity.locationhistory.settings.RemovePurchasesRequester removePurchasesRequester) {
    // Read the volatile field once into a local, so the null check and the use see the same value.
    Provider mapsActivityProvider2 = mapsActivityProvider;
    if (mapsActivityProvider2 == null) {
      mapsActivityProvider2 = new SwitchingProvider27<>(this, 52);
      mapsActivityProvider = (Provider) mapsActivityProvider2;
    }
    // DoubleCheck.lazy returns a Lazy that calls the provider only on the first get() and caches
    // the result, so the timeline service is not built during injection.
    removePurchasesRequester.timelineServiceProvider = DoubleCheck.lazy(mapsActivityProvider2);
    Provider provider = locationHistoryProvider2;
    if (provider == null) {
      provider = new SwitchingProvider27<>(this, 560);
      locationHistoryProvider2 = (Provider) provider;
    }
    // The request manager is also deferred until its first get(), for the same reason.
    removePurchasesRequester.requestManagerProvider = DoubleCheck.lazy(provider);
  }

  @Override
  public final void injectMembers(com.google.android.apps.gmm.mapsactivity.locationhistory.settings.DeleteRangeTask deleteRangeTask) {
    deleteRangeTask.historyService = appComponent.getMapsActivityHelper();
  }

  @Override
  public final void injectMembers(com.google.android.apps.gmm.messaging.MessagingInboxPage messagingInboxPage) {
    messagingInboxPage.inboxState = getMessagingManager();
  }

  @Override
  public final void injectMembers(MessagingEmptyInboxView messagingEmptyInboxView) {
    messagingEmptyInboxView.binder = getViewBinder();
  }

  @Override
  public final void injectMembers(SpotifyAuthenticationActivity spotifyAuthenticationActivity) {
    // The class-keyed map is a fixed shared value; only the string-keyed fragment factories vary
    // and are rebuilt on each call.
    com.google.common.c.ev classInjectorFactories = com.google.common.c.nw.b;
    Map<String, Provider<dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.k_2>>> fragmentInjectorFactories = buildFragmentProviderMap();
    spotifyAuthenticationActivity.fragmentInjector = new dagger.android.DispatchingAndroidInjector<>(classInjectorFactories, fragmentInjectorFactories);
    // One FragmentStack per component, built around this component's activity and shared by every
    // activity injected here, so the stack state is common to them.
    com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack = fragmentFactory;
    if (fragmentStack == null) {
      fragmentStack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(activity);
      fragmentFactory = fragmentStack;
    }
    spotifyAuthenticationActivity.fragmentStack = fragmentStack;
    spotifyAuthenticationActivity.popupHost = provideLayoutController();
  }

  @Override
  public final void injectMembers(MuteView muteView) {
    // The parent component must not return null here; throwing at once stops the view from being
    // left with a null field that would fail later.
    com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.parentComponent.getEventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    muteView.eventBus = eventBus;
    com.google.android.apps.gmm.nightmode.NightModeManager nightModeManager = appComponent.parentComponent.getNightModeManager();
    if (nightModeManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    muteView.nightModeManager = nightModeManager;
    Executor executor = appComponent.parentComponent.getExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    muteView.executor = executor;
  }

  @Override
  public final void injectMembers(TriStateMuteView triStateMuteView) {
    // Same three dependencies as MuteView; keep the two methods in step when one changes.
    com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.parentComponent.getEventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    triStateMuteView.eventBus = eventBus;
    com.google.android.apps.gmm.nightmode.NightModeManager nightModeManager = appComponent.parentComponent.getNightModeManager();
    if (nightModeManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    triStateMuteView.nightModeManager = nightModeManager;
    Executor executor = appComponent.parentComponent.getExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    triStateMuteView.executor = executor;
  }

  @Override
  public final void injectMembers(NotificationFeedbackActivity notificationFeedbackActivity) {
    com.google.common.c.ev classInjectorFactories = com.google.common.c.nw.b;
    Map<String, Provider<dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.k_2>>> fragmentInjectorFactories = buildFragmentProviderMap();
    notificationFeedbackActivity.fragmentInjector = new dagger.android.DispatchingAndroidInjector<>(classInjectorFactories, fragmentInjectorFactories);
    com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack = fragmentFactory;
    if (fragmentStack == null) {
      fragmentStack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(activity);
      fragmentFactory = fragmentStack;
    }
    notificationFeedbackActivity.fragmentStack = fragmentStack;
    notificationFeedbackActivity.mapInitializer = appComponent.getMapInitializer();
    notificationFeedbackActivity.popupHost = provideLayoutController();
    notificationFeedbackActivity.notificationFeedbackHelper = appComponent.getNotificationFeedbackHelper();
  }

  @Override
  public final void injectMembers(com.google.android.apps.gmm.notification.settings.MoreSettingsHolder moreSettingsHolder) {
    moreSettingsHolder.settings = settingsStore();
  }

  @Override
  public final void injectMembers(com.google.android.apps.gmm.personalplaces.planning.details.PlanningLoginListener planningLoginListener) {
    planningLoginListener.planningManager = getPlanningView();
  }

  @Override
  public final void injectMembers(com.google.android.apps.gmm.personalscore.fragment.base.PersonalScoreMembersInjector personalScoreMembersInjector) {
    AppComponentImpl appComponentImpl = appComponent;
    // Cached on the app component, so the provider created here is shared app-wide, not per
    // activity.
    Provider<com.google.android.apps.gmm.mapsactivity.api.MapsActivitySettings> provider = appComponentImpl.mapsActivitySettingsProvider;
    if (provider == null) {
      provider = new SwitchingProvider32<>(appComponentImpl, 357);
      appComponentImpl.mapsActivitySettingsProvider = (Provider) provider;
    }
    personalScoreMembersInjector.activityPreferences = new com.google.android.apps.gmm.personalscore.fragment.base.PersonalScoreActivityPreferences(provider);
    Provider provider2 = feedbackProvider;
    if (provider2 == null) {
      provider2 = new SwitchingProvider27<>(this, 56);
      feedbackProvider = (Provider) provider2;
    }
    // The feedback launcher is reached through a Lazy, so the helper can be built before the
    // launcher exists.
    personalScoreMembersInjector.feedbackHelper = new com.google.android.apps.gmm.personalscore.fragment.base.PersonalScoreFeedbackHelper(DoubleCheck.lazy(provider2));
    personalScoreMembersInjector.agencyInfoFactory = DoubleCheck.lazy(getMapOverlayProvider());
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    personalScoreMembersInjector.serverParameters = serverParameters;
  }

  @Override
  public final void injectMembers(ToolbarWithAvatarIconView toolbarWithAvatarIconView) {
    toolbarWithAvatarIconView.binder = getViewBinder();
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    toolbarWithAvatarIconView.eventLogger = eventLogger;
    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    toolbarWithAvatarIconView.preferenceStore = preferenceStore;
    toolbarWithAvatarIconView.supportHelper = createSupportHelper();
    // A new instance on every injection; it is not shared between views.
    toolbarWithAvatarIconView.presenter = new com.google.android.libraries.curvular.DefaultBase();
  }

  @Override
  public final void injectMembers(PlacePageView placePageView) {
    placePageView.viewFactory = getViewBinder();
    com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.parentComponent.getEventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    placePageView.eventBus = eventBus;
    Provider provider = layoutProvider3;
    if (provider == null) {
      provider = new SwitchingProvider27<>(this, 87);
      layoutProvider3 = (Provider) provider;
    }
    // The layout controller is deferred through a Lazy, so injecting the view does not build it.
    placePageView.layoutFactory = DoubleCheck.lazy(provider);
    com.google.android.apps.gmm.cache.ClockProvider clockProvider = appComponent.parentComponent.getClock();
    if (clockProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    placePageView.referenceScheduler = clockProvider;
    placePageView.heroImageController = provideHeroImageHelper();
  }

  @Override
  public final void injectMembers(PlacePageViewPager placePageViewPager) {
    com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.parentComponent.getEventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    placePageViewPager.eventBus = eventBus;
    placePageViewPager.actionPool = getTimer();
    // Shared with HotelWebViewPlugin injection; whichever runs first creates the provider and the
    // other reuses it.
    Provider provider = fragmentProvider;
    if (provider == null) {
      provider = new SwitchingProvider27<>(this, 21);
      fragmentProvider = (Provider) provider;
    }
    // This provider lives on the app component, so its cache is shared across activities.
    Provider provider2 = appComponent.clockProvider4;
    if (provider2 == null) {
      provider2 = new SwitchingProvider32<>(appComponent, 2);
      appComponent.clockProvider4 = (Provider) provider2;
    }
    Provider provider3 = this.placeDetailsProvider;
    if (provider3 == null) {
      provider3 = new SwitchingProvider27<>(this, 561);
      this.placeDetailsProvider = (Provider) provider3;
    }
    // These getters hand back providers, not instances, so nothing for the pager adapter is built
    // here.
    Provider<com.google.android.apps.gmm.place.details.PlaceSharingController> provider4 = getPlaceSharingProvider();
    Provider<com.google.android.apps.gmm.place.editing.PlaceEditor> provider5 = getPlaceEditorProvider2();
    Provider<com.google.android.apps.gmm.place.editing.PlaceQuery> provider6 = getPlaceQueryProvider();
    Provider<com.google.android.apps.gmm.place.experiments.api.ExperimentModel> provider7 = providePlaceExperimentModelProvider();
    Provider<com.google.android.apps.gmm.place.experiments.api.ExperimentState> provider8 = providePlaceExperimentStateProvider();
    Provider<com.google.android.apps.gmm.place.detail.PlaceTabsController> provider9 = provideTabsProvider();
    Provider<com.google.android.apps.gmm.place.heroimage.data.HeroImage> provider10 = provideHeroImageProvider();
    Provider<com.google.android.apps.gmm.place.header.card.HeaderDependencies> provider11 = getPlaceHeaderDependencies();
    Provider<com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory> provider12 = getPlaceHeaderPresenterFactory();
    Provider<com.google.android.apps.gmm.place.riddler.ui.RiddlerPageController> provider13 = getRiddlerPageController();
    Provider<com.google.android.apps.gmm.place.placecard.OfflineNewPlaceInfoBanner> provider14 = getOfflineNewPlaceInfoBanner();
    Provider<com.google.android.apps.gmm.place.header.card.PlaceHeaderLayoutBinder> provider15 = getPlaceHeaderLayoutBinder();
    Provider<com.google.android.apps.gmm.place.header.PlaceHeaderModule> provider16 = getPlaceHeaderModule();
    Provider<com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController> provider17 = provideAsyncViewProvider();
    // The constructor takes its providers by position; changing the order of these arguments wires
    // the wrong dependency to each slot. The raw casts are there because the argument types are
    // given as raw Provider.
    placePageViewPager.pagerAdapter = new com.google.android.apps.gmm.place.PlaceComponentFactory(provider, provider2, provider3, (Provider) provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, (Provider) provider17);
    placePageViewPager.cardLayout = getViewHelper();
    placePageViewPager.viewportUtil = createCardModel();
  }

  @Override
  public final void injectMembers(com.google.android.apps.gmm.place.hotelwebview.HotelWebViewPlugin hotelWebViewPlugin) {
    Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> provider = fragmentProvider;
    if (provider == null) {
      provider = new SwitchingProvider27<>(this, 21);
      fragmentProvider = (Provider) provider;
    }
    hotelWebViewPlugin.factory = new com.google.android.apps.gmm.place.hotelwebview.HotelWebViewCallbacksFactory(provider);
    hotelWebViewPlugin.hotelController = appComponent.getHotelsProvider();
  }

  @Override
  public final void injectMembers(com.google.android.apps.gmm.place.riddler.webview.RiddlerWebViewPlugin riddlerWebViewPlugin) {
    // Throws ClassCastException if the activity is not a BaseFragmentActivity; the null check only
    // covers a null activity.
    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseFragmentActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
    if (baseFragmentActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    Provider provider = navAutoProvider;
    if (provider == null) {
      provider = new SwitchingProvider27<>(this, 53);
      navAutoProvider = (Provider) provider;
    }
    // The second dependency is wrapped in a Lazy, so it is created only when the bridge first asks
    // for it.
    riddlerWebViewPlugin.riddlerJsBridge = new com.google.android.apps.gmm.place.riddler.webview.RiddlerLocalGuideJsBridge(baseFragmentActivity, DoubleCheck.lazy(provider));
    // The same activity is cast and checked again; both bridges receive the same object.
    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseFragmentActivity2 = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
    if (baseFragmentActivity2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.parentComponent.getEventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    riddlerWebViewPlugin.localGuideJsBridge = new com.google.android.apps.gmm.place.riddler.webview.RiddlerProtoJsBridge(baseFragmentActivity2, eventBus);
  }

  @Override
  public final void injectMembers(com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemMembersInjector reportProblemMembersInjector) {
    // Three helpers take activityProvider rather than the activity, so each resolves it when used.
    Provider provider = activityProvider;
    reportProblemMembersInjector.activityHelper = new com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemActivityHelper(provider);
    Provider provider2 = activityProvider;
    Provider<com.google.android.apps.gmm.util.common.UtilityHelper> provider3 = getUtilityProvider();
    reportProblemMembersInjector.presenterFactory = new com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemPresenterFactory(provider2, provider3);
    Provider provider4 = activityProvider;
    Provider provider5 = photoProvider2;
    if (provider5 == null) {
      provider5 = new SwitchingProvider27<>(this, 55);
      photoProvider2 = (Provider) provider5;
    }
    // Stored on the app component, so this executor provider is shared with other activities.
    Provider provider6 = appComponent.executors;
    if (provider6 == null) {
      provider6 = new SwitchingProvider32<>(appComponent, 5);
      appComponent.executors = (Provider) provider6;
    }
    Provider provider7 = appComponent.photoProvider;
    if (provider7 == null) {
      provider7 = new SwitchingProvider32<>(appComponent, 335);
      appComponent.photoProvider = (Provider) provider7;
    }
    // Constructor arguments are positional: activity, photo service, executors, then the app-level
    // photo provider.
    reportProblemMembersInjector.dependencies = new com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemDependencies(provider4, provider5, provider6, provider7);
    reportProblemMembersInjector.photos = createReportProblemPhotos();
    Provider provider8 = activityProvider;
    Provider provider9 = appComponent.callbackProvider;
    if (provider9 == null) {
      provider9 = new SwitchingProvider32<>(appComponent, 101);
      appComponent.callbackProvider = (Provider) provider9;
    }
    Provider provider10 = mapProvider2;
    if (provider10 == null) {
      provider10 = new SwitchingProvider27<>(this, 39);
      mapProvider2 = (Provider) provider10;
    }
    reportProblemMembersInjector.mapIssueBridgeFactory = new com.google.android.apps.gmm.reportaproblem.jsbridge.MapIssueBridgeFactory(provider8, provider9, provider10);
    reportProblemMembersInjector.inputs = createReportProblemInputs();
    // Here the activity itself is passed, not its provider, so the helper holds this instance from
    // injection on.
    android.support.v7.app.p currentActivity = activity;
    Provider provider11 = placeProvider;
    if (provider11 == null) {
      provider11 = new SwitchingProvider27<>(this, 17);
      placeProvider = (Provider) provider11;
    }
    // The place controller stays behind a Lazy, so it is built only on the helper's first use.
    reportProblemMembersInjector.placeHelper = new com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemPlaceHelper(currentActivity, DoubleCheck.lazy(provider11));
    reportProblemMembersInjector.address = createReportProblemAddress();
    // Fetched eagerly, unlike the Lazy-wrapped dependencies above, so any work its getter does
    // happens during injection.
    com.google.android.apps.gmm.location.updates.LocationProvider locationProvider2 = appComponent.getLocationProvider2();
    reportProblemMembersInjector.locationBridge = new com.google.android.apps.gmm.reportaproblem.jsbridge.LocationBridge(locationProvider2);
  }

  @Override
  public final void injectMembers(com.google.android.apps.gmm.reportmapissue.MapIssueFlowController mapIssueFlowController) {
    // The cast throws ClassCastException if the request sender is not a WebViewManager.
    mapIssueFlowController.webViewLauncher = (com.google.android.apps.gmm.shared.webview.api.WebViewManager) getWebViewRequestSender();
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    mapIssueFlowController.networkConfig = serverParameters;
    com.google.android.apps.gmm.cache.ClockProvider clockProvider = appComponent.parentComponent.getClock();
    if (clockProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    mapIssueFlowController.argumentsHelper = clockProvider;
    com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger analyticsLogger = appComponent.parentComponent.getAnalyticsLogger();
    if (analyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    mapIssueFlowController.eventLogger = analyticsLogger;
    mapIssueFlowController.viewManager = getViewBinder();
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    mapIssueFlowController.ueEventLogger = eventLogger;
    mapIssueFlowController.activityInfo = provideInteractionHelper();
    mapIssueFlowController.urlFactory = createReportProblemHelper();
  }

  @Override
  public final void injectMembers(com.google.android.apps.gmm.search.SearchAliasHandler searchAliasHandler) {
    Provider provider = searchProvider;
    if (provider == null) {
      provider = new SwitchingProvider27<>(this, 43);
      searchProvider = (Provider) provider;
    }
    // The provider itself is stored, not a Lazy, so each get() by the handler goes to the provider
    // and how often it builds a result depends on that provider.
    searchAliasHandler.searchResultsProvider = provider;
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    searchAliasHandler.eventLogger = eventLogger;
  }

  @Override
  public final void injectMembers(PanoView panoView) {
    panoView.resourceStore = appComponent.getResourceCache();
  }

  @Override
  public final void injectMembers(NavigablePanoView navigablePanoView) {
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    navigablePanoView.serverParams = serverParameters;
    com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    navigablePanoView.mainThreadExecutor = executorProvider;
    navigablePanoView.networkFactory = appComponent.getRequestQueue3();
    com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger analyticsLogger = appComponent.parentComponent.getAnalyticsLogger();
    if (analyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    navigablePanoView.mainThreadChecker = analyticsLogger;
    com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.parentComponent.getEventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    navigablePanoView.eventLogger = eventBus;
    navigablePanoView.resourceStore = appComponent.getResourceCache();
    // Built once per component and reused by every NavigablePanoView injected here; the executor
    // null check below only runs on the first build.
    com.google.android.apps.gmm.shared.net.v2.rpc.ProtoRpc2 protoRpc2 = networkHandler;
    if (protoRpc2 == null) {
      AppComponentImpl appComponentImpl = appComponent;
      Provider provider = appComponentImpl.networkConfigProvider;
      if (provider == null) {
        provider = new SwitchingProvider32<>(appComponentImpl, 6);
        appComponentImpl.networkConfigProvider = (Provider) provider;
      }
      // The network config is deferred through a Lazy, so the RPC executor can be built without
      // creating the config yet.
      Lazy lazy = DoubleCheck.lazy(provider);
      com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider2 = appComponent.parentComponent.getExecutorProvider();
      if (executorProvider2 == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      // Wrapping order matters: the module holds the Lazy config and executor provider, and the
      // executor wraps the module.
      protoRpc2 = new com.google.android.apps.gmm.shared.net.v2.rpc.ProtoRpcExecutor(new com.google.android.apps.gmm.shared.net.v2.rpc.ElevationRequestModule(lazy, executorProvider2));
      networkHandler = protoRpc2;
    }
    navigablePanoView.streetViewRequests = protoRpc2;
    navigablePanoView.locationProvider = appComponent.getLocationSettings();
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    navigablePanoView.statsTracker = eventLogger;
  }
}
