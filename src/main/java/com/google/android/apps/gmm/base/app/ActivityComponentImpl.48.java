package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.advertising.core.AdController;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.base.camera.PlaceSliderLogger;
import com.google.android.apps.gmm.base.camera.SliderDependencies;
import com.google.android.apps.gmm.ad.callout.CalloutPresenter;
import com.google.android.apps.gmm.base.state.ui.BaseStateCache;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.widgets.core.NotificationSettings;
import com.google.android.apps.gmm.clearcut.impl.ClearcutLogger;
import com.google.android.apps.gmm.happiness.HappinessController;
import com.google.android.apps.gmm.happiness.trigger.SurveyTrigger;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.LoginManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mymaps.place.binder.MyMapsMediaBinder;
import com.google.android.apps.gmm.navigation.ui.arrival.ArrivalCardProvider;
import com.google.android.apps.gmm.navigation.ui.controller.NavigationStateProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.sync.PersonalPlacesSyncer;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.actionbar.PlaceActionBarFactory;
import com.google.android.apps.gmm.place.actionbar.PlaceActionBarProvider;
import com.google.android.apps.gmm.place.actionbar.PlaceMenuProvider;
import com.google.android.apps.gmm.place.actionbar.VisitedPlacesController;
import com.google.android.apps.gmm.place.actions2.PlaceActionsFactory;
import com.google.android.apps.gmm.place.ads.presenter.AdCardPresenterFactory;
import com.google.android.apps.gmm.place.attribution.PlaceAttributionProvider;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.placecard.PlaceSheetEntryFactory;
import com.google.android.apps.gmm.place.features.PlaceFeatureController;
import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;
import com.google.android.apps.gmm.place.follow.card.PlaceFollowPresenter;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.header.card.RatingPresenterFactory;
import com.google.android.apps.gmm.place.heroimage.impl.PhotoHeroListModel;
import com.google.android.apps.gmm.place.qa.api.PlaceAttributionModel;
import com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelFactory;
import com.google.android.apps.gmm.place.detail.PlaceSheetModules;
import com.google.android.apps.gmm.place.tabs.impl.PlaceTabsControllerFactory;
import com.google.android.apps.gmm.profile.impl.PlaceProfileFactory;
import com.google.android.apps.gmm.profile.impl.PlaceProfileHelper;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.settings.navigation.NavigationSettingsFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.retry.NetworkRetryHandler;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.StreetViewController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ugc.events.UgcEventsLauncher;
import com.google.android.apps.gmm.ugc.events.client.UgcEventsService;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.gmm.util.images.ImageLoader;
import com.google.android.apps.gmm.voice.api.VoiceActionHandler;
import f.provide.Provider;

// Activity-scoped component. Providers are created lazily on first use and cached in the
// volatile fields; the number passed to a switching provider selects the binding it creates.
final class ActivityComponentImpl implements PageComponent {
  /**
   * Shared app-level component. Several methods below fill its provider fields on first use, so
   * those providers are cached there, not here, and stay cached for as long as that component
   * lives.
   */
  public final AppComponentImpl appComponent;
  /**
   * Passed unchanged into view models such as PhotoHeroListModel. It is final, so every object
   * built here sees the same activity instance.
   */
  public final android.support.v7.app.p activity;

  public volatile Provider<BaseFragmentActivity> fragmentProvider;

  private volatile Provider<ActionPopupMenuFactory> supportProvider;

  private volatile Provider<PlaceProfileFactory> placeProfileProvider;

  private volatile Provider<PlaceFollowPresenter> followStateProvider;

  private volatile Provider<FollowedPlacesManager> followProvider;

  private volatile Provider<BikeHeaderModelFactory> placeHeaderProvider;

  private volatile Provider<AdCardPresenterFactory> placeAdsProvider;

  private volatile Provider<PlaceAdViewModelFactory> placeSectionProvider;

  private volatile Provider<RatingPresenterFactory> heroHeaderProvider;

  private volatile Provider<PhotoHeroListModel> heroImageController;

  private volatile Provider<PlaceTabsControllerFactory> placeTabsController;

