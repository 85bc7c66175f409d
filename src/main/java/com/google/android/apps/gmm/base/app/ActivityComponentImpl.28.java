package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import com.google.android.apps.gmm.appsearch.AppIndexReporter;
import com.google.android.apps.gmm.appindex.logging.AppIndexLogger;
import com.google.android.apps.gmm.appinvite.AppInviteResultHandler;
import com.google.android.apps.gmm.base.account.AccountState;
import com.google.android.apps.gmm.base.activity.helper.ActivityHelper;
import com.google.android.apps.gmm.base.activity.state.ActivityStateModule;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.services.ServiceMap;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupController;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupDependencies;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupPresenter;
import com.google.android.apps.gmm.directions.commute.sync.CommutePlacesLoader;
import com.google.android.apps.gmm.directions.commute.sync.CommuteSyncer;
import com.google.android.apps.gmm.directions.station.departures.StationCardFactory;
import com.google.android.apps.gmm.experiences.ui.ExperiencesPage;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreListModelFactory;
import com.google.android.apps.gmm.happiness.HappinessController;
import com.google.android.apps.gmm.home.cards.places.ExplorePlacesCardFactory;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.iamhere.IamHereController;
import com.google.android.apps.gmm.iamhere.api.IamHereStateProvider;
import com.google.android.apps.gmm.iamhere.cards.IamHereCardFactory;
import com.google.android.apps.gmm.screenon.handlers.IntentHandler;
import com.google.android.apps.gmm.intents.dispatch.IntentDispatcher;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.localstream.page.LocalStreamController;
import com.google.android.apps.gmm.localstream.page.LocalStreamPage;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.api.LocationService;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.LoginManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.search.markers.TileLayerController;
import com.google.android.apps.gmm.mapsactivity.MapsActivityController;
import com.google.android.apps.gmm.mapsactivity.timeline.LocationSettingsChecker;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.mymaps.place.binder.MyMapsMediaBinder;
import com.google.android.apps.gmm.personalplaces.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoader;
import com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoaderFactory;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.planning.settings.PlanningSettings;
import com.google.android.apps.gmm.personalplaces.promo.SideMenuPromoController;
import com.google.android.apps.gmm.photo.api.PhotoUploadManager;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.hotelbooking.detail.HotelBookingPresenter;
import com.google.android.apps.gmm.place.review.api.PlaceReviewPresenter;
import com.google.android.apps.gmm.place.review.editor.ReviewEditor;
import com.google.android.apps.gmm.place.timeline.calendar.TimelineCalendar;
import com.google.android.apps.gmm.reportmapissue.controllers.ReportMapIssueController;
import com.google.android.apps.gmm.search.results.SearchResultsController;
import com.google.android.apps.gmm.settings.navigation.NavigationSettingsFactory;
import com.google.android.apps.gmm.shared.events.GmmEventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.cards.StartPageDelegate;
import com.google.android.apps.gmm.streetview.launch.StreetViewLauncher;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.hashtags.HashtagsPage;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksPage;
import com.google.android.apps.gmm.ugc.webview.UgcWebViewLauncher;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.ProviderOfLazy;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Per-activity dependency graph built on appComponent. Bindings guarded by a MemoizedSentinel
 * field are built at most once per instance; the others return a new object on every call.
 * Volatile fields let lazily created providers and instances be published to other threads without
 * locking.
 */
final class ActivityComponentImpl implements PageComponent {

