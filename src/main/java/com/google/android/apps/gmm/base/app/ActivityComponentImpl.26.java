package com.google.android.apps.gmm.base.app;

import android.app.Activity;
import android.content.Context;
import android.support.v7.view.ContextThemeWrapper;
import android.util.TypedValue;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentFactory;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.base.defaults.MyLocationButton;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.Validatable;
import com.google.android.apps.gmm.experiments.ExperimentsManager;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.home.prefetch.SchedulerFactory;
import com.google.android.apps.gmm.home.tabstrip.assist.TabStyleProvider;
import com.google.android.apps.gmm.labs.LabsManager;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.login.LoginManager;
import com.google.android.apps.gmm.login.api.AccountService;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mymaps.MyMapsFragment;
import com.google.android.apps.gmm.mymaps.MyMapsParams;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.navigation.service.base.NavigationServiceController;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.navigation.ui.auto.state.ActiveState;
import com.google.android.apps.gmm.navigation.ui.guidednav.PictureInPictureController;
import com.google.android.apps.gmm.navigation.ui.search.SearchFragmentProvider;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingPromo;
import com.google.android.apps.gmm.offline.region.HomeRegionCache;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.photo.PhotoUploadFactory;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.explore.ExploreFragmentBinder;
import com.google.android.apps.gmm.preferences.TimePreferenceController;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.reportaproblem.common.views.ReportProblemComponent;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.CallbackRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.FcRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsEngineMapRequestSpec;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileReportRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.UkRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.UkRequestSender;
import com.google.android.apps.gmm.shared.net.v2.rpc.VoteRequestClient;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.storage.LocalStore;
import com.google.android.apps.gmm.shared.util.ExternalStorage;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.suggest.list.OfflinePromoModel;
import com.google.android.apps.gmm.tutorial.ThrottledTutorialManager;
import com.google.android.apps.gmm.ugc.photo.UgcPhotoController;
import com.google.android.apps.gmm.ugc.posttrip.PostTripLauncher;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripServiceHolder;
import com.google.android.apps.gmm.ugc.tasks.TasksEnvironment;
import com.google.android.apps.gmm.ugc.tasks.UgcTaskLauncher;
import com.google.android.apps.gmm.ugc.tasks.store.TaskHistory;
import com.google.android.apps.gmm.ugc.tasks.reminders.api.ReminderFactory;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.android.apps.gmm.util.logging.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;

/**
 * Activity-scoped component. Each getter backed by a cache field returns one shared instance per
 * component. getOfflineOnboarding has no cache and builds a new promo on every call.
 */
final class ActivityComponentImpl implements PageComponent {
  public volatile Provider<OverlayController> layerProvider;

  public volatile Provider<MapLoadController> myMapsProvider;

  public volatile Provider<NavigationUiController> navigationUiProvider;

  public volatile Provider<OfflineProvider> offlineProvider;

  public volatile Provider<PlacePresenter> placeProvider;

  public volatile Provider<MarkerManager> mapProvider;

  public volatile Provider<SearchService> searchProvider;

  public volatile Provider<PlanningItemsView> planningProvider;

  public volatile Provider<DirectionsApi> directionsApiProvider;

  public volatile Provider<LayerPanel> layersProvider;

  public volatile Provider<SchedulerFactory> homeProvider;

  public volatile Provider<TabStyleProvider> tabStripProvider;

  public volatile Provider<CallbackRpcService> netRequestProvider;

  public volatile Provider<Validatable> commuteSetupProvider;

  public volatile Provider<TactilePersonalIntelligenceRpcType> netRequestProvider2;

  public volatile Provider<TactileReportRpcService> netRequestProvider3;

  public volatile Provider<VoteRequestClient> netRequestProvider4;

  public volatile Provider<MyLocationButton> myLocationButtonProvider;

  public volatile Provider<OfflinePromoModel> suggestProvider;

  public volatile Provider<ReportProblemComponent> reportAProblemProvider;

  public volatile Provider<RpcDispatcher> reportProblemProvider;

  public volatile Provider<ExploreFragmentBinder> exploreProvider;