  private volatile Provider<PlaceActionBarProvider> placeAbOverlay;

  private volatile Object cachedScrollState;

  private volatile Object cachedViewDelegate;

  public volatile Provider<PlacePresenter> placeProvider;

  private volatile Provider<VisitedPlacesController> placeAbController;

  private volatile Provider<PlaceMenuProvider> placeAbAwProvider;

  private volatile Provider<PlaceActionBarFactory> placeAbHelper;

  private volatile Provider<PlaceSliderLogger> baseNavigationController;

  public volatile Provider genericProvider;

  public volatile Provider<com.google.android.libraries.curvular.dh> curvularProvider;

  public volatile Provider<com.google.android.libraries.curvular.az> viewFactoryProvider;

  private volatile Provider<NavigationStateProvider> navUiProvider;

  private volatile Provider<NavigationSettingsFactory> navigationSettings;

  public volatile Provider<SearchService> searchProvider;

  public volatile Provider<AdController> adProvider;

  public volatile Provider<PersonalPlacesStore4> personalPlacesProvider;

  public volatile Provider<LayerPanel> layersProvider;

  private volatile Provider<ArrivalCardProvider> arrivalProvider2;

  private volatile Provider<HappinessController> happinessProvider2;

  public volatile Provider<MyMapsMediaBinder> myMapsPlaceBProvider;

  public volatile Provider<PlaceFeatureController> placeFeatureProvider;

  public volatile Provider<PersonalPlacesSyncer> personalPlacesSyncProvider;

  public volatile Provider<HomePlacesCardFactory> placeCardsProvider3;

  public volatile Provider<ReportMapIssueNavigator> reportMapIssueProvider;

  private volatile Provider<PlaceSheetModules> placeDetailLayout;

  public volatile Provider<HereManager> iAmHereProvider;

  private volatile Provider<VoiceActionHandler> voiceProvider;

  private volatile Provider<PlaceSheetEntryFactory> placeDetailsProvider4;

  private volatile Object baseDelegateCache;

  private volatile Provider<BaseStateCache> baseCacheProvider;

  private volatile Provider<PlaceAttributionProvider> attributionProvider;

  private volatile Provider<CalloutPresenter> calloutPresenterProvider;

  private volatile Provider<SurveyTrigger> happinessProvider;

  private volatile Object videoCache;

  private volatile HelpContext offlineHelp;

  private volatile Provider<HelpContext> utilCacheProvider;

  private volatile Object clockCache;

  private volatile Provider<PlaceProfileHelper> placeProfileHelperProvider;

  private volatile NetworkRetryHandler netRetryHandler;

  private volatile Provider<TaskRequestSink> cacheProvider;

  private volatile Provider<NotificationSettings> prefStoreProvider;

  private volatile Provider<ThanksCardFactory> thanksProvider2;

  private volatile Object happinessCache;

  /**
   * Same pattern as every accessor below: read the volatile field once into a local, create the
   * provider if it is null, then publish it. Nothing is locked, so two threads calling this at the
   * same time can each create their own provider. The last write wins, and each caller returns the
   * instance it created or read. Reading the field only once keeps the null check and the returned
   * value in step.
   */
  private final Provider<VisitedPlacesController> providePlaceAb() {
    Provider<VisitedPlacesController> local = placeAbController;
    if (local == null) {
      // Each provider field in this class gets its own number. Giving two fields the same number
      // would make both resolve the same binding.
      local = new SwitchingProvider27<>(this, 711);
      placeAbController = local;
    }
    return local;
  }

  private final Provider<PlaceMenuProvider> providePlaceAbExtra() {
    Provider<PlaceMenuProvider> local = placeAbAwProvider;
    if (local == null) {
      local = new SwitchingProvider27<>(this, 712);
      placeAbAwProvider = local;
    }
    return local;
  }