  public volatile FragmentStack fragmentFactory;
  public volatile Provider<MyLocationStateController> myLocationProvider;
  public volatile Provider<PersonalPlacesStore4> personalPlacesProvider;
  public volatile Provider<PhotoUploadManager> photoUploadProvider;
  public volatile Provider<PlacePresenter> placeProvider;
  public volatile Provider<PlaceReviewPresenter> placeReviewProvider;
  public volatile Provider<PlanningItemsView> planningProvider;
  public volatile Provider<ContributionController> contributionsProvider;
  public volatile Provider<LayerPanel> layersProvider;
  public volatile Provider<MapController> mapControllerProvider;
  public volatile Provider<MyMapsMediaBinder> myMapsPlaceProvider;
  public volatile Provider<HashtagsPage> hashtagsProvider;
  public volatile Provider<SideMenuPromoController> sideMenuPromoProvider;
  public volatile Provider<HotelBookingPresenter> hotelBookingProvider;
  public volatile Provider<HomePlacesCardFactory> homePlacesCardProvider;
  public volatile Provider<StationCardFactory> stationCardProvider;
  public volatile Provider<SearchResultsController> searchProvider;
  public volatile Provider<ReviewEditor> reviewEditorProvider;
  public volatile Provider<UgcWebViewLauncher> ugcProvider;
  public volatile ExploreItemModelFactory exploreItemModelFactory;
  public volatile ExploreListModelFactory exploreListModelFactory;
  public volatile Provider<PlanningSettings> planningSettingsProvider;
  public volatile Provider<TileLayerController> tileLayerProvider;
  public volatile Provider<StartPageDelegate> startPageProvider;
  public volatile Provider<LocalStreamPage> localStreamProvider;
  public volatile Provider<LocalStreamController> localStreamControllerProvider;
  public volatile Provider<ReportMapIssueController> reportMapIssueProvider;
  private volatile Provider<ExperiencesPage> experiencesProvider;
  private volatile Provider<AccountState> accountProvider;
  public volatile Provider<ExplorePlacesCardFactory> explorePlacesCardProvider;
  private volatile Provider<IntentHandler> intentHandlerProvider;
  public volatile Provider genericProvider;
  private volatile Provider<NavigationSettingsFactory> navigationSettingsProvider;
  private volatile Provider<IntentDispatcher> intentDispatcherProvider;
  private volatile Provider<ThanksPage> thanksPageProvider;
  private volatile TimelineCalendar timelineBhHolder;
  private volatile Provider<IamHereCardFactory> iamHereProvider3;
  public final AppComponentImpl appComponent;
  private volatile Object activityHelperCache2;
  private volatile Object mapComponentCache;
  private volatile Object activityHelperCache;
  private volatile Object commuteSetupCache2;
  private volatile Object locationCache;
  private volatile Object bpScopeCache;
  private volatile Object happinessCache;
  private volatile Object iamHereCache;
  public final AppCompatActivity activity;
  public final Provider<AppCompatActivity> activityProvider;

