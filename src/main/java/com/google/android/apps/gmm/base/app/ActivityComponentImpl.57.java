package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.layout.MainLayout;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.base.views.asyncimageview.AsyncImageView;
import com.google.android.apps.gmm.base.views.drawerlayout.BenchmarkableDrawerLayout;
import com.google.android.apps.gmm.base.views.header2.HeaderView;
import com.google.android.apps.gmm.base.views.header2.ModHeaderView;
import com.google.android.apps.gmm.base.views.header2.QuHeaderView;
import com.google.android.apps.gmm.base.views.overflowinghorizontalrecyclerview.OverflowingHorizontalRecyclerViews;
import com.google.android.apps.gmm.base.views.overflowmenu.BaseOverflowMenu;
import com.google.android.apps.gmm.base.views.scalebar.ScalebarView;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.directions.appwidget.CreateDirectionsShortcutActivity;
import com.google.android.apps.gmm.locationsharing.widget.SelectedPersonCreateShortcutActivity;
import com.google.android.libraries.curvular.ViewBinder;
import java.util.concurrent.Executor;

/** Injects activity-scoped dependencies into views, activities and fragments. */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.inject.ActivityComponent {

  /**
   * The application-wide component. Providers stored on it, such as the ScopedProvider fields
   * filled in below, are read by every activity component built on the same app component.
   */
  public final AppComponentImpl appComponent;
  /**
   * Several inject methods cast this to BaseFragmentActivity, so an activity of any other type
   * makes those injections fail with ClassCastException.
   */
  public final android.support.v7.app.p activity;

  /**
   * Built from the activity by whichever inject method needs it first. It is then handed to every
   * later activity or fragment injected through this component.
   */
  public volatile com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentFactory;
  /**
   * The provider fields below start null and are filled on first use. They are volatile so a
   * stored provider is visible to injections running on other threads.
   */
  public volatile f.b.b_2<com.google.android.apps.gmm.mylocation.view.MyLocationView>
      myLocationProvider;
  public volatile com.google.android.apps.gmm.shared.net.v2.client.RpcClient rpcClient;
  public volatile f.b.b_2<com.google.android.apps.gmm.directions.api.DirectionsApi>
      directionsApiProvider;
  public volatile f.b.b_2<com.google.android.apps.gmm.map.camera2.MapCamera> mapProvider2;
  public volatile f.b.b_2<com.google.android.apps.gmm.layers.state.LayersController>
      layersControllerProvider;
  public volatile f.b.b_2<com.google.android.apps.gmm.layers.api.LayersState>
      layersStateProvider;
  public volatile f.b.b_2<com.google.android.apps.gmm.base.layout.api.ProgressiveLayout>
      layoutBuilderProviderCache;
  public volatile f.b.b_2<com.google.android.apps.gmm.home.cards.places.PlacesCardController>
      placesCardControllerProvider;
  public volatile f.b.b_2<com.google.android.apps.gmm.directions.views.DirectionsCardViewModel>
      directionsCardViewModelProvider;
  public volatile f.b.b_2<com.google.android.apps.gmm.place.explore.ExploreController>
      exploreControllerProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.api.NavigationController>
      navigationControllerProvider;
  private volatile f.b.b_2 cachedProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.addaplace.AddAPlaceController>
      addAPlaceControllerProvider;
  public volatile f.b.b_2<com.google.android.apps.gmm.home.cards.places.PlacesCardViewModel>
      placesCardViewModelProvider;
  public volatile f.b.b_2 sharedProvider;
  /**
   * The image request manager and cache are built once per component, so all AsyncImageViews
   * injected for this activity share them.
   */
  private volatile com.google.android.apps.gmm.base.views.asyncimageview.ImageRequestManager
      asyncImageRequestManager;
  private volatile com.google.android.apps.gmm.base.views.asyncimageview.ImageCache asyncImageCache;
  private volatile f.b.b_2<com.google.android.apps.gmm.prompts.data.PromptState>
      promptStateProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.base.features.FeatureController>
      featureProvider2;
  private volatile f.b.b_2<com.google.android.apps.gmm.place.ads.AdsController> adsProvider2;
  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksViewModel>
      thanksProvider2;

  private volatile Object taskControllerInstance;
  private volatile Object mapComponentInstance;
  private volatile Object commuteSetupViewModelInstance;
  private volatile Object popupListenerInstance;
  private volatile Object locationSharingSettingsInstance;

  /**
   * Fills every injected field of the main layout. A non-nullable dependency that comes back null
   * aborts injection with NullPointerException: fields assigned before it stay set and the rest
   * stay untouched.
   */
  @Override
  public final void inject(MainLayout mainLayout) {
    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore =
        this.appComponent.dependencies.getPreferenceStore();
    // The getter is declared non-null, so a null here stops injection at once instead of surfacing
    // later inside the layout.
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    mainLayout.preferenceStore = preferenceStore;
    mainLayout.homeData = this.appComponent.getHomeData();
    // Casting null yields null, so the check below still applies. A non-null activity that is not
    // a BaseFragmentActivity fails here with ClassCastException instead.
    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseActivity =
        (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) this.activity;
    if (baseActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    mainLayout.activity = baseActivity;
    mainLayout.navigationBarHelper = getNavigationBarHelper();
    // Created on the app component when missing and stored there, so later injections in any
    // activity reuse the same provider.
    f.b.b_2 networkDetailsProvider2 = this.appComponent.networkDetailsProvider2;
    if (networkDetailsProvider2 == null) {
      networkDetailsProvider2 = new ScopedProvider<>(appComponent, 72);
      this.appComponent.networkDetailsProvider2 = networkDetailsProvider2;
    }
    // Each call wraps the provider in a new Lazy. The value is requested on the first get() of
    // that Lazy, not during injection, and the Lazy keeps it afterwards.
    mainLayout.viewportProvider = dagger.internal.DoubleCheck.lazy(networkDetailsProvider2);
    // Stored on this component, not the app component, so this provider is shared only by
    // injections made through this activity component.
    f.b.b_2 generalMyLocationViewProvider2 = this.myLocationProvider;
    if (generalMyLocationViewProvider2 == null) {
      generalMyLocationViewProvider2 = new ModuleProvider<>(this, 78);
      this.myLocationProvider = generalMyLocationViewProvider2;
    }
    mainLayout.myLocationProvider =
        dagger.internal.DoubleCheck.lazy(generalMyLocationViewProvider2);
    // inject(ScalebarView) fills the same field. Whichever runs first creates the provider and the
    // other reuses it.
    f.b.b_2 mapCamera2Provider2 = this.mapProvider2;
    if (mapCamera2Provider2 == null) {
      mapCamera2Provider2 = new ModuleProvider<>(this, 39);
      this.mapProvider2 = mapCamera2Provider2;
    }
    mainLayout.mapProvider = dagger.internal.DoubleCheck.lazy(mapCamera2Provider2);
    // The map controller must be non-null or injection stops here, before the view binder and
    // everything after it are set.
    com.google.android.apps.gmm.map.MapController mapController =
        getMapComponent().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    mainLayout.mapController = mapController;
    mainLayout.viewBinder = getViewFactory();
    com.google.android.apps.gmm.shared.events.EventBus eventBus =
        this.appComponent.dependencies.getEventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    mainLayout.eventBus = eventBus;
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
        this.appComponent.dependencies.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    mainLayout.eventLogger = eventLogger;
    mainLayout.timer = getTimer();
    com.google.android.apps.gmm.map.m.listener.TileLayerController tileLayerController =
        getMapComponent().getTileLayerController();
    if (tileLayerController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    mainLayout.tileLayerController = tileLayerController;
    Executor backgroundExecutor = this.appComponent.dependencies.getBackgroundExecutor();
    if (backgroundExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    mainLayout.backgroundExecutor = backgroundExecutor;
    mainLayout.activityState = getActivityState();
    mainLayout.popupListener = getPopupListener();
    mainLayout.layoutController = getLayoutController();
    if (appComponent.lifecycleStateProvider == null) {
      appComponent.lifecycleStateProvider = new ScopedProvider<>(appComponent, 354);
    }
    if (appComponent.fragmentActivityProvider == null) {
      appComponent.fragmentActivityProvider = new ScopedProvider<>(appComponent, 355);
    }
    if (appComponent.viewUtilProvider == null) {
      appComponent.viewUtilProvider = new ScopedProvider<>(appComponent, 356);
    }
    f.b.b_2<com.google.android.apps.gmm.base.layout.api.ProgressiveLayout>
        viewEvictionLayoutBuilderProviderCache = this.layoutBuilderProviderCache;
    if (viewEvictionLayoutBuilderProviderCache == null) {
      viewEvictionLayoutBuilderProviderCache = new ModuleProvider<>(this, 95);
      this.layoutBuilderProviderCache = viewEvictionLayoutBuilderProviderCache;
    }
    mainLayout.fragmentStackProvider =
        dagger.internal.DoubleCheck.lazy(viewEvictionLayoutBuilderProviderCache);
    mainLayout.viewportState = this.appComponent.getViewportState();
    mainLayout.taskController = getTaskController();
    mainLayout.modManager = this.appComponent.getModManager();
  }

  @Override
  public final void inject(ModGmmToolbarView modGmmToolbarView) {
    modGmmToolbarView.viewFactory = getViewFactory();
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
        this.appComponent.dependencies.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    modGmmToolbarView.eventLogger = eventLogger;
    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore =
        this.appComponent.dependencies.getPreferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    modGmmToolbarView.preferenceStore = preferenceStore;
    modGmmToolbarView.supportController = getSupportController();
  }

  /**
   * Both executors must be non-null. The image cache and request manager are then created on the
   * first injection and reused for later views.
   */
  @Override
  public final void inject(AsyncImageView asyncImageView) {
    Executor backgroundExecutor = this.appComponent.dependencies.getBackgroundExecutor();
    if (backgroundExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    asyncImageView.backgroundExecutor = backgroundExecutor;
    Executor uiExecutor = this.appComponent.dependencies.getUiExecutor();
    if (uiExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    asyncImageView.uiExecutor = uiExecutor;
    com.google.android.apps.gmm.base.views.asyncimageview.ImageCache asyncImageCache2 =
        this.asyncImageCache;
    // Built only when no cache exists yet. getImageLoadDispatcher() is called separately for the
    // request manager below, so the first view injected triggers two calls.
    if (asyncImageCache2 == null) {
      Object imageLoadDispatcher = getImageLoadDispatcher();
      asyncImageCache2 =
          new com.google.android.apps.gmm.base.views.asyncimageview.ImageCache(
              (com.google.android.apps.gmm.base.views.asyncimageview.ImageLoadDispatcher)
                  imageLoadDispatcher);
      this.asyncImageCache = asyncImageCache2;
    }
    asyncImageView.imageCache = asyncImageCache2;
    com.google.android.apps.gmm.base.views.asyncimageview.ImageRequestManager
        asyncImageRequestManager2 = this.asyncImageRequestManager;
    if (asyncImageRequestManager2 == null) {
      Object imageLoadDispatcher = getImageLoadDispatcher();
      asyncImageRequestManager2 =
          new com.google.android.apps.gmm.base.views.asyncimageview.ImageRequestManager(
              (com.google.android.apps.gmm.base.views.asyncimageview.ImageLoadDispatcher)
                  imageLoadDispatcher);
      this.asyncImageRequestManager = asyncImageRequestManager2;
    }
    asyncImageView.imageRequestManager = asyncImageRequestManager2;
  }

  @Override
  public final void inject(BenchmarkableDrawerLayout benchmarkableDrawerLayout) {
    // The drawer state is assigned without a null check, unlike the other dependency reads in this
    // class, so a null value reaches the view as is.
    benchmarkableDrawerLayout.drawerState = this.appComponent.dependencies.getDrawerState();
  }

  @Override
  public final void inject(HeaderView headerView) {
    headerView.taskController = getTaskController();
  }

  @Override
  public final void inject(ModHeaderView modHeaderView) {
    modHeaderView.viewFactory = getViewFactory();
  }

  @Override
  public final void inject(QuHeaderView quHeaderView) {
    quHeaderView.viewFactory = getViewFactory();
  }

  @Override
  public final void inject(
      OverflowingHorizontalRecyclerViews.TouchEventDispatcherView touchEventDispatcherView) {
    // The view has no injected fields; only a binder is created and dropped.
    new ViewBinder();
  }

  @Override
  public final void inject(BaseOverflowMenu baseOverflowMenu) {
    baseOverflowMenu.supportController = getSupportController();
    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore =
        this.appComponent.dependencies.getPreferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    baseOverflowMenu.preferenceStore = preferenceStore;
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
        this.appComponent.dependencies.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    baseOverflowMenu.eventLogger = eventLogger;
  }

  /**
   * The map camera is taken lazily, so injecting the scale bar does not create the camera. The
   * preferences, viewport and event bus must be available now.
   */
  @Override
  public final void inject(ScalebarView scalebarView) {
    f.b.b_2 mapCamera2Provider2 = this.mapProvider2;
    if (mapCamera2Provider2 == null) {
      mapCamera2Provider2 = new ModuleProvider<>(this, 39);
      this.mapProvider2 = mapCamera2Provider2;
    }
    scalebarView.mapCamera = dagger.internal.DoubleCheck.lazy(mapCamera2Provider2);
    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore =
        this.appComponent.dependencies.getPreferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    scalebarView.preferenceStore = preferenceStore;
    com.google.android.apps.gmm.map.base.MapViewport mapViewport =
        getMapComponent().getMapViewport();
    if (mapViewport == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    scalebarView.mapViewport = mapViewport;
    com.google.android.apps.gmm.shared.events.EventBus eventBus =
        this.appComponent.dependencies.getEventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    scalebarView.eventBus = eventBus;
  }

  /**
   * Takes the same dependencies as inject(ModGmmToolbarView), checked in the same order.
   */
  @Override
  public final void inject(GmmToolbarView gmmToolbarView) {
    gmmToolbarView.viewFactory = getViewFactory();
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
        this.appComponent.dependencies.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    gmmToolbarView.eventLogger = eventLogger;
    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore =
        this.appComponent.dependencies.getPreferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    gmmToolbarView.preferenceStore = preferenceStore;
    gmmToolbarView.supportController = getSupportController();
  }

  /**
   * A new fragment injector is built on every call from the current factory map. It is not cached
   * on this component.
   */
  @Override
  public final void inject(CreateDirectionsShortcutActivity createDirectionsShortcutActivity) {
    createDirectionsShortcutActivity.fragmentInjector =
        new dagger.a.e_2<>(com.google.common.c.nw.b, getFragmentInjectorFactories());
    // The assignment inside the condition first copies the cached FragmentStack to the activity.
    // Only when none exists yet is one built from this.activity, cached and assigned again, so the
    // field ends non-null either way.
    if ((createDirectionsShortcutActivity.fragmentFactory = this.fragmentFactory) == null) {
      this.fragmentFactory =
          new com.google.android.apps.gmm.base.fragments.host.FragmentStack(this.activity);
      createDirectionsShortcutActivity.fragmentFactory = fragmentFactory;
    }
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
        this.appComponent.dependencies.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    createDirectionsShortcutActivity.serverParameters = serverParameters;
    com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider =
        this.appComponent.dependencies.getExecutorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    createDirectionsShortcutActivity.executorProvider = executorProvider;
    // Created on the app component when missing, like the other ScopedProvider fields, so every
    // activity shares it. The activity receives a Lazy over it.
    f.b.b_2 locationProvider = this.appComponent.locationProvider;
    if (locationProvider == null) {
      locationProvider = new ScopedProvider<>(appComponent, 3);
      this.appComponent.locationProvider = locationProvider;
    }
    createDirectionsShortcutActivity.locationProvider =
        dagger.internal.DoubleCheck.lazy(locationProvider);
    createDirectionsShortcutActivity.shortcutHelper = this.appComponent.getShortcutHelper();
    com.google.android.apps.gmm.shared.cache.CacheEntry cacheEntry =
        this.appComponent.dependencies.getCacheEntry();
    if (cacheEntry == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    createDirectionsShortcutActivity.cacheEntry = cacheEntry;
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
        this.appComponent.dependencies.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    createDirectionsShortcutActivity.eventLogger = eventLogger;
    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore =
        this.appComponent.dependencies.getPreferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    createDirectionsShortcutActivity.preferenceStore = preferenceStore;
    createDirectionsShortcutActivity.layoutController = getLayoutController();
    createDirectionsShortcutActivity.stateRecorder = getStateRecorder();
    createDirectionsShortcutActivity.applicationState = this.appComponent.getApplicationState();
  }

  @Override
  public final void inject(
      com.google.android.apps.gmm.directions.commute.setup.CommuteSetupPromptFragment
          commuteSetupPromptFragment) {
    // A new client is created on each injection. It is not cached on this component.
    commuteSetupPromptFragment.gcoreClient =
        new com.google.android.libraries.gcoreclient.client.impl.GcoreClientImpl();
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
        this.appComponent.dependencies.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    commuteSetupPromptFragment.eventLogger = eventLogger;
  }

  @Override
  public final void inject(
      com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment
          commuteSetupFragment) {
    commuteSetupFragment.viewModel = getCommuteSetupViewModel();
    commuteSetupFragment.commuteSettings = appComponent.getCommuteSettings();
  }

  @Override
  public final void inject(
      com.google.android.apps.gmm.directions.shortcut.DirectionsShortcutFragment
          directionsShortcutFragment) {
    // The fragment receives the provider itself rather than a Lazy, so the fragment decides when
    // and how often to ask for a value.
    f.b.b_2<com.google.android.apps.gmm.directions.api.DirectionsApi> directionsApiProvider2 =
        this.directionsApiProvider;
    if (directionsApiProvider2 == null) {
      directionsApiProvider2 = new ModuleProvider<>(this, 46);
      this.directionsApiProvider = directionsApiProvider2;
    }
    directionsShortcutFragment.directionsApiProvider = directionsApiProvider2;
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
        this.appComponent.dependencies.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    directionsShortcutFragment.eventLogger = eventLogger;
  }

  /**
   * Required dependencies are checked in field order. The first null one throws, and the fields
   * after it stay unset.
   */
  @Override
  public final void inject(
      com.google.android.apps.gmm.locationsharing.intent.LocationSharingIntentProcessor
          intentProcessor) {
    intentProcessor.sharingClient = this.appComponent.getLocationSharingClient();
    com.google.android.libraries.time.Clock clock = this.appComponent.dependencies.getClock();
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    intentProcessor.clock = clock;
    com.google.android.apps.gmm.login.api.AccountManager accountManager =
        this.appComponent.dependencies.getAccountManager();
    if (accountManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    intentProcessor.accountManager = accountManager;
    intentProcessor.sharingState = appComponent.getLocationSharingState();
    intentProcessor.locationSharingManager = getLocationSharingManager();
    com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider =
        this.appComponent.dependencies.getExecutorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    intentProcessor.executorProvider = executorProvider;
    intentProcessor.sharingSettings = getLocationSharingSettings();
    com.google.android.apps.gmm.util.logging.api.AnalyticsLogger analyticsLogger =
        this.appComponent.dependencies.getAnalyticsLogger();
    if (analyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    intentProcessor.analyticsLogger = analyticsLogger;
    // The handler from the app component is cast to LocationSharingIntentHandler. A handler of
    // another type fails with ClassCastException.
    intentProcessor.intentHandler =
        (com.google.android.apps.gmm.locationsharing.intent.LocationSharingIntentHandler)
            appComponent.getLocationSharingIntentHandler();
    intentProcessor.notifier = this.appComponent.getLocationSharingNotifier();
  }

  @Override
  public final void inject(
      com.google.android.apps.gmm.locationsharing.settings.LocationSharingSettingsFragment
          settingsFragment) {
    com.google.android.apps.gmm.login.api.AccountManager accountManager =
        this.appComponent.dependencies.getAccountManager();
    if (accountManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    settingsFragment.accountManager = accountManager;
    com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider =
        this.appComponent.dependencies.getExecutorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    settingsFragment.executorProvider = executorProvider;
    settingsFragment.sharingSettings = getLocationSharingSettings();
  }

  @Override
  public final void inject(
      com.google.android.apps.gmm.locationsharing.ui.LocationSharingFragment
          locationSharingFragment) {
    locationSharingFragment.locationSharingManager = this.getLocationSharingManager();
  }

  @Override
  public final void inject(
      SelectedPersonCreateShortcutActivity selectedPersonCreateShortcutActivity) {
    // Built fresh per call, as in inject(CreateDirectionsShortcutActivity).
    selectedPersonCreateShortcutActivity.fragmentInjector =
        new dagger.a.e_2<>(com.google.common.c.nw.b, getFragmentInjectorFactories());
    // Same copy-or-create rule as in inject(CreateDirectionsShortcutActivity). Both shortcut
    // activities share the one FragmentStack held by this component.
    if ((selectedPersonCreateShortcutActivity.fragmentFactory = this.fragmentFactory) == null) {
      this.fragmentFactory =
          new com.google.android.apps.gmm.base.fragments.host.FragmentStack(this.activity);
      selectedPersonCreateShortcutActivity.fragmentFactory = fragmentFactory;
    }
    com.google.android.libraries.curvular.ViewFactory viewFactory = getViewFactory();
    // The shortcut fields shared between activities live on PersonShortcutActivity and are set
    // through this cast. Only the avatar loader is assigned on the subclass itself.
    com.google.android.apps.gmm.locationsharing.widget.PersonShortcutActivity shortcutActivity =
        (com.google.android.apps.gmm.locationsharing.widget.PersonShortcutActivity)
            selectedPersonCreateShortcutActivity;
    shortcutActivity.viewFactory = viewFactory;
    shortcutActivity.sharingClient = this.appComponent.getLocationSharingClient();
    com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider =
        this.appComponent.dependencies.getExecutorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    shortcutActivity.executorProvider = executorProvider;
    com.google.android.libraries.view.toast.ToastManager toastManager =
        this.appComponent.dependencies.getToastManager();
    if (toastManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    shortcutActivity.toastManager = toastManager;
    com.google.android.apps.gmm.login.api.AccountManager accountManager =
        this.appComponent.dependencies.getAccountManager();
    if (accountManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    shortcutActivity.accountManager = accountManager;
    shortcutActivity.layoutController = getLayoutController();
    selectedPersonCreateShortcutActivity.avatarLoader = this.appComponent.getAvatarLoader();
  }

  @Override
  public final void inject(
      com.google.android.apps.gmm.mapsactivity.MapsActivityFragment mapsActivityFragment) {
    // Same copy-or-create rule. Fragments and activities injected here all receive the one
    // FragmentStack held by this component.
    if ((mapsActivityFragment.fragmentFactory = this.fragmentFactory) == null) {
      this.fragmentFactory =
          new com.google.android.apps.gmm.base.fragments.host.FragmentStack(this.activity);
      mapsActivityFragment.fragmentFactory = fragmentFactory;
    }
    mapsActivityFragment.mapsActivityController = this.getMapsActivityController();
    com.google.android.apps.gmm.util.logging.api.AnalyticsLogger analyticsLogger =
        this.appComponent.dependencies.getAnalyticsLogger();
    if (analyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    mapsActivityFragment.analyticsLogger = analyticsLogger;
  }

  @Override
  public final void inject(
      com.google.android.apps.gmm.mapsactivity.MapsActivityDialogFragment dialogFragment) {
    if ((dialogFragment.fragmentFactory = this.fragmentFactory) == null) {
      this.fragmentFactory =
          new com.google.android.apps.gmm.base.fragments.host.FragmentStack(this.activity);
      dialogFragment.fragmentFactory = fragmentFactory;
    }
    dialogFragment.mapsActivityController = this.getMapsActivityController();
    com.google.android.apps.gmm.util.logging.api.AnalyticsLogger analyticsLogger =
        this.appComponent.dependencies.getAnalyticsLogger();
    if (analyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    dialogFragment.analyticsLogger = analyticsLogger;
  }

  @Override
  public final void inject(com.google.android.apps.gmm.mapsactivity.MapsActivityPage page) {
    page.mapsActivityController = this.getMapsActivityController();
  }

  /**
   * The loader gets the background executor, which must be non-null, along with the controller.
   */
  @Override
  public final void inject(com.google.android.apps.gmm.mapsactivity.MapsActivityLoader loader) {
    loader.mapsActivityController = this.getMapsActivityController();
    Executor backgroundExecutor = this.appComponent.dependencies.getBackgroundExecutor();
    if (backgroundExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    loader.backgroundExecutor = backgroundExecutor;
  }

  @Override
  public final void inject(
      com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryFragment
          locationHistoryFragment) {
    com.google.android.apps.gmm.util.logging.api.AnalyticsLogger analyticsLogger =
        this.appComponent.dependencies.getAnalyticsLogger();
    if (analyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    locationHistoryFragment.analyticsLogger = analyticsLogger;
  }

  @Override
  public final void inject(
      com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryOptInFragment
          optInFragment) {
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
        this.appComponent.dependencies.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    optInFragment.eventLogger = eventLogger;
    optInFragment.locationHistoryClient = this.appComponent.getLocationHistoryClient();
  }

  @Override
  public final void inject(
      com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryPlaceFragment
          placeFragment) {
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
        this.appComponent.dependencies.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    placeFragment.eventLogger = eventLogger;
    placeFragment.locationHistoryClient = this.appComponent.getLocationHistoryClient();
    // The clock is only checked, not stored. A null clock still fails this injection before the
    // helper is assigned.
    if (this.appComponent.dependencies.getClock() == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    placeFragment.locationHistoryHelper = getLocationHistoryHelper();
  }

  /**
   * Each adapter is built fresh for this fragment, and none of them is cached on the component.
   */
  @Override
  public final void inject(
      com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.adapters.ReceiptsFragment
          receiptsFragment) {
    Object defaultAdapter =
        com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.adapters
            .EmailReceiptAdapter.DEFAULT;
    // Cast and checked as in inject(MainLayout). The same activity is cast and checked again below
    // for the toast adapter.
    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity emailActivity =
        (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) this.activity;
    if (emailActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Created on the app component when missing and shared from there.
    f.b.b_2 receiptsProvider = this.appComponent.receiptsProvider;
    if (receiptsProvider == null) {
      receiptsProvider = new ScopedProvider<>(appComponent, 303);
      this.appComponent.receiptsProvider = receiptsProvider;
    }
    // The email adapter receives a Lazy, so the receipts dependency is not created until the
    // adapter first asks for it.
    dagger.Lazy lazyReceipts = dagger.internal.DoubleCheck.lazy(receiptsProvider);
    receiptsFragment.emailAdapter =
        new com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.adapters
            .EmailReceiptAdapter(emailActivity, lazyReceipts);
    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity toastActivity =
        (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) this.activity;
    if (toastActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    receiptsFragment.toastAdapter =
        new com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.adapters
            .ToastPopupAdapter(toastActivity, this.getTaskController());
    // getReceiptsClient() is called once for each of the two adapters that need it.
    receiptsFragment.listAdapter =
        new com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.adapters
            .ReceiptListAdapter(this.appComponent.getReceiptsClient());
    receiptsFragment.detailsAdapter =
        new com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.adapters
            .ReceiptDetailsAdapter(appComponent.getReceiptsClient());
  }
}
