package com.google.android.apps.gmm.base.app;

import android.app.Application;
import com.google.android.apps.gmm.base.dialogs.api.DialogState;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.layers.LayerState;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.base.transition.PageTransitionController;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.page.api.AppState;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.transition.popup.PopupStateApplier;
import com.google.android.apps.gmm.base.transition.impl.MainMapState;
import com.google.android.apps.gmm.base.ux.buttons.ButtonController;
import com.google.android.apps.gmm.base.veneer.VeneerManager;
import com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController;
import com.google.android.apps.gmm.clock.ClockImpl;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupLauncher;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupPresenter2;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.Validatable;
import com.google.android.apps.gmm.directions.commute.store.CommuteStore;
import com.google.android.apps.gmm.directions.loader.DirectionsLoader;
import com.google.android.apps.gmm.directions.station.departures.DeparturesViewModel;
import com.google.android.apps.gmm.experiences.sheet.ExperienceOverlay;
import com.google.android.apps.gmm.features.AgFeatures;
import com.google.android.apps.gmm.feedback.api.FeedbackLauncher;
import com.google.android.apps.gmm.home.cards.places.PlacesCardController;
import com.google.android.apps.gmm.home.cards.places.PlacesCardPresenter;
import com.google.android.apps.gmm.layers.api.LayersController;
import com.google.android.apps.gmm.locationreporting.LocationReportingController;
import com.google.android.apps.gmm.login.LoginFlow;
import com.google.android.apps.gmm.login.LoginPrompt;
import com.google.android.apps.gmm.login.LoginTutorial;
import com.google.android.apps.gmm.login.module.LoginModule;
import com.google.android.apps.gmm.majorevents.data.EventCardController;
import com.google.android.apps.gmm.majorevents.data.EventCardLoader;
import com.google.android.apps.gmm.majorevents.data.EventsRepository;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.routes.RouteControllerImpl;
import com.google.android.apps.gmm.navigation.settings.RouteIdState;
import com.google.android.apps.gmm.navigation.routes.api.RouteController;
import com.google.android.apps.gmm.navigation.ui.guidednav.handlers.GuidedNavActionHandler;
import com.google.android.apps.gmm.offline.select.HintOverlay;
import com.google.android.apps.gmm.offline.settingsui.OfflineSettingsPresenter;
import com.google.android.apps.gmm.personalplaces.AsyncPlaceStore;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.PlaceListCacheHolder;
import com.google.android.apps.gmm.photo.placephotopicker.api.PlacePhotoPicker;
import com.google.android.apps.gmm.place.FrequentlySearchedPlaceTutorial;
import com.google.android.apps.gmm.place.PullUpTutorial;
import com.google.android.apps.gmm.place.api.PlaceActionsApi;
import com.google.android.apps.gmm.place.info.cards.PlaceInfoCards;
import com.google.android.apps.gmm.place.majorevents.PlaceMajorEvents;
import com.google.android.apps.gmm.prefetch.data.PrefetchScheduler;
import com.google.android.apps.gmm.promotion.nudge.NudgeComponent;
import com.google.android.apps.gmm.search.SearchFragmentDependencies;
import com.google.android.apps.gmm.search.controller.SearchController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TodoListCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.TodoListCallImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.TodoListRpcClient;
import com.google.android.apps.gmm.shared.settings.ForegroundThreadPreferenceStore;
import com.google.android.apps.gmm.shared.storage.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.sync.SyncManager;
import com.google.android.apps.gmm.tutorial.TutorialManager;
import com.google.android.apps.gmm.ugc.hashtags.HashtagsController;
import com.google.android.apps.gmm.ugc.tasks.TaskPageTutorial;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTaskDefaults;
import com.google.android.apps.gmm.ugc.tasks.photo.TaskPhotoHelper;
import com.google.android.apps.gmm.ugc.tasks.store.TaskIndex;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.android.apps.gmm.ugc.todolist.data.TodoListController;
import com.google.android.apps.gmm.util.timing.Timer;
import com.google.android.libraries.curvular.dh;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;

/**
 * Activity-level component. Scoped bindings are built at most once per instance and kept in the
 * Object cache fields. Provider fields are created on first request and then reused. Methods
 * without a cache return a new object on every call.
 */
