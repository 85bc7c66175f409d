package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.ads.adid.AdIdFetcher;
import com.google.android.apps.gmm.ads.adid.AdIdRequester;
import com.google.android.apps.gmm.base.component.ActivityComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.api.FragmentNavigator;
import com.google.android.apps.gmm.base.host.AppInfo;
import com.google.android.apps.gmm.base.host.features.FeatureHost;
import com.google.android.apps.gmm.base.host.state.ActivityStateModule;
import com.google.android.apps.gmm.base.lifecycle.api.LifecycleController;
import com.google.android.apps.gmm.base.snapshot.ClientLogger;
import com.google.android.apps.gmm.base.snapshot.OrientationTimer;
import com.google.android.apps.gmm.base.snapshot.ProviderPair;
import com.google.android.apps.gmm.base.veneer.VeneerManager;
import com.google.android.apps.gmm.base.views.asyncimageview.ImageLoadDispatcher;
import com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController;
import com.google.android.apps.gmm.base.views.cards.CardListBinder;
import com.google.android.apps.gmm.directions.commute.api.CommuteDirectionsService;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupPresenter;
import com.google.android.apps.gmm.directions.commute.setup.binding.CommuteSetupNavigatorFactory;
import com.google.android.apps.gmm.directions.commute.setup.binding.SetupViewModelFactory;
import com.google.android.apps.gmm.directions.station.departures.StationCardFactory;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.events.EventTracker;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModuleModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryTheming;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.home.cards.places.PlaceCardListViewModel;
import com.google.android.apps.gmm.home.cards.places.PlaceCardViewModel;
import com.google.android.apps.gmm.iamhere.IAmHereController;
import com.google.android.apps.gmm.intents.IntentDispatcher;
import com.google.android.apps.gmm.intents.api.IntentHandler;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.locationsharing.reporting.LocationReportingService;
import com.google.android.apps.gmm.locationsharing.settings.LocationSharingSettingsController;
import com.google.android.apps.gmm.locationsharing.settings.LocationSharingSettingsHelper;
import com.google.android.apps.gmm.locationsharing.user.LocationAvailabilityChecker;
import com.google.android.apps.gmm.navigation.ui.arrival.ArrivalCardProvider;
import com.google.android.apps.gmm.navigation.ui.auto.AutoNavigationController;
import com.google.android.apps.gmm.notifications.NotificationHelper;
import com.google.android.apps.gmm.permission.PermissionRequestHandler;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.place.action.PlaceActionsPresenter;
import com.google.android.apps.gmm.place.ads.AdCardBinding;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.info.cards.PlaceCardFactory;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModelFactory;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.rap.MissingInfoSection;
import com.google.android.apps.gmm.place.reservation.api.ReservationComponent;
import com.google.android.apps.gmm.place.review.api.ReviewController;
import com.google.android.apps.gmm.reportmapissue.api.ReportMapIssueLauncher;
import com.google.android.apps.gmm.settings.SettingsPageFactory;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.NetExecutor;
import com.google.android.apps.gmm.shared.net.NetworkPreferences;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.CronetConnectivityChecker;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.threading.BackgroundExecutor;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.webview.api.WebViewLauncher;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.traffic.notification.TrafficNotificationController;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationManager;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.libraries.clock.Clock;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.Random;
import java.util.concurrent.Executor;
import javax.inject.Provider;

import org.chromium.net.CronetEngine;