  /**
   * Builds a new PlaceActionBarFactory on every call. The arguments are positional, so their order
   * has to match the constructor parameter for parameter. Here the ServerParameters provider is
   * the twelfth argument. In createPlaceAbCardModel it comes last.
   */
  final PlaceActionBarFactory createPlaceAbModel() {
    Provider<com.google.android.libraries.curvular.az> local = viewFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider27<>(this, 22);
      viewFactoryProvider = local;
    }
    Provider<BaseFragmentActivity> local2 = fragmentProvider;
    if (local2 == null) {
      local2 = new SwitchingProvider27<>(this, 21);
      fragmentProvider = local2;
    }
    AppComponentImpl appComponentImpl = appComponent;
    // Numbers passed to SwitchingProvider32 index the app component's bindings. Numbers passed to
    // SwitchingProvider27 index this component's bindings. A number cannot be moved from one kind
    // to the other and keep its meaning.
    Provider<ClockProvider> local3 = appComponentImpl.callbackProvider;
    if (local3 == null) {
      local3 = new SwitchingProvider32<>(appComponentImpl, 101);
      appComponentImpl.callbackProvider = local3;
    }
    Provider<com.google.android.libraries.curvular.dh> local4 = curvularProvider;
    if (local4 == null) {
      local4 = new SwitchingProvider27<>(this, 99);
      curvularProvider = local4;
    }
    AppComponentImpl appComponentImpl2 = appComponent;
    Provider<EventLogger> local5 = appComponentImpl2.assistantProvider;
    if (local5 == null) {
      local5 = new SwitchingProvider32<>(appComponentImpl2, 56);
      appComponentImpl2.assistantProvider = local5;
    }
    AppComponentImpl appComponentImpl3 = appComponent;
    Provider local6 = appComponentImpl3.loginProvider;
    if (local6 == null) {
      local6 = new SwitchingProvider32<>(appComponentImpl3, 9);
      appComponentImpl3.loginProvider = local6;
    }
    if (local6 == null) {
      throw new NullPointerException();
    }
    // Wraps the login provider from just above. The plain LoginManager provider is fetched
    // separately on the next line, and both are passed to the constructor.
    dagger.internal.g_2 lazy = new dagger.internal.g_2<>(local6);
    Provider<LoginManager> local7 = loginProvider();
    AppComponentImpl appComponentImpl4 = appComponent;
    Provider<ExecutorProvider> local8 = appComponentImpl4.executors;
    if (local8 == null) {
      local8 = new SwitchingProvider32<>(appComponentImpl4, 5);
      appComponentImpl4.executors = local8;
    }
    Provider<ActivityHelper> local9 = provideUtil();
    AppComponentImpl appComponentImpl5 = appComponent;
    Provider<TimelineState> local10 = appComponentImpl5.mapsActivityProvider;
    if (local10 == null) {
      local10 = new SwitchingProvider32<>(appComponentImpl5, 90);
      appComponentImpl5.mapsActivityProvider = local10;
    }
    Provider<ActivityResultRegistry> local11 = provideVFeatures();
    AppComponentImpl appComponentImpl6 = appComponent;
    Provider<ServerParameters> local12 = appComponentImpl6.networkConfigProvider2;
    if (local12 == null) {
      local12 = new SwitchingProvider32<>(appComponentImpl6, 72);
      appComponentImpl6.networkConfigProvider2 = local12;
    }
    Provider<HereManager> local13 = iAmHereProvider;
    if (local13 == null) {
      local13 = new SwitchingProvider27<>(this, 65);
      iAmHereProvider = local13;
    }
    Provider<PlacePresenter> local14 = placeProvider;
    if (local14 == null) {
      local14 = new SwitchingProvider27<>(this, 17);
      placeProvider = local14;
    }
    Provider<PersonalPlacesStore4> local15 = personalPlacesProvider;
    if (local15 == null) {
      local15 = new SwitchingProvider27<>(this, 48);
      personalPlacesProvider = local15;
    }
    Provider<ReportMapIssueNavigator> local16 = reportMapIssueProvider;
    if (local16 == null) {
      local16 = new SwitchingProvider27<>(this, 79);
      reportMapIssueProvider = local16;
    }
    Provider<SearchService> local17 = searchProvider;
    if (local17 == null) {
      local17 = new SwitchingProvider27<>(this, 43);
      searchProvider = local17;
    }
    // Left as a raw Provider, so its binding type is not checked when it is passed to the
    // constructor.
    Provider local18 = getServiceProvider();
    AppComponentImpl appComponentImpl7 = appComponent;
    Provider<UgcEventsService> local19 = appComponentImpl7.ugcEventsProvider;
    if (local19 == null) {
      local19 = new SwitchingProvider32<>(appComponentImpl7, 363);
      appComponentImpl7.ugcEventsProvider = local19;
    }
    Provider<UgcEventsLauncher> local20 = getUgcEventsProvider();
    Provider<PlaceAttributionModel> local21 = getPlaceQaProvider3();
    Provider<VisitedPlacesController> local22 = providePlaceAb();
    Provider<PlaceMenuProvider> local23 = providePlaceAbExtra();
    // Twenty-three arguments in constructor order. Providers are passed rather than instances, so
    // nothing here creates the dependencies. Errors in them only show up later, when the factory
    // calls get().
    return new PlaceActionBarFactory(local, local2, local3, local4, local5, lazy, local7, local8, local9, local10, local11, local12, local13, local14, local15, local16, local17, local18, local19, local20, local21, local22, local23);
  }

  /**
   * Cached provider for binding 709, which yields PlaceActionBarFactory. Callers that want the
   * shared provider should use this instead of calling createPlaceAbModel directly.
   */
  final Provider<PlaceActionBarFactory> createPlaceAbModelProvider() {
    Provider<PlaceActionBarFactory> local = placeAbHelper;
    if (local == null) {
      local = new SwitchingProvider27<>(this, 709);
      placeAbHelper = local;
    }
    return local;
  }

  /**
   * Shares most inputs with createPlaceAbModel but takes no HereManager, ReportMapIssueNavigator
   * or service provider. Its ServerParameters provider is the last argument. Keep this order if
   * the PlaceActionBarProvider constructor changes.
   */
  final PlaceActionBarProvider createPlaceAbCardModel() {
    Provider<com.google.android.libraries.curvular.az> local = viewFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider27<>(this, 22);
      viewFactoryProvider = local;
    }
    Provider<BaseFragmentActivity> local2 = fragmentProvider;
    if (local2 == null) {
      local2 = new SwitchingProvider27<>(this, 21);
      fragmentProvider = local2;
    }
    AppComponentImpl appComponentImpl = appComponent;
    Provider<ClockProvider> local3 = appComponentImpl.callbackProvider;
    if (local3 == null) {
      local3 = new SwitchingProvider32<>(appComponentImpl, 101);
      appComponentImpl.callbackProvider = local3;
    }
    Provider<com.google.android.libraries.curvular.dh> local4 = curvularProvider;
    if (local4 == null) {
      local4 = new SwitchingProvider27<>(this, 99);
      curvularProvider = local4;
    }
    AppComponentImpl appComponentImpl2 = appComponent;
    Provider<EventLogger> local5 = appComponentImpl2.assistantProvider;
    if (local5 == null) {
      local5 = new SwitchingProvider32<>(appComponentImpl2, 56);
      appComponentImpl2.assistantProvider = local5;
    }
    AppComponentImpl appComponentImpl3 = appComponent;
    Provider local6 = appComponentImpl3.loginProvider;
    if (local6 == null) {
      local6 = new SwitchingProvider32<>(appComponentImpl3, 9);
      appComponentImpl3.loginProvider = local6;
    }
    if (local6 == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 lazy = new dagger.internal.g_2<>(local6);
    Provider<LoginManager> local7 = loginProvider();
    AppComponentImpl appComponentImpl4 = appComponent;
    Provider<ExecutorProvider> local8 = appComponentImpl4.executors;
    if (local8 == null) {
      local8 = new SwitchingProvider32<>(appComponentImpl4, 5);
      appComponentImpl4.executors = local8;
    }
    Provider<ActivityHelper> local9 = provideUtil();
    AppComponentImpl appComponentImpl5 = appComponent;
    Provider<TimelineState> local10 = appComponentImpl5.mapsActivityProvider;
    if (local10 == null) {
      local10 = new SwitchingProvider32<>(appComponentImpl5, 90);
      appComponentImpl5.mapsActivityProvider = local10;
    }
    Provider<ActivityResultRegistry> local11 = provideVFeatures();
    Provider<PlacePresenter> local12 = placeProvider;
    if (local12 == null) {
      local12 = new SwitchingProvider27<>(this, 17);
      placeProvider = local12;
    }
    Provider<PersonalPlacesStore4> local13 = personalPlacesProvider;
    if (local13 == null) {
      local13 = new SwitchingProvider27<>(this, 48);
      personalPlacesProvider = local13;
    }
    Provider<SearchService> local14 = searchProvider;
    if (local14 == null) {
      local14 = new SwitchingProvider27<>(this, 43);
      searchProvider = local14;
    }
    AppComponentImpl appComponentImpl6 = appComponent;
    Provider<UgcEventsService> local15 = appComponentImpl6.ugcEventsProvider;
    if (local15 == null) {
      local15 = new SwitchingProvider32<>(appComponentImpl6, 363);
      appComponentImpl6.ugcEventsProvider = local15;
    }
    Provider<UgcEventsLauncher> local16 = getUgcEventsProvider();
    Provider<PlaceAttributionModel> local17 = getPlaceQaProvider3();
    Provider<VisitedPlacesController> local18 = providePlaceAb();
    Provider<PlaceMenuProvider> local19 = providePlaceAbExtra();
    // Fetched last because it is the final constructor argument. The order of these lazy setups
    // does not otherwise matter, since each one only stores a provider.
    AppComponentImpl appComponentImpl7 = appComponent;
    Provider<ServerParameters> local20 = appComponentImpl7.networkConfigProvider2;
    if (local20 == null) {
      local20 = new SwitchingProvider32<>(appComponentImpl7, 72);
      appComponentImpl7.networkConfigProvider2 = local20;
    }
    // Twenty arguments, matching the PlaceActionBarProvider constructor parameter for parameter.
    return new PlaceActionBarProvider(local, local2, local3, local4, local5, lazy, local7, local8, local9, local10, local11, local12, local13, local14, local15, local16, local17, local18, local19, local20);
  }

  /**
   * Number 713 is used for this field only. Number 711 belongs to providePlaceAb and 712 to
   * providePlaceAbExtra.
   */
  final Provider<PlaceActionBarProvider> providePlaceAbStateProvider() {
    Provider<PlaceActionBarProvider> local = placeAbOverlay;
    if (local == null) {
      local = new SwitchingProvider27<>(this, 713);
      placeAbOverlay = local;
    }
    return local;
  }

  /**
   * Builds a new PlaceSliderLogger on every call. The parent component's getters are called
   * directly, not through providers. A null from either getter fails fast with
   * NullPointerException before the logger is built.
   */
  final PlaceSliderLogger createCardModel() {
    EventLogger eventLogger = appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // Built between the two parent lookups. If the event logger is null, this is never built. If
    // the analytics logger is null, it has already been built but goes unused.
    SliderDependencies sliderDependencies = createNavigationHelper();
    AnalyticsLogger analyticsLogger = appComponent.parentComponent.analyticsLogger();
    if (analyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // ClearcutLogger comes from a local factory method, not from the parent component, so no null
    // check is made here.
    ClearcutLogger clearcutLogger = provideConnectivityHelper();
    return new PlaceSliderLogger(eventLogger, sliderDependencies, analyticsLogger, clearcutLogger);
  }

  /**
   * Number 715 is this field's binding. Tabs use 714 and hero images use 716.
   */
  final Provider<PlaceSliderLogger> provideCardModelProvider() {
    Provider<PlaceSliderLogger> local = baseNavigationController;
    if (local == null) {
      local = new SwitchingProvider27<>(this, 715);
      baseNavigationController = local;
    }
    return local;
  }

  final Provider<PlaceTabsControllerFactory> provideTabsProvider() {
    Provider<PlaceTabsControllerFactory> local = placeTabsController;
    if (local == null) {
      local = new SwitchingProvider27<>(this, 714);
      placeTabsController = local;
    }
    return local;
  }

  /**
   * Assembles a new PhotoHeroListModel from fresh and shared parts. Every parent getter is
   * null-checked in argument order, so the first missing dependency is the one reported.
   */
  final PhotoHeroListModel createHeroImageModel() {
    android.support.v7.app.p activity = this.activity;
    EventLogger eventLogger = appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ServerParameters serverParameters = appComponent.parentComponent.serverParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    PhotoCache cache = photoStore();
    StreetViewController streetViewController = streetView();
    ExecutorProvider executorProvider = appComponent.parentComponent.executorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // A new instance on every call, so two models built here never share it.
    com.google.android.libraries.curvular.az az = new com.google.android.libraries.curvular.az();
    // Wraps the video provider instead of resolving it. Whatever it supplies is only created if
    // the model asks for it.
    dagger.b_2 lazy = dagger.internal.a_2.a(getVideoProvider());
    PreferenceStore preferenceStore = appComponent.parentComponent.preferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ImageLoader imageLoader = appComponent.parentComponent.imageLoader();
    if (imageLoader == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The clock, page host and place profile controller come from local factory methods. A new set
    // is made for each model.
    Clock clock = createClock();
    ScrollTrackerFactory hostHelper = createPageHost();
    PlaceActionsFactory placeProfileViewModel = createPlaceProfileController();
    // Thirteen arguments, matching the PhotoHeroListModel constructor parameter for parameter.
    return new PhotoHeroListModel(activity, eventLogger, serverParameters, cache, streetViewController, executorProvider, az, lazy, preferenceStore, imageLoader, clock, hostHelper, placeProfileViewModel);
  }

  final Provider<PhotoHeroListModel> provideHeroImageProvider() {
    Provider<PhotoHeroListModel> local = heroImageController;
    if (local == null) {
      local = new SwitchingProvider27<>(this, 716);
      heroImageController = local;
    }
    return local;
  }

  /**
   * The header uses 718 and the section provider uses 719. Each field's number must stay unique in
   * this class.
   */
  final Provider<RatingPresenterFactory> provideHeaderProvider() {
    Provider<RatingPresenterFactory> local = heroHeaderProvider;
    if (local == null) {
      local = new SwitchingProvider27<>(this, 718);
      heroHeaderProvider = local;
    }
    return local;
  }

  final Provider<PlaceAdViewModelFactory> providePlaceSectionProvider() {
    Provider<PlaceAdViewModelFactory> local = placeSectionProvider;
    if (local == null) {
      local = new SwitchingProvider27<>(this, 719);
      placeSectionProvider = local;
    }
    return local;
  }

  final Provider<AdCardPresenterFactory> provideAdsProvider() {
    Provider<AdCardPresenterFactory> local = placeAdsProvider;
    if (local == null) {
      local = new SwitchingProvider27<>(this, 720);
      placeAdsProvider = local;
    }
    return local;
  }

  final Provider<BikeHeaderModelFactory> providePlaceHeaderProvider() {
    Provider<BikeHeaderModelFactory> local = placeHeaderProvider;
    if (local == null) {
      local = new SwitchingProvider27<>(this, 721);
      placeHeaderProvider = local;
    }
    return local;
  }

  /**
   * Followed places use 723 and follow state uses 722, even though follow state is declared first.
   * The numbers are tied to the bindings, not to the order of the fields.
   */
  final Provider<FollowedPlacesManager> provideFollowProvider() {
    Provider<FollowedPlacesManager> local = followProvider;
    if (local == null) {
      local = new SwitchingProvider27<>(this, 723);
      followProvider = local;
    }
    return local;
  }

  final Provider<PlaceFollowPresenter> provideFollowStateProvider() {
    Provider<PlaceFollowPresenter> local = followStateProvider;
    if (local == null) {
      local = new SwitchingProvider27<>(this, 722);
      followStateProvider = local;
    }
    return local;
  }

}