final class ActivityComponentImpl implements PageComponent {
  public volatile FragmentStack fragmentFactory;
  public volatile f.b.b_2<OverlayController> layerProvider;
  public volatile f.b.b_2<PlacePhotoPicker> photoPickerProvider;
  public volatile f.b.b_2<FeedbackLauncher> feedbackProvider;
  public volatile f.b.b_2<LayersController> layersControllerProvider;
  public volatile f.b.b_2<PanelListener> layoutProvider3;
  public volatile f.b.b_2<HashtagsController> hashtagsProvider;
  public volatile f.b.b_2<PlaceInfoCards> placeInfoCardsProvider;
  public volatile f.b.b_2<PlaceActionsApi> placeActionsProvider;
  public volatile f.b.b_2<PlacesCardController> placesCardControllerProvider;
  public volatile f.b.b_2<DeparturesViewModel> departuresProvider;
  public volatile f.b.b_2<SearchController> searchProvider2;
  private volatile f.b.b_2<RouteIdState> navigationProvider;
  private volatile f.b.b_2<ExperienceOverlay> experiencesProvider2;
  public volatile f.b.b_2<PlacesCardPresenter> placesCardPresenterProvider;
  private volatile TodoListCall placeRatingProvider;
  private volatile f.b.b_2<AppState> appStateProvider;
  public volatile f.b.b_2 layoutProvider2;
  private volatile f.b.b_2<LoginModule> loginProvider;
  private volatile f.b.b_2<LoginTutorial> loginProvider2;
  private volatile f.b.b_2 editorSearchProvider;
  private volatile f.b.b_2<LoginPrompt> loginPromptProvider;
  private volatile f.b.b_2<LoginFlow> loginFlowProvider;
  private volatile f.b.b_2<DialogState> dialogStateProvider;
  private volatile f.b.b_2<CommuteSetupLauncher> commuteSetupLauncherProvider;
  private volatile f.b.b_2<EventCardLoader> eventCardLoaderProvider;
  private volatile f.b.b_2<EventCardController> eventCardControllerProvider;
  private volatile f.b.b_2<EventsRepository> eventsRepositoryProvider;
  private volatile f.b.b_2 eventsListProvider;
  private volatile f.b.b_2<PlaceMajorEvents> placeMajorEventsProvider;
  private volatile f.b.b_2<SyncManager> syncManagerProvider;
  private volatile f.b.b_2<ButtonController> buttonControllerProvider;
  private volatile f.b.b_2<PrefetchScheduler> prefetchSchedulerProvider;
  private volatile f.b.b_2<LayerState> layerStateProvider;
  private volatile f.b.b_2<OfflineSettingsPresenter> offlineSettingsProvider;
  private volatile f.b.b_2<ThanksCardFactory> thanksProvider2;
  public final AppComponentImpl appComponent;
  /**
   * Cache fields are read this way: a MemoizedSentinel means the binding is not built yet. Any
   * other value, null included, is cast and returned as is, without construction.
   */
  private volatile Object appServicesCache;
  private volatile Object todoListRpcClientCache;
  private volatile Object buttonsCache;
  private volatile Object majorEventsCache;
  private volatile Object syncCache;
  private volatile Object mapComponentCache;
  private volatile Object activityDelegateCache;
  private volatile Object loginCache;
  private volatile Object routeControllerCache;
  private volatile Object commuteSetupCache;
  private volatile Object placeMajorEventsCache;
  private volatile Object offlineSelectCache;
  private volatile Object constellationDetailsCache;
  private volatile Object placeEditorCache;
  private volatile Object placeRequestCache;
  private volatile Object searchControllerCache;
  private volatile Object tasksTutorialCache;
  private volatile Object nearbyTasksCache;
  private volatile Object taskStoreCache;
  private volatile Object taskPhotoCache;
  private volatile Object todoListCache;
  private volatile Object commuteStoreCache;
  private volatile Object commuteStateCache;
  private volatile Object promotionCache;
  public final android.support.v7.app.p activity;

  /**
   * Get-or-create without a lock. Once stored, the same provider is returned on later calls.
   */
  final f.b.b_2<OfflineSettingsPresenter> getOfflineSettingsProvider() {
    f.b.b_2<OfflineSettingsPresenter> provider = this.offlineSettingsProvider;
    if (provider == null) {
      provider = new ActivitySwitchingProvider<>(this, 840);
      this.offlineSettingsProvider = (f.b.b_2) provider;
    }
    return provider;
  }

