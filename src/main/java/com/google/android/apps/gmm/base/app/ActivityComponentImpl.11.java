package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.base.transition.impl.MainMapState;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.api.BaseViewController;
import com.google.android.apps.gmm.directions.station.departures.StationCardFactory;
import com.google.android.apps.gmm.display.listeners.VisibilityListener;
import com.google.android.apps.gmm.experiences.api.ExperiencesActionHandler;
import com.google.android.apps.gmm.experiences.sheet.ExperienceManager;
import com.google.android.apps.gmm.experiences.sheet.ExperienceManagerFactory;
import com.google.android.apps.gmm.experiences.sheet.ExperienceNotifier;
import com.google.android.apps.gmm.experiences.sheet.ExperienceOverlay;
import com.google.android.apps.gmm.experiences.sheet.Ue3Logger;
import com.google.android.apps.gmm.explore.ExploreController;
import com.google.android.apps.gmm.intent.ExternalIntentHandler;
import com.google.android.apps.gmm.intent.ExternalIntentModule;
import com.google.android.apps.gmm.externalintent.ExternalIntentResolver;
import com.google.android.apps.gmm.intent.ScreenWakeIntentHandler;
import com.google.android.apps.gmm.externalintent.api.DirectionsIntentHandler;
import com.google.android.apps.gmm.externalintent.data.IntentDataParser;
import com.google.android.apps.gmm.externalintent.util.ApplicationHelper;
import com.google.android.apps.gmm.feedback.FeedbackController;
import com.google.android.apps.gmm.feedback.ShakeDetector;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.home.cards.places.PlacesCardController;
import com.google.android.apps.gmm.home.cards.places.PlacesCardViewModel;
import com.google.android.apps.gmm.labs.api.LabsManager;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.layers.api.LayersPanel;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.storage.LocationTrackingController;
import com.google.android.apps.gmm.location.storage.api.RecordingControl;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.majorevents.cards.api.MajorEventsCardController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.graphics.MapGComponent;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.daynight.SunBasedNightDetector;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.explore.ExplorePlaceHandler;
import com.google.android.apps.gmm.place.personal.intelligence.api.PersonalIntelligenceCard;
import com.google.android.apps.gmm.query.api.QueryStateController;
import com.google.android.apps.gmm.legal.ConfidentialityReminder;
import com.google.android.apps.gmm.renderer.RendererService;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.entries.CacheEntry;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeDetailsRequestSpec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.tutorial.TutorialManager;
import com.google.android.apps.gmm.ugc.thanks.data.ThanksPageController;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.time.Clock;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.ProviderOfLazy;
import javax.inject.Provider;