  /**
   * Scoped to this component: the field holds a MemoizedSentinel until the first call builds the
   * handler, and every later call returns that same instance. The outer check skips the lock once
   * the value has been published through the volatile field.
   */
  final AppInviteResultHandler provideActivityHelper() {
    Object local = activityHelperCache;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself, so the re-read below sees whether another thread
      // finished building while this one waited.
      synchronized (local) {
        local = activityHelperCache;
        if (local instanceof MemoizedSentinel) {
          local = new AppInviteResultHandler(activity);
          // DoubleCheck.reentrantCheck returns the new instance, but throws if building it
          // re-entered this provider and stored a different object in the meantime.
          activityHelperCache = DoubleCheck.reentrantCheck(activityHelperCache, local);
        }
      }
    }
    return (AppInviteResultHandler) local;
  }

  /**
   * Unscoped: every call returns a new CommuteSetupPresenter and a new CommuteSetupDependencies,
   * while the FragmentStack is shared through fragmentFactory. The cast throws ClassCastException
   * if the activity is not a BaseFragmentActivity.
   */
  final CommuteSetupPresenter provideCommuteSetupHelper() {
    BaseFragmentActivity baseActivity = (BaseFragmentActivity) activity;
    // These checks make a non-@Nullable binding fail with NullPointerException before anything is
    // built, instead of passing null into a constructor.
    if (baseActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The value is unused; only the static read is kept.
    Object defaults = CommuteSetupDependencies.DEFAULTS;
    BaseFragmentActivity dependenciesActivity = (BaseFragmentActivity) activity;
    if (dependenciesActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Provider fields follow one pattern: created on first use without locking and stored in a
    // volatile field, so later calls reuse the same provider.
    Provider<PersonalPlacesStore4> personalPlacesProvider = this.personalPlacesProvider;
    if (personalPlacesProvider == null) {
      personalPlacesProvider = new SwitchingProvider<>(this, 48);
      this.personalPlacesProvider = personalPlacesProvider;
    }
    // DoubleCheck.lazy defers obtaining PersonalPlacesStore4 until the first get(), then returns
    // that same value on every later get().
    Lazy<PersonalPlacesStore4> personalPlaces = DoubleCheck.lazy(personalPlacesProvider);
    CommuteSyncer commuteSyncer = appComponent.getCommuteSyncer();
    PersonalPlacesLoader loader = personalPlacesLoader();
    PersonalPlacesLoaderFactory loaderFactory = personalPlacesLoaderFactory();
    CommuteSetupDependencies dependencies = new CommuteSetupDependencies(dependenciesActivity,
        personalPlaces, commuteSyncer, loader, loaderFactory);
    // fragmentFactory is filled on first use without a lock. Two threads racing here may each
    // build a FragmentStack, and the last write is kept.
    FragmentStack fragmentStack = fragmentFactory;
    if (fragmentStack == null) {
      fragmentStack = new FragmentStack(activity);
      fragmentFactory = fragmentStack;
    }
    return new CommuteSetupPresenter(baseActivity, serverParameters, dependencies, fragmentStack);
  }

  /**
   * Scoped: one CommuteSetupController per component. Everything below runs under the
   * commuteSetupCache2 lock, including the call to provideCommuteSetupHelper.
   */
  final CommuteSetupController provideCommuteSetupPresenter() {
    Object local = commuteSetupCache2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = commuteSetupCache2;
        if (local instanceof MemoizedSentinel) {
          // The value is unused; only the static read is kept.
          Object defaults = CommuteSetupController.DEFAULTS;
          BaseFragmentActivity baseActivity = (BaseFragmentActivity) activity;
          if (baseActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // appComponent.loginProvider is shared with the app component. Whichever caller first
          // finds it null installs the provider that every later caller reuses.
          Provider loginProvider = appComponent.loginProvider;
          if (loginProvider == null) {
            loginProvider = new AppSwitchingProvider<>(appComponent, 9);
            appComponent.loginProvider = loginProvider;
          }
          Lazy login = DoubleCheck.lazy(loginProvider);
          LoginManager loginManager = getLoginManager();
          ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          CommuteSyncer commuteSyncer = appComponent.getCommuteSyncer();
          FragmentStack fragmentStack = fragmentFactory;
          if (fragmentStack == null) {
            fragmentStack = new FragmentStack(activity);
            fragmentFactory = fragmentStack;
          }
          // Not scoped, so the controller gets a freshly built presenter of its own, separate from
          // the one any other caller of provideCommuteSetupHelper receives.
          CommuteSetupPresenter presenter = provideCommuteSetupHelper();
          PersonalPlacesStore personalPlacesStore = personalPlacesStore2();
          // Read again rather than reused. If the read above filled the field, this returns the
          // same provider, so login and placesLogin are two Lazy wrappers over one provider.
          Provider placesLoginProvider = appComponent.loginProvider;
          if (placesLoginProvider == null) {
            placesLoginProvider = new AppSwitchingProvider<>(appComponent, 9);
            appComponent.loginProvider = placesLoginProvider;
          }
          Lazy placesLogin = DoubleCheck.lazy(placesLoginProvider);
          CommutePlacesLoader placesLoader = new CommutePlacesLoader(placesLogin);
          Executor executor = appComponent.parentComponent.getBackgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          local = new CommuteSetupController(baseActivity, login, loginManager, serverParameters,
              commuteSyncer, fragmentStack, presenter, personalPlacesStore, placesLoader, executor);
          commuteSetupCache2 = DoubleCheck.reentrantCheck(commuteSetupCache2, local);
        }
      }
    }
    return (CommuteSetupController) local;
  }

  /**
   * Scoped: one AppIndexLogger per component, shared by the AppIndexReporter built in
   * provideLocationHelper.
   */
  private final AppIndexLogger provideConnectivityHelper() {
    Object local = bpScopeCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bpScopeCache;
        if (local instanceof MemoizedSentinel) {
          Context context = appComponent.parentComponent.getContext();
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Executor executor = appComponent.parentComponent.getExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.libraries.d.a_2 clock = appComponent.parentComponent.getClock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Provider navigationConfigProvider = appComponent.navigationConfigProvider;
          if (navigationConfigProvider == null) {
            navigationConfigProvider = new AppSwitchingProvider<>(appComponent, 72);
            appComponent.navigationConfigProvider = navigationConfigProvider;
          }
          Lazy navigationConfig = DoubleCheck.lazy(navigationConfigProvider);
          Provider analyticsProvider = appComponent.analyticsProvider;
          if (analyticsProvider == null) {
            analyticsProvider = new AppSwitchingProvider<>(appComponent, 14);
            appComponent.analyticsProvider = analyticsProvider;
          }
          Lazy analytics = DoubleCheck.lazy(analyticsProvider);
          local = new AppIndexLogger(context, executor, clock, navigationConfig, analytics);
          bpScopeCache = DoubleCheck.reentrantCheck(bpScopeCache, local);
        }
      }
    }
    return (AppIndexLogger) local;
  }

  /**
   * Scoped. MapController is passed as a Lazy, so the reporter can be built before the map
   * controller is resolved.
   */
  final AppIndexReporter provideLocationHelper() {
    Object local = locationCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = locationCache;
        if (local instanceof MemoizedSentinel) {
          Provider<MapController> mapControllerProvider = this.mapControllerProvider;
          if (mapControllerProvider == null) {
            mapControllerProvider = new SwitchingProvider<>(this, 36);
            this.mapControllerProvider = mapControllerProvider;
          }
          Lazy<MapController> mapController = DoubleCheck.lazy(mapControllerProvider);
          GmmEventBus eventBus = appComponent.parentComponent.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Provider loginProvider = appComponent.loginProvider;
          if (loginProvider == null) {
            loginProvider = new AppSwitchingProvider<>(appComponent, 9);
            appComponent.loginProvider = loginProvider;
          }
          Lazy login = DoubleCheck.lazy(loginProvider);
          ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // This takes the bpScopeCache lock while the locationCache lock is still held, so nested
          // locking here always runs location first, then bpScope. A path that takes them in the
          // other order could deadlock.
          AppIndexLogger appIndexLogger = provideConnectivityHelper();
          local = new AppIndexReporter(activity, mapController, eventBus, serverParameters, login,
              executorProvider, appIndexLogger);
          locationCache = DoubleCheck.reentrantCheck(locationCache, local);
        }
      }
    }
    return (AppIndexReporter) local;
  }

  /**
   * Scoped. provideActivityStateModule, getViewBinder and getActivityHelper2 are all called while
   * the happinessCache lock is held.
   */
  final HappinessController provideHappinessHelper() {
    Object local = happinessCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = happinessCache;
        if (local instanceof MemoizedSentinel) {
          ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ActivityStateModule activityState = provideActivityStateModule();
          com.google.android.libraries.curvular.dh viewBinder = getViewBinder();
          EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
          if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ActivityHelper activityHelper = getActivityHelper2();
          PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          local = new HappinessController(activity, serverParameters, activityState, viewBinder,
              eventLogger, activityHelper, preferenceStore);
          happinessCache = DoubleCheck.reentrantCheck(happinessCache, local);
        }
      }
    }
    return (HappinessController) local;
  }

  /**
   * Unscoped: returns a new LocationSettingsChecker on each call, including the one
   * provideTimelineHelper builds on its first use.
   */
  final LocationSettingsChecker provideMapsActivityHelper() {
    Application application = appComponent.parentComponent.getApplication();
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new LocationSettingsChecker(application);
  }

  /**
   * Cached with a plain null check and no lock, unlike the sentinel-guarded providers. Concurrent
   * first calls may each build a TimelineCalendar, and the field keeps whichever was written last.
   */
  final TimelineCalendar provideTimelineHelper() {
    TimelineCalendar local = timelineBhHolder;
    if (local == null) {
      com.google.android.libraries.d.a_2 clock = appComponent.parentComponent.getClock();
      if (clock == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
      if (serverParameters == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      LocationSettingsChecker settingsChecker = provideMapsActivityHelper();
      Provider loginProvider = appComponent.loginProvider;
      if (loginProvider == null) {
        loginProvider = new AppSwitchingProvider<>(appComponent, 9);
        appComponent.loginProvider = loginProvider;
      }
      Lazy login = DoubleCheck.lazy(loginProvider);
      // Assigns the field and the local together, so this call returns the instance it built even
      // if another thread writes the field afterwards.
      local = timelineBhHolder = new TimelineCalendar(clock, serverParameters, settingsChecker, login);
    }
    return local;
  }

  /**
   * Scoped like provideActivityHelper. Most collaborators are passed as Lazy, so the card factory,
   * place presenter and tutorial are not built until the controller first asks for them.
   */
  final IamHereController provideIamHereHelper() {
    Object local = iamHereCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = iamHereCache;
        if (local instanceof MemoizedSentinel) {
          BaseFragmentActivity baseActivity = (BaseFragmentActivity) activity;
          if (baseActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Unlike the Lazy MapController in provideLocationHelper, this resolves the
          // MapController now, while the controller is being built.
          MapController mapController = getMapModuleProvider().getMapController();
          if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          GmmEventBus eventBus = appComponent.parentComponent.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
          if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ClockProvider clockProvider = appComponent.parentComponent.getClockProvider();
          if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          LocationProvider locationProvider = appComponent.getLocationProvider2();
          IamHereStateProvider iamHereStateProvider = appComponent.getIamHereProvider();
          Provider accountProvider = appComponent.accountProvider;
          if (accountProvider == null) {
            accountProvider = new AppSwitchingProvider<>(appComponent, 19);
            appComponent.accountProvider = accountProvider;
          }
          Lazy account = DoubleCheck.lazy(accountProvider);
          // myLocation comes from myLocationProvider3() and myLocationState from the
          // myLocationProvider field; they are two separate Lazy dependencies.
          Lazy myLocation = DoubleCheck.lazy(myLocationProvider3());
          Provider<MyLocationStateController> myLocationProvider = this.myLocationProvider;
          if (myLocationProvider == null) {
            myLocationProvider = new SwitchingProvider<>(this, 78);
            this.myLocationProvider = myLocationProvider;
          }
          Lazy<MyLocationStateController> myLocationState = DoubleCheck.lazy(myLocationProvider);
          Provider<PlacePresenter> placeProvider = this.placeProvider;
          if (placeProvider == null) {
            placeProvider = new SwitchingProvider<>(this, 17);
            this.placeProvider = placeProvider;
          }
          Lazy<PlacePresenter> place = DoubleCheck.lazy(placeProvider);
          Provider tutorialProvider = appComponent.tutorialProvider;
          if (tutorialProvider == null) {
            tutorialProvider = new AppSwitchingProvider<>(appComponent, 290);
            appComponent.tutorialProvider = tutorialProvider;
          }
          Lazy tutorial = DoubleCheck.lazy(tutorialProvider);
          // Both calls run under the iamHereCache lock; provideTimelineHelper may build and cache
          // the TimelineCalendar here on first use.
          ActivityStateModule activityState = provideActivityStateModule();
          TimelineCalendar timelineCalendar = provideTimelineHelper();
          MapsActivityController mapsActivityController = appComponent.getMapsActivityController();
          Provider<IamHereCardFactory> iamHereProvider3 = this.iamHereProvider3;
          if (iamHereProvider3 == null) {
            iamHereProvider3 = new SwitchingProvider<>(this, 230);
            this.iamHereProvider3 = iamHereProvider3;
          }
          Lazy<IamHereCardFactory> iamHereCards = DoubleCheck.lazy(iamHereProvider3);
          local = new IamHereController(baseActivity, mapController, eventBus, eventLogger,
              serverParameters, executorProvider, clockProvider, locationProvider, iamHereStateProvider,
              account, myLocation, myLocationState, place, tutorial, activityState, timelineCalendar,
              mapsActivityController, iamHereCards);
          iamHereCache = DoubleCheck.reentrantCheck(iamHereCache, local);
        }
      }
    }
    return (IamHereController) local;
  }

  /**
   * Looks IntentHandler up in the service map on every call. An absent service is reported as
   * NullPointerException rather than returned as null.
   */
  final IntentHandler lookupAccount() {
    IntentHandler intentHandler = serviceMap().getService(IntentHandler.class);
    if (intentHandler == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return intentHandler;
  }

  /**
   * Once created, the same SwitchingProvider is returned on every call; nothing is resolved until
   * get() is called on it.
   */
  final Provider<IntentHandler> provideAccountProvider() {
    Provider<IntentHandler> intentHandlerProvider = this.intentHandlerProvider;
    if (intentHandlerProvider == null) {
      intentHandlerProvider = new SwitchingProvider<>(this, 234);
      this.intentHandlerProvider = intentHandlerProvider;
    }
    return intentHandlerProvider;
  }

  /**
   * Unscoped: returns a new StreetViewLauncher on each call. Every dependency is handed over as a
   * Provider, so nothing behind them is resolved here.
   */
  final StreetViewLauncher provideStreetViewLauncher() {
    Provider<AppCompatActivity> activityProvider = this.activityProvider;
    Provider<LocationService> locationServiceProvider = appComponent.getLocationServiceProvider();
    Provider navigationConfigProvider = appComponent.navigationConfigProvider;
    if (navigationConfigProvider == null) {
      navigationConfigProvider = new AppSwitchingProvider<ServerParameters>(appComponent, 72);
      appComponent.navigationConfigProvider = navigationConfigProvider;
    }
    Provider imageryProvider = imageryProvider();
    Provider<PhotoUploadManager> photoUploadProvider = this.photoUploadProvider;
    if (photoUploadProvider == null) {
      photoUploadProvider = new SwitchingProvider<>(this, 55);
      this.photoUploadProvider = photoUploadProvider;
    }
    // ProviderOfLazy.create makes each get() return a new Lazy, and each Lazy caches its own
    // PhotoUploadManager result.
    Provider<Lazy<PhotoUploadManager>> lazyPhotoUploadProvider = ProviderOfLazy.create(photoUploadProvider);
    Provider<ContributionController> contributionsProvider = this.contributionsProvider;
    if (contributionsProvider == null) {
      contributionsProvider = new SwitchingProvider<>(this, 49);
      this.contributionsProvider = contributionsProvider;
    }
    Provider preferenceStoreProvider = appComponent.preferenceStoreProvider;
    if (preferenceStoreProvider == null) {
      preferenceStoreProvider = new AppSwitchingProvider<PreferenceStore>(appComponent, 7);
      appComponent.preferenceStoreProvider = preferenceStoreProvider;
    }
    Provider eventBusProvider = appComponent.eventBusProvider;
    if (eventBusProvider == null) {
      eventBusProvider = new AppSwitchingProvider<GmmEventBus>(appComponent, 2);
      appComponent.eventBusProvider = eventBusProvider;
    }
    return new StreetViewLauncher(activityProvider, locationServiceProvider, navigationConfigProvider,
        imageryProvider, lazyPhotoUploadProvider, contributionsProvider, preferenceStoreProvider,
        eventBusProvider);
  }
}