  public volatile Provider<HomePlacesCardFactory> placeCardsProvider;

  /**
   * Null until getMyMapsSession builds it. It is written only while that method holds
   * agHelperCache's sentinel lock, so it is built at most once per component. Any other writer
   * would need the same lock.
   */
  private volatile UkRequestFactory netServiceCache;

  public volatile Provider rawProvider;

  private volatile Provider<SearchFragmentProvider> navSearchPresenter;

  private volatile Provider postTripLazyProvider;

  private volatile Provider<FcRpc> fcRpcProvider;

  private volatile Provider<ThanksCardFactory> thanksProvider;

  public final AppComponentImpl appComponent;

  /**
   * The Object caches below hold a MemoizedSentinel until their getter first builds the value,
   * then the built instance. Any other value here would be cast straight to the getter's return
   * type.
   */
  private volatile Object mapComponentCache;

  private volatile Object postTripControllerCache;

  private volatile Object taskManagerCache;

  private volatile Object taskRepositoryCache;

  private volatile Object photoPickerCache;

  private volatile Object labsCache;

  private volatile Object preferenceContextCache;

  private volatile Object experimentsCache;

  private volatile Object appPreferencesCache;

  private volatile Object autoDownloadCache;

  private volatile Object agHelperCache;

  private volatile Object bpScopeCache;

  public final android.support.v7.app.p activity;