// Activity-scoped component: lazily created instances of its components, with the cache fields
// and providers that back them.
final class ActivityComponentImpl implements PageComponent {
  /**
   * Parent component. Providers stored on it, such as the clock and executor providers, are shared
   * by every caller that reaches the same appComponent, not just by this activity component.
   */
  public final AppComponentImpl appComponent;
  /**
   * Several accessors cast this to BaseFragmentActivity. An activity of any other type makes them
   * throw ClassCastException. Their null checks only catch a null field.
   */
  public final AppCompatActivity activity;
  /**
   * Each provider field stays null until first needed. It is then created and stored, so later
   * calls reuse the same provider object.
   */
  public volatile Provider<Ue3Logger> contributionsProvider;
  public volatile Provider<BaseViewController> baseViewControllerProvider;
  public volatile Provider<MyLocationHost> myLocationProvider;
  public volatile Provider<PlacePresenter> placeProvider;
  public volatile Provider<ReportMapIssueNavigator> reportMapIssueProvider;
  public volatile Provider<RendererService> rendererProvider;
  public volatile Provider<MajorEventsCardController> majorEventsCardProvider;
  public volatile Provider genericProvider;
  public volatile Provider<ExperiencesActionHandler> experiencesActionProvider;
  public volatile Provider<QueryStateController> queryStateProvider;
  public volatile Provider<FeedbackManager> feedbackProvider;
  public volatile Provider<BaseFragmentActivity> fragmentActivityProvider;
  public volatile KnowledgeDetailsRequestSpec networkEntityFactory;
  public volatile Provider<LabsManager> labsProvider;
  public volatile Provider<LayersPanel> layersPanelProvider;
  public volatile Provider<LayersController> layersControllerProvider;
  public volatile Provider<MapController> mapProvider3;
  public volatile Provider<StartPageView> startPageProvider;
  public volatile Provider<PersonalIntelligenceCard> personalIntelligenceProvider;
  public volatile Provider<PlacesCardController> placesCardControllerProvider;
  public volatile Provider<StationCardFactory> stationCardFactoryProvider;
  public volatile Provider<ExplorePlaceHandler> explorePlaceProvider;
  private volatile Provider<DirectionsIntentHandler> directionsIntentProvider;
  public volatile Provider<PlacesCardViewModel> placesCardViewModelProvider;
  public volatile Provider auxiliaryProvider;
  private volatile Provider<IntentDataParser> intentDataParserProvider;
  private volatile Provider<TutorialManager> tutorialProvider2;
  private volatile Provider<ExternalIntentResolver> pProvider;
  public volatile Provider<MapGComponent> mapGBProvider;
  private volatile Provider<ThanksPageController> thanksPageProvider;
  /**
   * Each cache field must already hold a MemoizedSentinel before its accessor runs. A null field
   * fails the instanceof test, and the accessor returns null without building anything.
   */
  private volatile Object cachedValue34;
  private volatile Object cachedValue35;
  private volatile Object exploreControllerInstance;
  private volatile Object feedbackControllerInstance;
  private volatile Object cachedValue38;
  private volatile Object cachedValue39;
  private volatile Object cachedValue40;
  private volatile Object cachedValue43;
  private volatile Object cachedValue44;
  private volatile Object cachedInstance;