  final HintOverlay offlineSelectController() {
    Object cache = this.offlineSelectCache;
    Object controller;
    // Fast path: the volatile field is read once without locking. After the instance is stored, no
    // later call takes the lock.
    if (cache instanceof MemoizedSentinel) {
      // The lock is the sentinel that was just read. The field is read again inside because
      // another thread may have stored the instance while this one waited.
      synchronized (cache) {
        controller = this.offlineSelectCache;
        if (controller instanceof MemoizedSentinel) {
          android.support.v7.app.p currentActivity = activity;
          ForegroundThreadPreferenceStore preferences = appComponent.baseComponent.foregroundPreferenceStore();
          // A null from a non-nullable dependency fails here at first use rather than later inside
          // HintOverlay. The throw happens before the field is written, so the cache keeps its
          // sentinel and the next call tries again.
          if (preferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          MapController mapController = mapComponent().mapController();
          if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          controller = new HintOverlay(currentActivity, preferences, mapController);
          // reentrantCheck keeps the new instance while the field still holds the sentinel. If a
          // recursive call during construction already stored a different instance, it throws
          // IllegalStateException instead of keeping two.
          this.offlineSelectCache = DoubleCheck.reentrantCheck(this.offlineSelectCache, controller);
        }
      }
    } else {
      controller = cache;
    }
    return (HintOverlay) controller;
  }

  /**
   * Scoped: every caller of this component gets the same PlaceListCacheHolder.
   */
  final PlaceListCacheHolder constellationDetailsState() {
    Object cache = this.constellationDetailsCache;
    if (cache instanceof MemoizedSentinel) {
      synchronized (cache) {
        cache = this.constellationDetailsCache;
        if (cache instanceof MemoizedSentinel) {
          cache = new PlaceListCacheHolder();
          this.constellationDetailsCache = DoubleCheck.reentrantCheck(this.constellationDetailsCache, cache);
        }
      }
    }
    return (PlaceListCacheHolder) cache;
  }

  final PullUpTutorial placeEditor() {
    Object cache = this.placeEditorCache;
    Object controller;
    if (cache instanceof MemoizedSentinel) {
      synchronized (cache) {
        controller = this.placeEditorCache;
        if (controller instanceof MemoizedSentinel) {
          // The cast throws ClassCastException if the activity is not a BaseFragmentActivity. A
          // null activity passes the cast and is rejected by the check below.
          BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
          if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          ForegroundThreadPreferenceStore preferences = appComponent.baseComponent.foregroundPreferenceStore();
          if (preferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl app = appComponent;
          // The tutorial provider is stored on the app component. After this, later requests from
          // here or from tasksTutorial reuse it instead of creating another.
          f.b.b_2 tutorialProvider = app.tutorialProvider;
          if (tutorialProvider == null) {
            tutorialProvider = new ScopedProvider<>(app, 290);
            app.tutorialProvider = (f.b.b_2) tutorialProvider;
          }
          // DoubleCheck.lazy delays the provider call until the first Lazy.get(), then returns
          // that same value on every later get.
          Lazy tutorialLazy = DoubleCheck.lazy(tutorialProvider);
          TutorialManager tutorialManager = tutorialManager();
          PullUpTutorial tutorial = new PullUpTutorial(fragmentActivity, preferences, tutorialLazy, tutorialManager);
          this.placeEditorCache = DoubleCheck.reentrantCheck(this.placeEditorCache, tutorial);
          controller = tutorial;
        }
      }
    } else {
      controller = cache;
    }
    return (PullUpTutorial) controller;
  }

  final FrequentlySearchedPlaceTutorial placeRequestHandler() {
    Object cache = this.placeRequestCache;
    Object controller;
    if (cache instanceof MemoizedSentinel) {
      synchronized (cache) {
        controller = this.placeRequestCache;
        if (controller instanceof MemoizedSentinel) {
          android.support.v7.app.p currentActivity = activity;
          ForegroundThreadPreferenceStore preferences = appComponent.baseComponent.foregroundPreferenceStore();
          if (preferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The place history cache is wrapped in a Lazy, so it is not obtained while this lock is
          // held. It is fetched only when the tutorial first asks for it.
          Lazy placeHistoryLazy = DoubleCheck.lazy(placeHistoryCacheProvider());
          AsyncPlaceStore placeStore = personalPlacesStore2();
          Executor executor = appComponent.baseComponent.backgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          controller = new FrequentlySearchedPlaceTutorial(currentActivity, preferences, placeHistoryLazy, placeStore, executor);
          this.placeRequestCache = DoubleCheck.reentrantCheck(this.placeRequestCache, controller);
        }
      }
    } else {
      controller = cache;
    }
    return (FrequentlySearchedPlaceTutorial) controller;
  }

  final SearchFragmentDependencies searchController() {
    Object cache = this.searchControllerCache;
    Object controller;
    if (cache instanceof MemoizedSentinel) {
      synchronized (cache) {
        controller = this.searchControllerCache;
        if (controller instanceof MemoizedSentinel) {
          android.support.v7.app.p currentActivity = activity;
          ClockImpl clock = appComponent.baseComponent.clock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          controller = new SearchFragmentDependencies(currentActivity, clock);
          this.searchControllerCache = DoubleCheck.reentrantCheck(this.searchControllerCache, controller);
        }
      }
    } else {
      controller = cache;
    }
    return (SearchFragmentDependencies) controller;
  }

  final TaskPageTutorial tasksTutorial() {
    Object cache = this.tasksTutorialCache;
    Object controller;
    if (cache instanceof MemoizedSentinel) {
      synchronized (cache) {
        controller = this.tasksTutorialCache;
        if (controller instanceof MemoizedSentinel) {
          // Same rules as placeEditor: the cast fails for a non-BaseFragmentActivity, and null is
          // rejected just below.
          BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
          if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          AppComponentImpl app = appComponent;
          f.b.b_2 tutorialProvider = app.tutorialProvider;
          if (tutorialProvider == null) {
            tutorialProvider = new ScopedProvider<>(app, 290);
            app.tutorialProvider = (f.b.b_2) tutorialProvider;
          }
          Lazy tutorialLazy = DoubleCheck.lazy(tutorialProvider);
          TutorialManager tutorialManager = tutorialManager();
          DelegatingSheetController sheetController = getViewHelper();
          TaskPageTutorial tutorial = new TaskPageTutorial(fragmentActivity, tutorialLazy, tutorialManager,
              sheetController);
          this.tasksTutorialCache = DoubleCheck.reentrantCheck(this.tasksTutorialCache, tutorial);
          controller = tutorial;
        }
      }
    } else {
      controller = cache;
    }
    return (TaskPageTutorial) controller;
  }

  final NearbyTaskDefaults nearbyTasksController() {
    Object cache = this.nearbyTasksCache;
    if (cache instanceof MemoizedSentinel) {
      synchronized (cache) {
        cache = this.nearbyTasksCache;
        if (cache instanceof MemoizedSentinel) {
          getViewBinder();
          cache = new NearbyTaskDefaults();
          this.nearbyTasksCache = DoubleCheck.reentrantCheck(this.nearbyTasksCache, cache);
        }
      }
    }
    return (NearbyTaskDefaults) cache;
  }

  final TaskIndex taskStore() {
    Object cache = this.taskStoreCache;
    if (cache instanceof MemoizedSentinel) {
      synchronized (cache) {
        cache = this.taskStoreCache;
        if (cache instanceof MemoizedSentinel) {
          cache = new TaskIndex();
          this.taskStoreCache = DoubleCheck.reentrantCheck(this.taskStoreCache, cache);
        }
      }
    }
    return (TaskIndex) cache;
  }

  /**
   * Scoped helper tied to this component's activity. One instance is kept for the component's
   * lifetime.
   */
  final TaskPhotoHelper taskPhotoHelper() {
    Object cache = this.taskPhotoCache;
    Object controller;
    if (cache instanceof MemoizedSentinel) {
      synchronized (cache) {
        controller = this.taskPhotoCache;
        if (controller instanceof MemoizedSentinel) {
          BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
          if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          TaskPhotoHelper photoHelper = new TaskPhotoHelper(fragmentActivity);
          this.taskPhotoCache = DoubleCheck.reentrantCheck(this.taskPhotoCache, photoHelper);
          controller = photoHelper;
        }
      }
    } else {
      controller = cache;
    }
    return (TaskPhotoHelper) controller;
  }

  final TodoListController todoListController() {
    Object cache = this.todoListCache;
    Object controller;
    if (cache instanceof MemoizedSentinel) {
      synchronized (cache) {
        controller = this.todoListCache;
        if (controller instanceof MemoizedSentinel) {
          Executor executor = appComponent.baseComponent.backgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          TodoListCall todoListCall = this.placeRatingProvider;
          if (todoListCall == null) {
            TodoListRpcClient rpcClient = (TodoListRpcClient) todoListRpcClient();
            todoListCall = (TodoListCall) new TodoListCallImpl(rpcClient);
            this.placeRatingProvider = todoListCall;
          }
          TodoListController todoList = new TodoListController(executor,
              todoListCall);
          this.todoListCache = DoubleCheck.reentrantCheck(this.todoListCache, todoList);
          controller = todoList;
        }
      }
    } else {
      controller = cache;
    }
    return (TodoListController) controller;
  }

  final CommuteStore commuteStore() {
    Object cache = this.commuteStoreCache;
    if (cache instanceof MemoizedSentinel) {
      synchronized (cache) {
        cache = this.commuteStoreCache;
        if (cache instanceof MemoizedSentinel) {
          cache = new CommuteStore();
          this.commuteStoreCache = DoubleCheck.reentrantCheck(this.commuteStoreCache, cache);
        }
      }
    }
    return (CommuteStore) cache;
  }

  /**
   * Not cached: each call builds a new CommuteSetupPresenter2. commuteSetupState keeps one of them
   * as the shared instance.
   */
  final CommuteSetupPresenter2 commuteSetupPresenter() {
    Object sentinel = CommuteSetupPresenter2.SENTINEL;
    AgFeatures features = createAgFeatures();
    LocationReportingController locationReporting = appComponent.locationReportingController();
    ServerParameters serverParameters = appComponent.baseComponent.serverParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The FragmentStack is created on first need and stored in fragmentFactory. After that every
    // caller, public or not, gets the same stack.
    FragmentStack fragmentStack = fragmentFactory;
    if (fragmentStack == null) {
      android.support.v7.app.p currentActivity = activity;
      fragmentStack = new FragmentStack(currentActivity);
      fragmentFactory = fragmentStack;
    }
    dh viewBinder = getViewBinder();
    Executor executor = appComponent.baseComponent.backgroundExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new CommuteSetupPresenter2(features, locationReporting, serverParameters, fragmentStack, viewBinder, executor);
  }

  final Validatable commuteSetupState() {
    Object cache = this.commuteStateCache;
    if (cache instanceof MemoizedSentinel) {
      synchronized (cache) {
        cache = this.commuteStateCache;
        if (cache instanceof MemoizedSentinel) {
          // The cached Validatable is a CommuteSetupPresenter2 built by commuteSetupPresenter.
          // Only this one is reused; direct calls to commuteSetupPresenter get separate instances.
          cache = commuteSetupPresenter();
          this.commuteStateCache = DoubleCheck.reentrantCheck(this.commuteStateCache, cache);
        }
      }
    }
    return (Validatable) cache;
  }

  /**
   * Not cached: every call returns a new DirectionsLoader over the shared preference store and
   * executor provider.
   */
  final DirectionsLoader routeOptionsProvider2() {
    PreferenceStore preferenceStore = appComponent.baseComponent.preferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ExecutorProvider executorProvider = appComponent.baseComponent.executorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new DirectionsLoader(preferenceStore, executorProvider);
  }

  /**
   * Scoped: one NudgeComponent per component instance.
   */
  final NudgeComponent promotionHelper() {
    Object cache = this.promotionCache;
    if (cache instanceof MemoizedSentinel) {
      synchronized (cache) {
        cache = this.promotionCache;
        if (cache instanceof MemoizedSentinel) {
          cache = new NudgeComponent();
          this.promotionCache = DoubleCheck.reentrantCheck(this.promotionCache, cache);
        }
      }
    }
    return (NudgeComponent) cache;
  }

  @Override
  public final AccountManager2 accountManager() {
    // Same object that provideActivityStateModule returns; nothing extra is cached here.
    return provideActivityStateModule();
  }

  /**
   * Builds one PageTransitionController per component and hands it out as a
   * PopupLifecycleListener. App state, search, layers, layout and main map state are passed as
   * Lazy. Their get() is not called here, so they resolve only when the controller first needs
   * them, not under this lock.
   */
  public final PopupLifecycleListener appServices() {
    Object cache = this.appServicesCache;
    Object controller;
    if (cache instanceof MemoizedSentinel) {
      synchronized (cache) {
        controller = this.appServicesCache;
        if (controller instanceof MemoizedSentinel) {
          android.support.v7.app.p currentActivity = activity;
          f.b.b_2 appState = this.appStateProvider;
          if (appState == null) {
            appState = new ActivitySwitchingProvider<>(this, 0);
            this.appStateProvider = (f.b.b_2) appState;
          }
          Lazy appStateLazy = DoubleCheck.lazy(appState);
          EventBus eventBus = appComponent.baseComponent.eventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          f.b.b_2 search = this.searchProvider2;
          if (search == null) {
            search = new ActivitySwitchingProvider<>(this, 2);
            this.searchProvider2 = (f.b.b_2) search;
          }
          Lazy searchLazy = DoubleCheck.lazy(search);
          f.b.b_2 layers = this.layerProvider;
          if (layers == null) {
            layers = new ActivitySwitchingProvider<>(this, 5);
            this.layerProvider = (f.b.b_2) layers;
          }
          Lazy layersLazy = DoubleCheck.lazy(layers);
          // Timer and PopupStateApplier are resolved now, unlike the Lazy arguments, so they
          // already exist before the controller does.
          Timer timer = getTimer();
          PopupStateApplier popupStateApplier = getActivityDelegate();
          f.b.b_2 layout = layoutProvider3;
          if (layout == null) {
            layout = new ActivitySwitchingProvider<>(this, 87);
            layoutProvider3 = (f.b.b_2) layout;
          }
          Lazy layoutLazy = DoubleCheck.lazy(layout);
          Lazy mainMapStateLazy = DoubleCheck.lazy(getFeatureProvider());
          controller = new PageTransitionController(currentActivity, appStateLazy, eventBus, searchLazy, layersLazy, timer,
              popupStateApplier, layoutLazy, mainMapStateLazy);
          this.appServicesCache = DoubleCheck.reentrantCheck(this.appServicesCache, controller);
        }
      }
    } else {
      controller = cache;
    }
    return (PopupLifecycleListener) controller;
  }

  /**
   * Not cached: a new handler on every call. Guidance and navigation state come from providers
   * stored on the app component. They are wrapped in Lazy and fetched only when the handler asks
   * for them.
   */
  public final GuidedNavActionHandler guidedNavActionHandler() {
    int flags = GuidedNavActionHandler.FLAGS;
    Application application = appComponent.baseComponent.application();
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    AppComponentImpl app = appComponent;
    // Stored on the app component, so later calls reuse this provider rather than creating one
    // each time.
    f.b.b_2 guidanceState = app.guidanceStateProvider;
    if (guidanceState == null) {
      guidanceState = new ScopedProvider<>(app, 332);
      app.guidanceStateProvider = (f.b.b_2) guidanceState;
    }
    Lazy guidanceStateLazy = DoubleCheck.lazy(guidanceState);
    AppComponentImpl app2 = appComponent;
    f.b.b_2 navigationState = app2.navigationStateProvider;
    if (navigationState == null) {
      navigationState = new ScopedProvider<>(app2, 54);
      app2.navigationStateProvider = (f.b.b_2) navigationState;
    }
    Lazy navigationStateLazy = DoubleCheck.lazy(navigationState);
    return new GuidedNavActionHandler(application, guidanceStateLazy, navigationStateLazy);
  }

  public final DirectionsApi directionsApi() {
    // Looked up in the veneer map by class. A missing entry becomes an immediate
    // NullPointerException instead of a null return.
    DirectionsApi directions = getServiceMap().getVeneer(DirectionsApi.class);
    if (directions == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return directions;
  }

  public final FeedbackLauncher feedbackLauncher() {
    // Same lookup rule as directionsApi: a missing FeedbackLauncher throws here.
    FeedbackLauncher launcher = getServiceMap().getVeneer(FeedbackLauncher.class);
    if (launcher == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return launcher;
  }

  /**
   * Scoped: one RouteControllerImpl per component, returned as RouteController.
   */
  public final RouteController routeController() {
    Object cache = this.routeControllerCache;
    Object controller;
    if (cache instanceof MemoizedSentinel) {
      synchronized (cache) {
        controller = this.routeControllerCache;
        if (controller instanceof MemoizedSentinel) {
          if (navigationProvider == null) {
            navigationProvider = (f.b.b_2) new ActivitySwitchingProvider<>(this, 283);
          }
          controller = (RouteController) new RouteControllerImpl();
          this.routeControllerCache = DoubleCheck.reentrantCheck(this.routeControllerCache, controller);
        }
      }
    } else {
      controller = cache;
    }
    return (RouteController) controller;
  }
}