  final PostTripLauncher getPostTripController() {
    Object localObject = postTripControllerCache;
    Object localObject2;
    // Double-checked build: the field holds a MemoizedSentinel until the first call, and the
    // sentinel object itself is the lock. The field is re-read inside the lock because another
    // thread may have stored the launcher while this one waited. Without volatile, a thread could
    // see the stored launcher before its fields were written.
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject2 = postTripControllerCache;
        if (localObject2 instanceof MemoizedSentinel) {
          Provider localProvider = postTripLazyProvider;
          // The provider is created on first need and kept, so later calls reuse it. This
          // check-then-set runs inside this getter's lock, but other getters that fill the same
          // field do not share that lock.
          if (localProvider == null) {
            localProvider = new ModuleProvider<>(this, 201);
            postTripLazyProvider = localProvider;
          }
          // Lazy defers building the post-trip service until PostTripLauncher first calls get().
          // That call then returns the same instance every time.
          Lazy localLazy = DoubleCheck.lazy(localProvider);
          BaseFragmentActivity localActivity = (BaseFragmentActivity) activity;
          // The cast passes null through, so this check is what catches a missing activity. A
          // non-null activity of another type fails earlier, with ClassCastException.
          if (localActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          PostTripServiceHolder localPostTripServiceHolder = createPostTripRequest();
          PostTripLauncher localPostTripLauncher = new PostTripLauncher(localLazy, localActivity, localPostTripServiceHolder);
          // DoubleCheck.reentrantCheck throws if building this launcher re-entered the getter and
          // stored a different instance. It returns the one instance that every later call gets.
          postTripControllerCache = DoubleCheck.reentrantCheck(postTripControllerCache, localPostTripLauncher);
          localObject2 = localPostTripLauncher;
        }
      }
    } else {
      localObject2 = localObject;
    }
    return (PostTripLauncher) localObject2;
  }

  final TaskHistory getTaskRepository() {
    Object localObject = taskRepositoryCache;
    Object localObject2;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject2 = taskRepositoryCache;
        if (localObject2 instanceof MemoizedSentinel) {
          // The null check turns a null from the parent component into an immediate exception,
          // rather than a TaskHistory built on a null.
          ServerParameters localServerParameters = appComponent.parentComponent.getServerParameters();
          if (localServerParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          localObject2 = new TaskHistory(localServerParameters);
          taskRepositoryCache = DoubleCheck.reentrantCheck(taskRepositoryCache, localObject2);
        }
      }
    } else {
      localObject2 = localObject;
    }
    return (TaskHistory) localObject2;
  }

  final UgcTaskLauncher getTaskManager() {
    Object localObject = taskManagerCache;
    Object localObject2;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject2 = taskManagerCache;
        if (localObject2 instanceof MemoizedSentinel) {
          BaseFragmentActivity localActivity = (BaseFragmentActivity) activity;
          if (localActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          MapController localMapController = getMapModuleProvider().getMapConfig();
          if (localMapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Shares the single cached TaskHistory with any other caller of getTaskRepository. A new
          // TaskHistory here would split task state in two.
          TaskHistory localTaskHistory = getTaskRepository();
          ClockProvider localClockProvider = appComponent.parentComponent.getClockProvider();
          if (localClockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          TasksEnvironment localTasksEnvironment = new TasksEnvironment(localClockProvider);
          ReminderFactory localReminderFactory = new ReminderFactory();
          AppComponentImpl localAppComponentImpl = appComponent;
          // Fills the app component's field, not this one's, so the provider is created once and
          // shared by every activity component.
          Provider localProvider = localAppComponentImpl.nearbyTasksProvider;
          if (localProvider == null) {
            localProvider = new ScopedProvider<>(localAppComponentImpl, 325);
            localAppComponentImpl.nearbyTasksProvider = localProvider;
          }
          // Nearby tasks are only built when UgcTaskLauncher asks for them.
          Lazy localLazy = DoubleCheck.lazy(localProvider);
          localObject2 = new UgcTaskLauncher(localActivity, localMapController, localTaskHistory, localTasksEnvironment, localReminderFactory, localLazy);
          taskManagerCache = DoubleCheck.reentrantCheck(taskManagerCache, localObject2);
        }
      }
    } else {
      localObject2 = localObject;
    }
    return (UgcTaskLauncher) localObject2;
  }

  final UgcPhotoController getPhotoPicker() {
    Object localObject = photoPickerCache;
    Object localObject2;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject2 = photoPickerCache;
        if (localObject2 instanceof MemoizedSentinel) {
          BaseFragmentActivity localActivity = (BaseFragmentActivity) activity;
          if (localActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          AppComponentImpl localAppComponentImpl = appComponent;
          // Id 9 is also used for loginProvider in getMyMapsManager. Whichever getter runs first
          // creates the shared provider.
          Provider localLoginProvider = localAppComponentImpl.loginProvider;
          if (localLoginProvider == null) {
            localLoginProvider = new ScopedProvider<>(localAppComponentImpl, 9);
            localAppComponentImpl.loginProvider = localLoginProvider;
          }
          Lazy localLoginLazy = DoubleCheck.lazy(localLoginProvider);
          // UgcPhotoController receives login both as a deferred Lazy and as an eagerly fetched
          // LoginManager.
          LoginManager localLoginManager = getLoginManager();
          PhotoManager localPhotoManager = appComponent.getPhotoService();
          AnalyticsLogger localAnalyticsLogger = appComponent.parentComponent.getAnalyticsLogger();
          if (localAnalyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ExecutorProvider localExecutorProvider = appComponent.parentComponent.getExecutorProvider();
          if (localExecutorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PreferenceStore localPreferenceStore = appComponent.parentComponent.getPreferenceStore();
          if (localPreferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ActivityPreferences localActivityPreferences = appComponent.getMapsActivityTracker();
          // fcRpcProvider is filled only here, inside photoPickerCache's lock.
          Provider localProvider = fcRpcProvider;
          if (localProvider == null) {
            localProvider = new ModuleProvider<>(this, 204);
            fcRpcProvider = localProvider;
          }
          Lazy localLazy = DoubleCheck.lazy(localProvider);
          PhotoUploadFactory localPhotoUploadFactory = appComponent.createPhotoHelper();
          localObject2 = new UgcPhotoController(localActivity, localLoginLazy, localLoginManager, localPhotoManager, localAnalyticsLogger, localExecutorProvider, localPreferenceStore, localActivityPreferences, localLazy, localPhotoUploadFactory);
          photoPickerCache = DoubleCheck.reentrantCheck(photoPickerCache, localObject2);
        }
      }
    } else {
      localObject2 = localObject;
    }
    return (UgcPhotoController) localObject2;
  }

  /**
   * Unlike the other getters, the fast path returns localObject directly, since it already holds
   * the cached context. The activity is not null-checked here, so a null activity throws from
   * getTheme.
   */
  final Context getPreferenceContext() {
    Object localObject = preferenceContextCache;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject = preferenceContextCache;
        if (localObject instanceof MemoizedSentinel) {
          Activity localActivity = activity;
          // Wraps the activity in the theme named by its preferenceTheme attribute.
          TypedValue localTypedValue = new TypedValue();
          localActivity.getTheme().resolveAttribute(R.attr.preferenceTheme, localTypedValue, true);
          localObject = new ContextThemeWrapper(localActivity, localTypedValue.resourceId);
          preferenceContextCache = DoubleCheck.reentrantCheck(preferenceContextCache, localObject);
        }
      }
    }
    return (Context) localObject;
  }

  final LabsManager getLabsManager() {
    Object localObject = labsCache;
    Object localObject2;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject2 = labsCache;
        if (localObject2 instanceof MemoizedSentinel) {
          android.support.v7.app.p localActivity = activity;
          // LabsManager receives both the raw activity and the themed preference context. The
          // themed context is cached, so LabsManager shares it with every other user of
          // getPreferenceContext.
          Context localContext = getPreferenceContext();
          EventBus localEventBus = appComponent.parentComponent.getEventBus();
          if (localEventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          localObject2 = new LabsManager(localActivity, localContext, localEventBus);
          labsCache = DoubleCheck.reentrantCheck(labsCache, localObject2);
        }
      }
    } else {
      localObject2 = localObject;
    }
    return (LabsManager) localObject2;
  }

  final ExperimentsManager getExperimentsManager() {
    Object localObject = experimentsCache;
    Object localObject2;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject2 = experimentsCache;
        if (localObject2 instanceof MemoizedSentinel) {
          BaseFragmentActivity localActivity = (BaseFragmentActivity) activity;
          if (localActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          EventBus localEventBus = appComponent.parentComponent.getEventBus();
          if (localEventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          EventLogger localEventLogger = appComponent.parentComponent.getEventLogger();
          if (localEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          TimelineState localTimelineState = appComponent.getMapsActivityBackend();
          AnalyticsLogger localAnalyticsLogger = appComponent.parentComponent.getAnalyticsLogger();
          if (localAnalyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ServerParameters localServerParameters = appComponent.parentComponent.getServerParameters();
          if (localServerParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // getPopupHost is called while experimentsCache's lock is held.
          PopupHost localPopupHost = getPopupHost();
          // The four Lazy handles below keep navigation UI, place, search and directions unbuilt
          // until ExperimentsManager calls get() on them. This also avoids building them when
          // ExperimentsManager is the first thing requested.
          Provider localObject4 = navigationUiProvider;
          if (localObject4 == null) {
            localObject4 = new ModuleProvider<>(this, 84);
            navigationUiProvider = localObject4;
          }
          Lazy localLazy4 = DoubleCheck.lazy(localObject4);
          Provider localObject5 = placeProvider;
          if (localObject5 == null) {
            localObject5 = new ModuleProvider<>(this, 17);
            placeProvider = localObject5;
          }
          Lazy localLazy5 = DoubleCheck.lazy(localObject5);
          Provider localObject6 = searchProvider;
          if (localObject6 == null) {
            localObject6 = new ModuleProvider<>(this, 43);
            searchProvider = localObject6;
          }
          Lazy localLazy6 = DoubleCheck.lazy(localObject6);
          Provider localObject7 = directionsApiProvider;
          if (localObject7 == null) {
            localObject7 = new ModuleProvider<>(this, 46);
            directionsApiProvider = localObject7;
          }
          Lazy localLazy7 = DoubleCheck.lazy(localObject7);
          localObject2 = new ExperimentsManager(localActivity, localEventBus, localEventLogger, localTimelineState, localAnalyticsLogger, localServerParameters, localPopupHost, localLazy4, localLazy5, localLazy6, localLazy7);
          experimentsCache = DoubleCheck.reentrantCheck(experimentsCache, localObject2);
        }
      }
    } else {
      localObject2 = localObject;
    }
    return (ExperimentsManager) localObject2;
  }

  /**
   * Cached like the other getters. The activity is passed without a null check, unlike the getters
   * that cast it to BaseFragmentActivity.
   */
  final TimePreferenceController getAppPreferences() {
    Object localObject = appPreferencesCache;
    Object localObject2;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject2 = appPreferencesCache;
        if (localObject2 instanceof MemoizedSentinel) {
          android.support.v7.app.p localActivity = activity;
          EventBus localEventBus = appComponent.parentComponent.getEventBus();
          if (localEventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PreferenceStore localPreferenceStore = appComponent.parentComponent.getPreferenceStore();
          if (localPreferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          localObject2 = new TimePreferenceController(localActivity, localEventBus, localPreferenceStore);
          appPreferencesCache = DoubleCheck.reentrantCheck(appPreferencesCache, localObject2);
        }
      }
    } else {
      localObject2 = localObject;
    }
    return (TimePreferenceController) localObject2;
  }

  private final Object getMyMapsSession() {
    Object localObject = agHelperCache;
    Object localObject2;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject2 = agHelperCache;
        if (localObject2 instanceof MemoizedSentinel) {
          android.support.v7.app.p localActivity = activity;
          // Id 5 is also used for layerProvider in getMyMapsManager. Either getter may create the
          // stored provider first.
          Provider localProvider1 = layerProvider;
          if (localProvider1 == null) {
            localProvider1 = new ModuleProvider<>(this, 5);
            layerProvider = localProvider1;
          }
          Lazy localLazy = DoubleCheck.lazy(localProvider1);
          ExecutorProvider localExecutorProvider = appComponent.parentComponent.getExecutorProvider();
          if (localExecutorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Clock localClock = appComponent.parentComponent.getClock();
          if (localClock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The request factory is built inline, under agHelperCache's lock, and only when
          // netServiceCache is still null.
          UkRequestFactory localRequestFactory = netServiceCache;
          if (localRequestFactory == null) {
            AppComponentImpl localAppComponentImpl = appComponent;
            Provider localProvider4 = localAppComponentImpl.networkConfigProvider;
            if (localProvider4 == null) {
              // The network config provider lives on the app component and is shared across
              // activity components.
              localProvider4 = new ScopedProvider<>(localAppComponentImpl, 6);
              localAppComponentImpl.networkConfigProvider = localProvider4;
            }
            Lazy localNetworkLazy = DoubleCheck.lazy(localProvider4);
            // The executor provider is fetched and null-checked again for the request spec,
            // separately from the one passed to MyMapsParams.
            ExecutorProvider localRequestExecutorProvider = appComponent.parentComponent.getExecutorProvider();
            if (localRequestExecutorProvider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            MapsEngineMapRequestSpec localRequestSpec = new MapsEngineMapRequestSpec(localNetworkLazy, localRequestExecutorProvider);
            // The assignment chain caches the sender and also hands it to MyMapsParams, so later
            // sessions reuse the same factory.
            localRequestFactory = netServiceCache = new UkRequestSender(localRequestSpec);
          }
          PreferenceStore localPreferenceStore = appComponent.parentComponent.getPreferenceStore();
          if (localPreferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Provider localProvider3 = myMapsProvider;
          if (localProvider3 == null) {
            localProvider3 = new ModuleProvider<>(this, 54);
            myMapsProvider = localProvider3;
          }
          Lazy localLazy2 = DoubleCheck.lazy(localProvider3);
          // createGuidedNav is called once per session build. Its result is kept by MyMapsParams
          // for as long as this component's cache holds the session.
          PictureInPictureController localPictureInPictureController = appComponent.createGuidedNav();
          localObject2 = new MyMapsParams(localActivity, localLazy, localExecutorProvider, localClock, localRequestFactory, localPreferenceStore, localLazy2, localPictureInPictureController);
          agHelperCache = DoubleCheck.reentrantCheck(agHelperCache, localObject2);
        }
      }
    } else {
      localObject2 = localObject;
    }
    return localObject2;
  }

  /**
   * Calls getMyMapsSession while holding autoDownloadCache's lock, which takes agHelperCache's
   * lock inside it. Any path that takes these two locks in the opposite order can deadlock.
   */
  final MyMapsFragment getMyMapsManager() {
    Object localObject = autoDownloadCache;
    Object localObject2;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject2 = autoDownloadCache;
        if (localObject2 instanceof MemoizedSentinel) {
          BaseFragmentActivity localActivity = (BaseFragmentActivity) activity;
          if (localActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          EventBus localEventBus = appComponent.parentComponent.getEventBus();
          if (localEventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl localAppComponentImpl = appComponent;
          Provider localLoginProvider = localAppComponentImpl.loginProvider;
          if (localLoginProvider == null) {
            localLoginProvider = new ScopedProvider<>(localAppComponentImpl, 9);
            localAppComponentImpl.loginProvider = localLoginProvider;
          }
          Lazy localLoginLazy = DoubleCheck.lazy(localLoginProvider);
          Provider localProvider = layerProvider;
          if (localProvider == null) {
            localProvider = new ModuleProvider<>(this, 5);
            layerProvider = localProvider;
          }
          Lazy localLazy = DoubleCheck.lazy(localProvider);
          // A new FragmentFactory per MyMapsFragment. It is not shared with other getters.
          FragmentFactory localFragmentFactory = new FragmentFactory();
          Object localMyMapsSession = getMyMapsSession();
          MapEventDispatcher localMapEventDispatcher = appComponent.getViewportState();
          // The cast holds because getMyMapsSession only ever stores a MyMapsParams, even though
          // it returns Object.
          localObject2 = new MyMapsFragment(localActivity, localEventBus, localLoginLazy, localLazy, localFragmentFactory, (MyMapsParams) localMyMapsSession, localMapEventDispatcher);
          autoDownloadCache = DoubleCheck.reentrantCheck(autoDownloadCache, localObject2);
        }
      }
    } else {
      localObject2 = localObject;
    }
    return (MyMapsFragment) localObject2;
  }

  /**
   * Builds a new promo on every call. Only the Lazy offline provider and the ExternalStorage are
   * reused between calls.
   */
  final OfflineOnboardingPromo getOfflineOnboarding() {
    Provider localProvider = offlineProvider;
    if (localProvider == null) {
      localProvider = new ModuleProvider<>(this, 50);
      offlineProvider = localProvider;
    }
    Lazy localLazy = DoubleCheck.lazy(localProvider);
    PreferenceStore localPreferenceStore = appComponent.parentComponent.getPreferenceStore();
    if (localPreferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    LocalStore localLocalStore = appComponent.parentComponent.getLocalStore();
    if (localLocalStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ServerParameters localServerParameters = appComponent.parentComponent.getServerParameters();
    if (localServerParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    NavigationServiceController localNavigationServiceController = appComponent.getNavigationService();
    AccountService localAccountService = appComponent.parentComponent.getAccountService();
    if (localAccountService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    android.support.v7.app.p localActivity = activity;
    AppComponentImpl localAppComponentImpl = appComponent;
    // ExternalStorage is created on first use and stored on the app component. This check-then-set
    // holds no lock, so two concurrent callers may each create one.
    ExternalStorage localExternalStorage = localAppComponentImpl.sharedUtil;
    if (localExternalStorage == null) {
      localExternalStorage = new ExternalStorage();
      localAppComponentImpl.sharedUtil = localExternalStorage;
    }
    ActiveState localActiveState = appComponent.getActiveState();
    ThrottledTutorialManager localThrottledTutorialManager = appComponent.createTutorialSession();
    HomeRegionCache localHomeRegionCache = appComponent.createOfflineStatus();

    return new OfflineOnboardingPromo(localLazy, localPreferenceStore, localLocalStore, localServerParameters, localNavigationServiceController, localAccountService, localActivity, localExternalStorage, localActiveState, localThrottledTutorialManager, localHomeRegionCache);
  }
}