  // Double-checked lazy creation: each cache field holds a MemoizedSentinel until first use.
  @SuppressWarnings("unchecked")
  final ExperienceManager experiencesManager() {
    // The volatile field is read once into a local. After the instance is stored, each call costs
    // one volatile read and takes no lock.
    Object localRef = cachedValue35;
    if (localRef instanceof MemoizedSentinel) {
      // This locks on the sentinel itself. Every first caller sees the same sentinel and waits on
      // it, while callers arriving after replacement never lock.
      synchronized (localRef) {
        // Re-read under the lock, because another thread may have built and stored the instance
        // while this one waited.
        localRef = cachedValue35;
        if (localRef instanceof MemoizedSentinel) {
          Provider<MapGComponent> mapGBProvider = this.mapGBProvider;
          if (mapGBProvider == null) {
            // The provider is created on first need and stored, so every later build path uses
            // this same provider.
            mapGBProvider = this.mapGBProvider = new ModuleProvider<MapGComponent>(this,74);
          }
          Provider<MapController> mapProvider3 = this.mapProvider3;
          if (mapProvider3 == null) {
            mapProvider3 = this.mapProvider3 = new ModuleProvider<MapController>(this,36);
          }
          final Provider<MapController> mapProvider1 = mapProvider3;
          // Each get() wraps mapProvider3 in a new Lazy. The factory can ask for a deferred
          // MapController repeatedly, and nothing is built until one of those Lazy values is read.
          final Provider<Lazy<MapController>> mapProvider21 = ProviderOfLazy.create(mapProvider1);
          Provider<Clock> clockProvider2 = appComponent.clockProvider2;
          if (clockProvider2 == null) {
            clockProvider2 = appComponent.clockProvider2 = new ScopedProvider<Clock>(appComponent,1);
          }
          Provider<ExecutorProvider> executors1 = appComponent.executors;
          if (executors1 == null) {
            executors1 = appComponent.executors = new ScopedProvider<ExecutorProvider>(appComponent,5);
          }
          Provider<Ue3Logger> contributionsProvider = this.contributionsProvider;
          if (contributionsProvider == null) {
            contributionsProvider = this.contributionsProvider = new ModuleProvider<Ue3Logger>(this,75);
          }
          final ExperienceManagerFactory experienceManagerFactory11 = new ExperienceManagerFactory(mapGBProvider, mapProvider21, clockProvider2, executors1, contributionsProvider);
          Provider<ExperiencesActionHandler> experiencesActionProvider = this.experiencesActionProvider;
          if (experiencesActionProvider == null) {
            experiencesActionProvider = this.experiencesActionProvider = new ModuleProvider<ExperiencesActionHandler>(this,58);
          }
          // DoubleCheck.lazy resolves on the first get() and memoizes the result. The handler and
          // presenter are not built while the manager is being created.
          final Lazy<ExperiencesActionHandler> experiencesActionProvider1 = DoubleCheck.lazy(experiencesActionProvider);
          Provider<PlacePresenter> placeProvider = this.placeProvider;
          if (placeProvider == null) {
            placeProvider = this.placeProvider = new ModuleProvider<PlacePresenter>(this,17);
          }
          final Lazy<PlacePresenter> placeProvider1 = DoubleCheck.lazy(placeProvider);
          final ExperienceNotifier experienceNotifier11 = new ExperienceNotifier(experiencesActionProvider1, placeProvider1);
          // Null checks keep the non-@Nullable contract. A null dependency fails here with
          // NullPointerException rather than reaching a constructor.
          final MapController mapConfig = getMapModule().getMapConfig();
          if (mapConfig == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          final EventBus threadManager = appComponent.parentComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final ExecutorProvider taskScheduler = appComponent.parentComponent.getTaskScheduler();
          if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final ExperienceManager experienceManager = new ExperienceManager(experienceManagerFactory11, experienceNotifier11, mapConfig, threadManager, taskScheduler);
          // reentrantCheck throws if building the manager recursively stored a different instance
          // in this field. Otherwise it returns the new instance, which then replaces the
          // sentinel.
          localRef = cachedValue35 = DoubleCheck.reentrantCheck(cachedValue35, experienceManager);
        }
      }
    }
    return (ExperienceManager) localRef;
  }

  /**
   * The overlay wraps the shared ExperienceManager. Creation holds the overlay's sentinel lock and
   * then takes the manager's, so that lock order must not be reversed.
   */
  @SuppressWarnings("unchecked")
  final ExperienceOverlay experiencesController() {
    Object localRef = cachedValue34;
    if (localRef instanceof MemoizedSentinel) {
      synchronized (localRef) {
        localRef = cachedValue34;
        if (localRef instanceof MemoizedSentinel) {
          // Goes through the cached accessor, so the overlay and other callers get the same
          // manager instance.
          final ExperienceManager experiencesManager1 = experiencesManager();
          final ExperienceOverlay experienceOverlay = new ExperienceOverlay(experiencesManager1);
          localRef = cachedValue34 = DoubleCheck.reentrantCheck(cachedValue34, experienceOverlay);
        }
      }
    }
    return (ExperienceOverlay) localRef;
  }

  /**
   * Built once per component from the activity and the parent's account manager.
   */
  @SuppressWarnings("unchecked")
  final ExploreController exploreManager() {
    Object localRef = exploreControllerInstance;
    if (localRef instanceof MemoizedSentinel) {
      synchronized (localRef) {
        localRef = exploreControllerInstance;
        if (localRef instanceof MemoizedSentinel) {
          final BaseFragmentActivity activity = (BaseFragmentActivity) this.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          final ClockProvider accountManager = appComponent.parentComponent.getAccountManager();
          if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final ExploreController exploreController = new ExploreController(activity, accountManager);
          localRef = exploreControllerInstance = DoubleCheck.reentrantCheck(exploreControllerInstance, exploreController);
        }
      }
    }
    return (ExploreController) localRef;
  }

  /**
   * Not cached: every call returns a new ConfidentialityReminder. Only the client-config provider
   * stored on appComponent is reused.
   */
  final ConfidentialityReminder timingReporter() {
    Provider clientConfigProvider2 = appComponent.clientConfigProvider2;
    if (clientConfigProvider2 == null) {
      clientConfigProvider2 = appComponent.clientConfigProvider2 = new ScopedProvider<>(appComponent,7);
    }
    // The client config is resolved on first get() of this Lazy, not when the reminder is created.
    final Lazy clientConfigProvider1 = DoubleCheck.lazy(clientConfigProvider2);
    final Clock timeSource = appComponent.parentComponent.getTimeSource();
    if (timeSource == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new ConfidentialityReminder(clientConfigProvider1, timeSource);
  }

  /**
   * Looked up in the service map on every call and never cached here. A missing service throws
   * NullPointerException.
   */
  final MyLocationHost myLocationManager() {
    final MyLocationHost myLocationHost = getServiceMap().getService(MyLocationHost.class);
    if (myLocationHost == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return myLocationHost;
  }

  final ReportMapIssueNavigator reportMapIssueManager() {
    final ReportMapIssueNavigator reportMapIssueNavigator = getServiceMap().getService(ReportMapIssueNavigator.class);
    if (reportMapIssueNavigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return reportMapIssueNavigator;
  }

  /**
   * Built once per component from the activity, the view binder and the parent's thread manager.
   */
  @SuppressWarnings("unchecked")
  final TutorialManager tutorialManager() {
    Object localRef = cachedValue38;
    if (localRef instanceof MemoizedSentinel) {
      synchronized (localRef) {
        localRef = cachedValue38;
        if (localRef instanceof MemoizedSentinel) {
          final BaseFragmentActivity activity = (BaseFragmentActivity) this.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          final Binder2 viewBinder = getViewBinder();
          final EventBus threadManager = appComponent.parentComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final TutorialManager tutorialManager = new TutorialManager(activity, viewBinder, threadManager);
          localRef = cachedValue38 = DoubleCheck.reentrantCheck(cachedValue38, tutorialManager);
        }
      }
    }
    return (TutorialManager) localRef;
  }

  /**
   * Builds the feedback controller once per component. Most collaborators are taken directly, but
   * layers, my-location, report-map-issue, start-page and tutorial come as Lazy values and are not
   * built until the controller reads them.
   */
  @SuppressWarnings("unchecked")
  final FeedbackController feedbackManager() {
    Object localRef = feedbackControllerInstance;
    if (localRef instanceof MemoizedSentinel) {
      synchronized (localRef) {
        localRef = feedbackControllerInstance;
        if (localRef instanceof MemoizedSentinel) {
          final BaseFragmentActivity activity = (BaseFragmentActivity) this.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          final MapController mapConfig = getMapModule().getMapConfig();
          if (mapConfig == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          final EventBus threadManager = appComponent.parentComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final EventLogger assistantManager = appComponent.parentComponent.getAssistantManager();
          if (assistantManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final ServerParameters connectivityMonitor = appComponent.parentComponent.getConnectivityMonitor();
          if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final AccountManager2 loginManager = appComponent.parentComponent.getLoginManager();
          if (loginManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final ExecutorProvider taskScheduler = appComponent.parentComponent.getTaskScheduler();
          if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final ClockProvider accountManager = appComponent.parentComponent.getAccountManager();
          if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final LocationProvider locationProvider2 = appComponent.getLocationProvider2();
          // The alert controller is wrapped in a Lazy, so it is resolved only on first get().
          final Lazy alertControllerProvider1 = DoubleCheck.lazy(appComponent.alertControllerProvider());
          final MainMapState activityStateModule = provideActivityStateModule();
          final ReplayController permissionManager2 = appComponent.parentComponent.getPermissionManager2();
          if (permissionManager2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // A fresh reminder, owned only by this controller, because timingReporter() does not
          // cache.
          final ConfidentialityReminder timingReporter1 = timingReporter();
          Provider<LayersController> layersControllerProvider = this.layersControllerProvider;
          if (layersControllerProvider == null) {
            layersControllerProvider = this.layersControllerProvider = new ModuleProvider<LayersController>(this,13);
          }
          // Deferred until first get(). After that, the controller keeps reusing the same resolved
          // instance.
          final Lazy<LayersController> layersControllerProvider1 = DoubleCheck.lazy(layersControllerProvider);
          Provider<MyLocationHost> myLocationProvider = this.myLocationProvider;
          if (myLocationProvider == null) {
            myLocationProvider = this.myLocationProvider = new ModuleProvider<MyLocationHost>(this,78);
          }
          final Lazy<MyLocationHost> myLocationProvider1 = DoubleCheck.lazy(myLocationProvider);
          Provider<ReportMapIssueNavigator> reportMapIssueProvider = this.reportMapIssueProvider;
          if (reportMapIssueProvider == null) {
            reportMapIssueProvider = this.reportMapIssueProvider = new ModuleProvider<ReportMapIssueNavigator>(this,79);
          }
          final Lazy<ReportMapIssueNavigator> reportMapIssueProvider1 = DoubleCheck.lazy(reportMapIssueProvider);
          Provider<StartPageView> startPageProvider = this.startPageProvider;
          if (startPageProvider == null) {
            startPageProvider = this.startPageProvider = new ModuleProvider<StartPageView>(this,47);
          }
          final Lazy<StartPageView> startPageProvider1 = DoubleCheck.lazy(startPageProvider);
          Provider<TutorialManager> tutorialProvider2 = this.tutorialProvider2;
          if (tutorialProvider2 == null) {
            tutorialProvider2 = this.tutorialProvider2 = new ModuleProvider<TutorialManager>(this,80);
          }
          final Lazy<TutorialManager> tutorialProvider21 = DoubleCheck.lazy(tutorialProvider2);
          final Application application = appComponent.parentComponent.getApplication();
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          CacheManager cacheManager = appComponent.parentComponent.getCacheManager();
          if (cacheManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          EventBus threadManager12 = appComponent.parentComponent.getThreadManager();
          if (threadManager12 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Clock timeSource2 = appComponent.parentComponent.getTimeSource();
          if (timeSource2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // ShakeDetector is built here rather than cached. Because the controller itself is
          // cached, there is one detector per component.
          final ShakeDetector shakeDetector = new ShakeDetector(application, cacheManager, threadManager12, timeSource2);
          final CacheEntry eventLogger1 = appComponent.parentComponent.getEventLogger();
          if (eventLogger1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Arguments are positional. Their order must match the FeedbackController constructor,
          // and several share a type (e.g. two EventBus values), so a swap would compile.
          final FeedbackController feedbackController = new FeedbackController(activity, mapConfig, threadManager, assistantManager, connectivityMonitor, loginManager, taskScheduler, accountManager, locationProvider2, alertControllerProvider1, activityStateModule, permissionManager2, preferenceStore, timingReporter1, layersControllerProvider1, myLocationProvider1, reportMapIssueProvider1, startPageProvider1, tutorialProvider21, shakeDetector, eventLogger1);
          localRef = feedbackControllerInstance = DoubleCheck.reentrantCheck(feedbackControllerInstance, feedbackController);
        }
      }
    }
    return (FeedbackController) localRef;
  }

  /**
   * Caches a LocationTrackingController built on the recording control from the app's location
   * component.
   */
  final LocationTrackingController locationReporter() {
    Object localRef = cachedValue39;
    if (localRef instanceof MemoizedSentinel) {
      synchronized (localRef) {
        localRef = cachedValue39;
        if (localRef instanceof MemoizedSentinel) {
          // Taken from the location component on appComponent, not from parentComponent.
          final RecordingControl recordingControl = appComponent.locationComponent.getRecordingControl();
          if (recordingControl == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final LocationTrackingController locationTrackingController = new LocationTrackingController(recordingControl);
          localRef = cachedValue39 = DoubleCheck.reentrantCheck(cachedValue39, locationTrackingController);
        }
      }
    }
    return (LocationTrackingController) localRef;
  }

  /**
   * Builds the intent handler once per component. It combines an ExternalIntentHandler with the
   * popup host and a resolver provider.
   */
  @SuppressWarnings("unchecked")
  final ScreenWakeIntentHandler presenceManager() {
    Object localRef = cachedValue40;
    if (localRef instanceof MemoizedSentinel) {
      synchronized (localRef) {
        localRef = cachedValue40;
        if (localRef instanceof MemoizedSentinel) {
          final BaseFragmentActivity activity = (BaseFragmentActivity) this.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          final Object emptyParams = ExternalIntentHandler.emptyParams;
          final MainMapState activityStateModule = provideActivityStateModule();
          final ServerParameters connectivityMonitor = appComponent.parentComponent.getConnectivityMonitor();
          if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final EventLogger assistantManager = appComponent.parentComponent.getAssistantManager();
          if (assistantManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final Application application = appComponent.parentComponent.getApplication();
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final ApplicationHelper applicationHelper = new ApplicationHelper(application);
          final ExternalIntentModule externalIntentModule = new ExternalIntentModule(applicationHelper);
          // Same reuse rule as the other provider fields: a stored provider is used, and a missing
          // one is created and stored.
          final Provider<DirectionsIntentHandler> directionsIntentProvider = this.directionsIntentProvider;
          Provider<DirectionsIntentHandler> directionsIntentProvider1;
          if (directionsIntentProvider == null) {
            directionsIntentProvider1 = this.directionsIntentProvider = new ModuleProvider<DirectionsIntentHandler>(this,317);
          } else {
            directionsIntentProvider1 = directionsIntentProvider;
          }
          // Directions handling is deferred until the intent handler first reads this Lazy.
          final Lazy<DirectionsIntentHandler> directionsIntentProvider2 = DoubleCheck.lazy(directionsIntentProvider1);
          Provider clockProvider6 = appComponent.clockProvider6;
          if (clockProvider6 == null) {
            clockProvider6 = appComponent.clockProvider6 = new ScopedProvider<>(appComponent,95);
          }
          // clockProvider6 lives on appComponent, so it is shared beyond this component. This Lazy
          // still memoizes its own first result.
          final Lazy clockProvider61 = DoubleCheck.lazy(clockProvider6);
          final ExternalIntentHandler externalIntentHandler = new ExternalIntentHandler(activityStateModule, connectivityMonitor, assistantManager, externalIntentModule, directionsIntentProvider2, clockProvider61);
          final PopupHost layoutController = provideLayoutController();
          final Provider<ExternalIntentResolver> pProvider = this.pProvider;
          Provider<ExternalIntentResolver> pProvider1;
          if (pProvider == null) {
            pProvider1 = this.pProvider = new ModuleProvider<ExternalIntentResolver>(this,83);
          } else {
            pProvider1 = pProvider;
          }
          // The resolver is passed as a Provider, not a Lazy. Every get() the handler makes goes
          // to the ModuleProvider, with no memoization added here.
          final ScreenWakeIntentHandler screenWakeIntentHandler = new ScreenWakeIntentHandler(activity, externalIntentHandler, layoutController, pProvider1);
          localRef = cachedValue40 = DoubleCheck.reentrantCheck(cachedValue40, screenWakeIntentHandler);
        }
      }
    }
    return (ScreenWakeIntentHandler) localRef;
  }

  /**
   * Looked up in the service map on every call and never cached here. A missing service throws
   * NullPointerException.
   */
  final ActivityDependencies locationSharingManager() {
    final ActivityDependencies activityDependencies = getServiceMap().getService(ActivityDependencies.class);
    if (activityDependencies == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return activityDependencies;
  }

  /**
   * Looked up in the service map on every call and never cached here. A missing service throws
   * NullPointerException.
   */
  final PlanningItemsView planningManager() {
    final PlanningItemsView planningItemsView = getServiceMap().getService(PlanningItemsView.class);
    if (planningItemsView == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return planningItemsView;
  }

  /**
   * Unlike the other service-map accessors, this caches the looked-up service. Later changes to
   * that service-map entry are not seen by this component.
   */
  @SuppressWarnings("unchecked")
  final VisibilityListener dataSourceManager() {
    Object localRef = cachedValue43;
    if (localRef instanceof MemoizedSentinel) {
      synchronized (localRef) {
        localRef = cachedValue43;
        if (localRef instanceof MemoizedSentinel) {
          final VisibilityListener visibilityListener = getServiceMap().getService(VisibilityListener.class);
          if (visibilityListener == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          localRef = cachedValue43 = DoubleCheck.reentrantCheck(cachedValue43, visibilityListener);
        }
      }
    }
    return (VisibilityListener) localRef;
  }

  /**
   * Built once per component around the parent's thread manager.
   */
  @SuppressWarnings("unchecked")
  final SunBasedNightDetector profileManager() {
    Object localRef = cachedValue44;
    if (localRef instanceof MemoizedSentinel) {
      synchronized (localRef) {
        localRef = cachedValue44;
        if (localRef instanceof MemoizedSentinel) {
          final EventBus threadManager = appComponent.parentComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          final SunBasedNightDetector sunBasedNightDetector = new SunBasedNightDetector(threadManager);
          localRef = cachedValue44 = DoubleCheck.reentrantCheck(cachedValue44, sunBasedNightDetector);
        }
      }
    }
    return (SunBasedNightDetector) localRef;
  }
}