/* package */ final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Every provider and cache field below starts empty and is filled on first use. The fields are
   * volatile so a value written on one thread is seen whole on another. For the Provider fields,
   * concurrent first calls may each create and store their own provider, and the last write is
   * kept.
   */
  public volatile FragmentNavigator fragmentNavigator;

  public volatile Provider<LifecycleController> lifecycleControllerProvider;

  public volatile Provider<PlacePresenter> placeProvider2;

  public volatile Provider<ReportMapIssueLauncher> reportMapIssueProvider;

  public volatile Provider<ReviewController> reviewProvider;

  public volatile Provider<FeedbackManager> feedbackProvider;

  public volatile Provider<BaseFragmentActivity> fragmentProvider;

  public volatile Provider<LayerPanel> layersProvider;

  public volatile ExploreLibraryModuleModelFactory exploreLibraryUi;

  public volatile Provider<PlaceCardFactory> placeCardsProvider;

  public volatile Provider<PlaceCardViewModel> placeCardViewProvider;

  public volatile Provider<StationCardFactory> stationProvider;

  public volatile Provider<EventTracker> eventTrackerProvider;

  private volatile Provider<SettingsPageFactory> settingsProvider;

  private volatile Provider<TrafficNotificationManager> trafficNotificationManagerProvider;

  private volatile Provider<TrafficNotificationController> trafficNotificationControllerProvider;

  private volatile Provider<IAmHereController> iAmHereProvider;

  private volatile Provider<AskQuestionViewModelFactory> askQuestionProvider;

  private volatile Provider<WebViewLauncher> webViewProvider;

  private volatile Provider bindingProvider;

  private volatile Provider extraBindingProvider;

  private volatile ExploreLibraryTheming exploreLibraryTheming;

  private volatile Provider<BikeHeaderModelFactory> placeHeaderProvider;

  private volatile Provider<IntentHandler> intentHandlerProvider;

  public volatile Provider<PlaceCardListViewModel> placeCardListProvider;

  private volatile Provider<DelegatingSheetController> asyncViewProvider;

  private volatile Provider<CommuteSetupPresenter> commuteSetupProvider6;

  private volatile Provider<ReservationComponent> reservationProvider2;

  private volatile Provider<ActivityHelper> utilProvider;

  private volatile Provider<CronetConnectivityChecker> netRequestProvider2;

  /**
   * Null means not built yet. Unlike the sentinel-guarded caches, no lock is taken, so concurrent
   * first calls may each build an ImageLoadDispatcher and the last stored one is kept.
   */
  private volatile Object asyncImageView;

  private volatile Provider<CardListBinder> featureTrackerProvider;

  public volatile Provider sharedBindingProvider;

  public volatile Provider<IntentDispatcher> intentDispatcherProvider;

  private volatile Provider<ArrivalCardProvider> arrivalProvider2;

  private volatile Provider<PlaceActionsPresenter> placeActionProvider2;

  private volatile Provider<MissingInfoSection> placeRapProvider;

  private volatile Provider<AdCardBinding> adsProvider2;

  private volatile Provider<OrientationTimer> orientationTimerProvider;

  private volatile Provider<CommuteSetupNavigatorFactory> commuteSetupCsProvider;

  private volatile Provider<ThanksCardFactory> thanksProvider2;

  private volatile Provider<ProviderPair> providerPairProvider;

  public final AppComponentImpl appComponent;

  /**
   * These caches hold a MemoizedSentinel until their instance is built, and that sentinel doubles
   * as the lock. Once built, the field holds the instance and later calls read it without locking.
   */
  private volatile Object whereCache;

  private volatile Object trafficTagCache;

  private volatile Object reservationCache;

  private volatile Object autoNavigationCache;

  private volatile Object adsCache;

  private volatile Object locationSettingsCache;

  private volatile Object commuteSetupCache;

  private volatile Object adBlockingCache;

  public final AppCompatActivity activity;

  /**
   * Returns the same provider on every call once the field is set, so callers may compare or share
   * it.
   */
  private Provider<ActivityHelper> provideUtil() {
    Provider<ActivityHelper> provider = utilProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 545);
      utilProvider = provider;
    }
    return provider;
  }

  /**
   * Not cached: each call builds a new AppInfo. The background executor must be non-null or this
   * fails at once.
   */
  final AppInfo createAppInfo() {
    VeneerManager veneerManager = getServiceMap();
    BackgroundExecutor be = appComponent.parentComponent.getBackgroundExecutor();
    if (be == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    AppInfo appInfo = new AppInfo(veneerManager, be);
    return appInfo;
  }

  final AutoNavigationController provideAutoNavigation() {
    // Reading the field once into a local keeps the instanceof test and the returned value
    // consistent.
    Object object = autoNavigationCache;
    // Double-checked initialization of the scoped instance.
    if (object instanceof MemoizedSentinel) {
      // The lock is the sentinel itself, so all first callers contend on one object. The field is
      // re-read inside because another thread may have stored the instance while this one waited.
      synchronized (object) {
        object = autoNavigationCache;
        if (object instanceof MemoizedSentinel) {
          AppCompatActivity p = activity;
          Provider provider66 = feedbackProvider;
          if (provider66 == null) {
            // This SwitchingProvider numbering is separate from AppSwitchingProvider numbering. 56
            // here and 56 in provideFeatureHost go to different classes.
            provider66 = new SwitchingProvider<>(this, 56);
            feedbackProvider = provider66;
          }
          // Wrapping in a Lazy means the feedback dependency is built only when
          // AutoNavigationController first calls get(), not during this construction.
          Lazy lazy = DoubleCheck.lazy(provider66);
          AutoNavigationController autoNavigation = new AutoNavigationController(p, lazy);
          // reentrantCheck throws if the field was set to a different instance while the
          // constructor ran. That happens if building the controller recursively asks for itself.
          autoNavigationCache = DoubleCheck.reentrantCheck(autoNavigationCache, autoNavigation);
          object = autoNavigation;
        }
      }
    }
    return (AutoNavigationController) object;
  }

  final ReservationComponent provideReservationManager() {
    VeneerManager veneerManager = getServiceMap();
    // The reservation component comes from the veneer map. A missing entry is a wiring error and
    // fails here rather than inside a caller.
    ReservationComponent reservation = veneerManager.getVeneer(ReservationComponent.class);
    if (reservation == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return reservation;
  }

  final Provider<ReservationComponent> reservationProvider() {
    Provider<ReservationComponent> provider = reservationProvider2;
    if (provider == null) {
      // This provider lets consumers defer the veneer lookup above until they need it.
      provider = new SwitchingProvider<>(this, 549);
      reservationProvider2 = provider;
    }
    return provider;
  }

  private Provider<CardListBinder> provideFeatureTracker() {
    Provider<CardListBinder> provider = featureTrackerProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 550);
      featureTrackerProvider = provider;
    }
    return provider;
  }

  final ProviderPair provideViewState() {
    // Both providers are stored on appComponent, so every activity component shares them. Each
    // call still returns a new ProviderPair with its own Lazy wrappers.
    Provider provider = appComponent.loginProvider;
    if (provider == null) {
      provider = new AppSwitchingProvider<>(appComponent, 9);
      appComponent.loginProvider = provider;
    }
    Lazy loginLazy = DoubleCheck.lazy(provider);
    Provider provider2 = appComponent.localStreamAtProvider;
    if (provider2 == null) {
      provider2 = new AppSwitchingProvider<>(appComponent, 292);
      appComponent.localStreamAtProvider = provider2;
    }
    Lazy localStreamLazy = DoubleCheck.lazy(provider2);
    return new ProviderPair(loginLazy, localStreamLazy);
  }

  /**
   * Not cached: every call builds a new ClientLogger with its own unseeded Random. Every parent
   * getter here must return non-null, or the NPE names the failing wiring step.
   */
  final ClientLogger provideAppUiConfig() {
    ActivityStateModule activityState = provideActivityStateModule();
    PreferenceStore preferencestore = appComponent.parentComponent.getPreferenceStore();
    if (preferencestore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    EventLogger eventlogger = appComponent.parentComponent.getEventLogger();
    if (eventlogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    AnalyticsLogger analyticslogger = appComponent.parentComponent.getAnalyticsLogger();
    if (analyticslogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    BackgroundExecutor backgroundexecutor = appComponent.parentComponent.getBackgroundExecutor();
    if (backgroundexecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ClockProvider clockProvider = appComponent.parentComponent.getClockProvider();
    if (clockProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // A fresh Random per logger means instances built in the same run do not share a sequence.
    Random random = new Random();
    Provider provider = appComponent.baseRegistryProvider;
    if (provider == null) {
      provider = new AppSwitchingProvider<>(appComponent, 345);
      appComponent.baseRegistryProvider = provider;
    }
    // The last four dependencies are Lazy, so none of them is created until ClientLogger asks for
    // it. This matters when they depend back on this activity.
    Lazy baseRegistry = DoubleCheck.lazy(provider);
    Provider provider2 = providerPairProvider;
    if (provider2 == null) {
      provider2 = new SwitchingProvider<>(this, 552);
      providerPairProvider = provider2;
    }
    Lazy providerPair = DoubleCheck.lazy(provider2);
    Provider provider3 = appComponent.notificationProvider;
    if (provider3 == null) {
      provider3 = new AppSwitchingProvider<>(appComponent, 83);
      appComponent.notificationProvider = provider3;
    }
    Lazy notification = DoubleCheck.lazy(provider3);
    Provider provider4 = lifecycleControllerProvider;
    if (provider4 == null) {
      provider4 = new SwitchingProvider<>(this, 5);
      lifecycleControllerProvider = provider4;
    }
    Lazy lifecycle = DoubleCheck.lazy(provider4);
    return new ClientLogger(
            activityState,
            preferencestore,
            serverParameters,
            eventlogger,
            analyticslogger,
            backgroundexecutor,
            clockProvider,
            random,
            baseRegistry,
            providerPair,
            notification,
            lifecycle
            );
  }

  /**
   * Not cached: each call builds a new OrientationTimer bound to this activity.
   */
  final OrientationTimer provideAppUi() {
    AppCompatActivity appCompatActivity = activity;
    Clock clock = appComponent.parentComponent.getClock();
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    EventBus eventbus = appComponent.parentComponent.getEventBus();
    if (eventbus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    AnalyticsLogger analyticslogger = appComponent.parentComponent.getAnalyticsLogger();
    if (analyticslogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    OrientationTimer appui = new OrientationTimer(appCompatActivity, clock, eventbus, analyticslogger);

    return appui;
  }

  final FeatureHost provideFeatureHost() {
    AppCompatActivity appCompatActivity = activity;
    VeneerManager veneerManager = getServiceMap();
    // The navigator is created directly from the activity rather than through a provider. The
    // volatile field keeps one shared instance once set; concurrent first calls may each build
    // one, and the last write is kept.
    FragmentNavigator navigator = fragmentNavigator;
    if (navigator == null) {
      navigator = new FragmentNavigator(activity);
      fragmentNavigator = navigator;
    }
    // Every argument after the navigator is Lazy. FeatureHost can be built before any of these
    // dependencies exist, and each is created at its first get(). The memoization belongs to this
    // FeatureHost's Lazy, not to the component.
    Lazy activityState = DoubleCheck.lazy(getFeatureProvider());
    Provider assistant = appComponent.assistantProvider;
    if (assistant == null) {
      assistant = new AppSwitchingProvider<>(appComponent, 56);
      appComponent.assistantProvider = assistant;
    }
    Lazy assistantLazy = DoubleCheck.lazy(assistant);
    Lazy permission = DoubleCheck.lazy(permissionRequestHandlerProvider());
    Lazy cardListBinder = DoubleCheck.lazy(provideFeatureTracker());
    Lazy viewBinder = DoubleCheck.lazy(viewBinderProvider());
    Provider hostConfig = appComponent.hostConfigProvider;
    if (hostConfig == null) {
      hostConfig = new AppSwitchingProvider<>(appComponent, 346);
      appComponent.hostConfigProvider = hostConfig;
    }
    Lazy hostConfigLazy = DoubleCheck.lazy(hostConfig);
    Provider hostLayout = appComponent.hostLayoutProvider;
    if (hostLayout == null) {
      hostLayout = new AppSwitchingProvider<>(appComponent, 347);
      appComponent.hostLayoutProvider = hostLayout;
    }
    Lazy hostLayoutLazy = DoubleCheck.lazy(hostLayout);
    Provider hostOverlay = appComponent.hostOverlayProvider;
    if (hostOverlay == null) {
      hostOverlay = new AppSwitchingProvider<>(appComponent, 348);
      appComponent.hostOverlayProvider = hostOverlay;
    }
    Lazy hostOverlayLazy = DoubleCheck.lazy(hostOverlay);
    Provider orientationTimer = orientationTimerProvider;
    if (orientationTimer == null) {
      orientationTimer = new SwitchingProvider<>(this, 554);
      orientationTimerProvider = orientationTimer;
    }
    Lazy orientationTimerLazy = DoubleCheck.lazy(orientationTimer);
    Lazy activityResult = DoubleCheck.lazy(activityResultRegistryProvider());
    Provider hostTheme = appComponent.hostThemeProvider;
    if (hostTheme == null) {
      hostTheme = new AppSwitchingProvider<>(appComponent, 55);
      appComponent.hostThemeProvider = hostTheme;
    }
    Lazy hostThemeLazy = DoubleCheck.lazy(hostTheme);
    Provider analyticsLogger = appComponent.analyticsLoggerProvider;
    if (analyticsLogger == null) {
      analyticsLogger = new AppSwitchingProvider<>(appComponent, 14);
      appComponent.analyticsLoggerProvider = analyticsLogger;
    }
    Lazy analyticsLoggerLazy = DoubleCheck.lazy(analyticsLogger);
    return new FeatureHost(
            appCompatActivity,
            veneerManager,
            navigator,
            activityState,
            assistantLazy,
            permission,
            cardListBinder,
            viewBinder,
            hostConfigLazy,
            hostLayoutLazy,
            hostOverlayLazy,
            orientationTimerLazy,
            activityResult,
            hostThemeLazy,
            analyticsLoggerLazy
            );
  }

  /**
   * Not cached: each call wraps the shared preference store in a new NetworkPreferences. The
   * Cronet engine and executor provider must both be non-null.
   */
  final CronetConnectivityChecker provideNetRequest() {
    PreferenceStore preferencestore = appComponent.parentComponent.getPreferenceStore();
    if (preferencestore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    NetworkPreferences networkPreferences = new NetworkPreferences(preferencestore);
    CronetEngine cronetengine = appComponent.parentComponent.getCronetEngine();
    if (cronetengine == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ExecutorProvider executorprovider = appComponent.parentComponent.getExecutorProvider();
    if (executorprovider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CronetConnectivityChecker netrequest = new CronetConnectivityChecker(networkPreferences, cronetengine, executorprovider);

    return netrequest;
  }

  final NetExecutor provideNetExecutor() {
    // The connectivity checker is handed over lazily, so NetExecutor can be built without touching
    // Cronet until a request needs the check.
    Provider callable = netRequestProvider2;
    if (callable == null) {
      callable = new SwitchingProvider<>(this, 556);
      netRequestProvider2 = callable;
    }
    Lazy netRequest = DoubleCheck.lazy(callable);

    Executor executor = appComponent.parentComponent.getNetExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    NetExecutor netexecutor = new NetExecutor(netRequest, executor);

    return netexecutor;
  }

  /**
   * Same sentinel-and-lock pattern as provideAutoNavigation. AdIdRequester is built once per
   * component, and the fetcher is fetched only inside the lock.
   */
  private AdIdRequester provideAdsManager() {
    Object adisrequester = adsCache;
    if (adisrequester instanceof MemoizedSentinel) {
      synchronized (adisrequester) {
        adisrequester = adsCache;
        if (adisrequester instanceof MemoizedSentinel) {
          AdIdFetcher adIdFetcher = appComponent.parentComponent.getAdIdFetcher();
          if (adIdFetcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          adisrequester = new AdIdRequester(adIdFetcher);
          // Throws if constructing AdIdRequester recursively re-entered this method and stored
          // another instance.
          adsCache = DoubleCheck.reentrantCheck(adsCache, adisrequester);
        }
      }
    }
    return (AdIdRequester) adisrequester;
  }

  final Provider<DelegatingSheetController> provideAsyncViewProvider() {
    Provider<DelegatingSheetController> provider = asyncViewProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 557);
      asyncViewProvider = provider;
    }
    return provider;
  }

  /**
   * Returned as Object, so callers cast to the type they expect. Only an ImageLoadDispatcher is
   * ever stored here.
   */
  private Object provideAsyncImageView() {
    Object object = asyncImageView;
    if (object == null) {
      // The image executor must be non-null. Otherwise the NPE is thrown before any dispatcher is
      // stored, and the next call tries again.
      Executor executor = appComponent.parentComponent.getImageExecutor();
      if (executor == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      ImageLoadDispatcher ld = new ImageLoadDispatcher(executor);
      object = ld;
      asyncImageView = object;
    }
    return object;
  }

  final Provider<CommuteSetupPresenter> provideCommuteSetupProvider() {
    Provider<CommuteSetupPresenter> provider = commuteSetupProvider6;
    if (provider == null) {
      provider = new SwitchingProvider<CommuteSetupPresenter>(this, 558);
      commuteSetupProvider6 = provider;
    }
    return provider;
  }

  final CommuteSetupNavigatorFactory provideCommuteSetup() {
    // fragmentProvider is also filled by provideCommuteSetupCx with the same id 21. Both sites
    // must agree because they write the same field.
    Provider<BaseFragmentActivity> provider = fragmentProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 21);
      fragmentProvider = provider;
    }
    Provider<ActivityStateModule> featureprovider = getFeatureProvider();
    // The raw cast adapts the feature provider to the constructor's parameter type. Its element
    // type is not checked here.
    CommuteSetupNavigatorFactory sf = new CommuteSetupNavigatorFactory(provider, (Provider) featureprovider);
    return sf;
  }

  final Provider<CommuteSetupNavigatorFactory> provideCommuteSetupCsProvider() {
    Provider<CommuteSetupNavigatorFactory> provider = commuteSetupCsProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 559);
      commuteSetupCsProvider = provider;
    }
    return provider;
  }

  final SetupViewModelFactory provideCommuteSetupCx() {
    // Shares the fragmentProvider field with provideCommuteSetup, so whichever method runs first
    // fixes the instance used by both.
    Provider provider = fragmentProvider;
    if (provider == null) {
      provider = new SwitchingProvider<BaseFragmentActivity>(this, 21);
      fragmentProvider = provider;
    }
    Provider<ActivityStateModule> featprovider = getFeatureProvider();
    Provider<CommuteSetupPresenter> presenterProvider = provideCommuteSetupProvider();
    // navigatorProvider and navigatorProvider2 come from the same cached field, so after the first
    // call they are the same provider object. Both positions in the constructor receive it.
    Provider<CommuteSetupNavigatorFactory> navigatorProvider = provideCommuteSetupCsProvider();
    Provider personalPlaces = appComponent.personalPlacesProvider2;
    if (personalPlaces == null) {
      personalPlaces = new AppSwitchingProvider<PersonalPlacesStore>(appComponent, 59);
      appComponent.personalPlacesProvider2 = personalPlaces;
    }
    // Unlike the other providers, the commute directions provider is obtained through an
    // appComponent getter rather than from a field.
    Provider<CommuteDirectionsService> commuteDirections = appComponent.getCommuteDirectionsProvider();
    Provider analyticsLogger = appComponent.analyticsLoggerProvider;
    if (analyticsLogger == null) {
      // analyticsLoggerProvider is shared on appComponent with provideFeatureHost. Both use id 14,
      // so either may create it first.
      analyticsLogger = new AppSwitchingProvider<AnalyticsLogger>(appComponent, 14);
      appComponent.analyticsLoggerProvider = analyticsLogger;
    }
    Provider application = appComponent.applicationProvider;
    if (application == null) {
      application = new AppSwitchingProvider<Application>(appComponent, 0);
      appComponent.applicationProvider = application;
    }
    Provider<CommuteSetupNavigatorFactory> navigatorProvider2 = provideCommuteSetupCsProvider();
    // The raw casts let the typed providers pass into parameters declared with other element
    // types. A mismatch would surface only when get() is called.
    SetupViewModelFactory mf = new SetupViewModelFactory(provider, (Provider) featprovider, (Provider) presenterProvider,
            navigatorProvider, personalPlaces, commuteDirections, analyticsLogger, application, navigatorProvider2);
    return mf;
  }

  /**
   * Built once per component under the sentinel lock. All dependencies are gathered inside the
   * lock, so a failure leaves the sentinel in place and the next call retries.
   */
  final LocationSharingSettingsController provideLocationSharingSettings() {
    Object object = locationSettingsCache;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = locationSettingsCache;
        if (object instanceof MemoizedSentinel) {
          // The activity must be a BaseFragmentActivity. Any other type throws ClassCastException
          // here, before the null check.
          BaseFragmentActivity bfa = (BaseFragmentActivity) activity;
          if (bfa == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Executor uiexecutor = appComponent.parentComponent.getUiExecutor();
          if (uiexecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          EventBus eventbus = appComponent.parentComponent.getEventBus();
          if (eventbus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          NotificationHelper notificationHelper = appComponent.getNotificationHelper();
          LocationReportingService loc = appComponent.locationReportingService();
          LocationAvailabilityChecker checker = appComponent.getLocationAvailabilityChecker();
          // The permission handler and the activity result registry are resolved eagerly here,
          // unlike the Lazy my-location store below.
          PermissionRequestHandler permreq = createPermissionManager();
          ActivityResultRegistry actres = getViewTracker();
          // A new helper per controller; it is not shared with other users.
          LocationSharingSettingsHelper helper = new LocationSharingSettingsHelper();
          // The my-location store stays Lazy, so it is not built until the controller first needs
          // it.
          Lazy lazyProvider = DoubleCheck.lazy(provideMyLocationStore());
          ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          LocationSharingSettingsController mp = new LocationSharingSettingsController(
                  bfa,
                  uiexecutor,
                  eventbus,
                  notificationHelper,
                  loc,
                  checker,
                  permreq,
                  actres,
                  helper,
                  lazyProvider,
                  executorProvider
          );
          // Throws if building the controller recursively asked for it and stored a different
          // instance in the meantime.
          locationSettingsCache = DoubleCheck.reentrantCheck(locationSettingsCache, mp);
          object = mp;
        }
      }
    }
    return (LocationSharingSettingsController) object;
  }
}
