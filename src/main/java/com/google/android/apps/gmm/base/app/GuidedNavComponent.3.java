package com.google.android.apps.gmm.base.app;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.api.BaseGmmActivity;
import com.google.android.apps.gmm.directions.common.data.DirectionsDataSource;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictionsManager;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.avoidance.DirectionsItemFactory;
import com.google.android.apps.gmm.directions.steps.model.DirectionsItemModel;
import com.google.android.apps.gmm.display.api.DisplayController;
import com.google.android.apps.gmm.login.api.AccountManager;
import com.google.android.apps.gmm.navigation.media.api.MediaController;
import com.google.android.apps.gmm.navigation.media.api.MediaDetails;
import com.google.android.apps.gmm.navigation.media.api.callbacks.MediaCallbacks;
import com.google.android.apps.gmm.navigation.media.notification.MediaNotificationController;
import com.google.android.apps.gmm.navigation.media.playback.MediaPlaybackController;
import com.google.android.apps.gmm.navigation.service.alert.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.logging.api.NavigationLogger;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.navigation.ui.assistant.AssistantControllerImpl;
import com.google.android.apps.gmm.navigation.ui.assistant.api.AssistantController;
import com.google.android.apps.gmm.navigation.ui.assistant.handlers.AssistantIntegrationHandler;
import com.google.android.apps.gmm.navigation.ui.assistant.handlers.AssistantSearchHandler;
import com.google.android.apps.gmm.navigation.ui.auto.status.AndroidAutoStatus;
import com.google.android.apps.gmm.navigation.ui.common.api.NavStateProvider;
import com.google.android.apps.gmm.navigation.ui.common.alerts.ReportIncidentMenuItem;
import com.google.android.apps.gmm.navigation.ui.common.alerts.SearchEnrouteMenuItem;
import com.google.android.apps.gmm.navigation.ui.dialogs.PromptsPresenterImpl;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavModule;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.DirectionsDialogPresenter;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavPageController;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavPanel;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.ManeuverCardModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.ManeuverCardModelFactory;
import com.google.android.apps.gmm.navigation.ui.guidednav.controller.GuidedNavController;
import com.google.android.apps.gmm.navigation.ui.guidednav.display.lane.GuidedNavLaneSource;
import com.google.android.apps.gmm.navigation.ui.guidednav.display.lane.LaneColorScheme;
import com.google.android.apps.gmm.navigation.ui.guidednav.display.lane.LaneRenderer;
import com.google.android.apps.gmm.navigation.ui.guidednav.lanes.LaneGuidanceModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.GuidedNavState;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverColors;
import com.google.android.apps.gmm.navigation.ui.prompts.api.PromptsPresenter;
import com.google.android.apps.gmm.navigation.ui.speedlimits.SpeedLimitController;
import com.google.android.apps.gmm.navigation.ui.speedlimits.SpeedLimitModel;
import com.google.android.apps.gmm.navigation.ui.speedlimits.SpeedLimitsSettings;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitModelHolder;
import com.google.android.apps.gmm.search.api.SearchController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.Clock;
import com.google.android.apps.gmm.tutorial.ThrottledTutorialManager;
import com.google.android.apps.gmm.usage.api.UsageReporter;
import com.google.android.apps.gmm.util.connectivity.ConnectivityMonitor;
import com.google.android.apps.gmm.util.metrics.api.MetricsRecorder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.assistant.appintegration.AppIntegrationClient;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.common.a.bb;
import com.google.common.a.bv;
import com.google.common.util.a.cg;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Builds and caches the guided-navigation bindings for one activity component. The Object cache
 * fields count as unbuilt only while they hold a MemoizedSentinel. Any other value, including
 * null, is returned as it is.
 */
final class GuidedNavComponent implements dagger.a.b_2 {
  /**
   * These provider fields are filled on first use without a lock. Once stored, later calls reuse
   * the same provider object.
   */
  private volatile Provider<MediaDetails> mediaDetailsProvider;
  private volatile Provider<MediaCallbacks> mediaCallbacksProvider;
  private volatile Provider<MediaNotificationController> mediaNotificationProvider;
  public volatile Provider instanceProvider;
  private volatile Provider<LicensePlateRestrictionsFactory> licensePlateRestrictionsFactoryProvider;
  public volatile Provider<MediaController> mediaControllerProvider;
  private volatile Provider<DirectionsItemModel> directionsProvider;
  private volatile Provider<AppIntegrationClient> appIntegrationClientProvider;
  private volatile Provider<LaneGuidanceModel> laneGuidanceModelProvider;
  private volatile Provider<ManeuverCardModel> maneuverCardModelProvider;
  private volatile Provider<LaneRenderer> laneRendererProvider;
  private volatile Provider<GuidedNavLaneSource> laneSourceProvider;
  private volatile Provider<Boolean> featureEnabledProvider;
  public final ActivityComponentImpl moduleComponent;
  /**
   * These are volatile so that a read outside the lock sees a fully built instance after another
   * thread has stored it.
   */
  private volatile Object mediaSessionInstance;
  private volatile Object fragmentHolderCache;
  private volatile Object controlsCache;
  private volatile Object guidedNavPageInstance;
  private volatile Object notificationCache;
  private volatile Object menuItemCache;
  private volatile Object laneSourceInstance;
  private volatile Object assistantControllerInstance;
  private volatile Object assistantIntegrationInstance;
  private volatile Object guidedNavHandlerInstance;
  private volatile Object speedLimitModelHolderInstance;
  private volatile Object promptsPresenterInstance;
  private volatile Object optionalNavStateInstance;
  private volatile Object mediaController;
  public final GuidedNavModule guidedNavModule;

  // Each cached binding is built once, under a lock on its unset sentinel.
  final GuidedNavLaneSource provideLaneColorScheme() {
    Object cached = laneSourceInstance;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = laneSourceInstance;
        if (result instanceof MemoizedSentinel) {
          // The context is the activity. It is used both for color resources and for resolving the
          // maneuver colors.
          Context context = moduleComponent.activity;
          Resources resources = context.getResources();
          int defaultBackgroundColor = resources.getColor(R.color.quantum_greywhite1000);
          int defaultAccentColor = resources.getColor(R.color.qu_google_green_400);
          int defaultForegroundColor = resources.getColor(R.color.quantum_greywhite1000);
          int activeBackgroundColor = resources.getColor(R.color.quantum_greywhite1000);
          int activeAccentColor = resources.getColor(R.color.quantum_googgreen);
          int activeForegroundColor = resources.getColor(R.color.quantum_greywhite1000);
          // This is the same context's resources, read again for the inactive scheme only.
          Resources inactiveResources = context.getResources();
          // Maneuver colors are resolved once and shared by all three schemes. Only the
          // background, accent and foreground colors differ between schemes.
          int primaryManeuverColor = ManeuverColors.primary().resolve(context);
          int secondaryManeuverColor = ManeuverColors.secondary().resolve(context);
          LaneColorScheme defaultColors = new LaneColorScheme(defaultBackgroundColor,
              defaultAccentColor, defaultForegroundColor, primaryManeuverColor, secondaryManeuverColor);
          LaneColorScheme activeColors = new LaneColorScheme(activeBackgroundColor,
              activeAccentColor, activeForegroundColor, primaryManeuverColor, secondaryManeuverColor);
          // The inactive scheme differs from the default one only in its accent color, which is
          // quantum_grey instead of green.
          LaneColorScheme inactiveColors = new LaneColorScheme(inactiveResources.getColor(R.color.quantum_greywhite1000),
              inactiveResources.getColor(R.color.quantum_grey),
              inactiveResources.getColor(R.color.quantum_greywhite1000), primaryManeuverColor, secondaryManeuverColor);
          // The inactive scheme fills both of the last two arguments.
          GuidedNavLaneSource laneSource = new GuidedNavLaneSource(defaultColors,
              activeColors, inactiveColors, inactiveColors);
          if (laneSource == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // reentrantCheck returns the new instance. It throws if building it re-entered this
          // method and stored a different object first.
          laneSourceInstance = DoubleCheck.reentrantCheck(laneSourceInstance, laneSource);
          result = laneSource;
        }
      }
    } else {
      result = cached;
    }
    return (GuidedNavLaneSource) result;
  }

  /**
   * Not cached: every call returns a new factory. The factory gets the stored providers, so
   * nothing they supply is built until the factory asks for it.
   */
  private final ManeuverCardModelFactory createNavViewModel() {
    ActivityComponentImpl activityComponent = moduleComponent;
    Provider activityProvider = activityComponent.activityProvider;
    Provider guidedNavProvider = activityComponent.guidedNavProvider;
    if (guidedNavProvider == null) {
      // The new provider is stored on the activity component, so other callers share it.
      guidedNavProvider = new ActivitySwitchingProvider<GuidedNavState>(activityComponent, 838);
      activityComponent.guidedNavProvider = guidedNavProvider;
    }
    AppComponentImpl appComponent = moduleComponent.appComponent;
    Provider clockProvider = appComponent.clockProvider;
    if (clockProvider == null) {
      clockProvider = new AppSwitchingProvider<Clock>(appComponent, 332);
      appComponent.clockProvider = clockProvider;
    }
    // This provider comes from the app component on every call and is not stored here.
    Provider directionsControllerProvider = moduleComponent.appComponent.getDirectionsController();
    Provider maneuverCardModel = maneuverCardModelProvider;
    if (maneuverCardModel == null) {
      maneuverCardModel = new GuidedNavSwitchingProvider<ManeuverCardModel>(this, 9);
      maneuverCardModelProvider = maneuverCardModel;
    }
    Provider laneGuidanceModel = laneGuidanceModelProvider;
    if (laneGuidanceModel == null) {
      laneGuidanceModel = new GuidedNavSwitchingProvider<LaneGuidanceModel>(this, 10);
      laneGuidanceModelProvider = laneGuidanceModel;
    }
    Provider laneRenderer = laneRendererProvider;
    if (laneRenderer == null) {
      laneRenderer = new GuidedNavSwitchingProvider<LaneRenderer>(this, 11);
      laneRendererProvider = laneRenderer;
    }
    Provider laneSource = laneSourceProvider;
    if (laneSource == null) {
      laneSource = new GuidedNavSwitchingProvider<GuidedNavLaneSource>(this, 12);
      laneSourceProvider = laneSource;
    }
    Provider featureEnabled = featureEnabledProvider;
    if (featureEnabled == null) {
      featureEnabled = new GuidedNavSwitchingProvider<Boolean>(this, 13);
      featureEnabledProvider = featureEnabled;
    }
    Provider directions = this.directionsProvider;
    if (directions == null) {
      directions = new GuidedNavSwitchingProvider<DirectionsItemModel>(this, 14);
      this.directionsProvider = directions;
    }
    return new ManeuverCardModelFactory(activityProvider, guidedNavProvider, clockProvider, directionsControllerProvider,
        maneuverCardModel, laneGuidanceModel, laneRenderer, laneSource, featureEnabled, directions);
  }

  /**
   * Unlike the other cached bindings, this has no null check. Construction only needs the
   * activity.
   */
  final AppIntegrationClient getAssistantIntegration() {
    Object instance = assistantIntegrationInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = assistantIntegrationInstance;
        if (instance instanceof MemoizedSentinel) {
          android.support.v7.app.p activity = moduleComponent.activity;
          instance = new AppIntegrationClient(activity);
          assistantIntegrationInstance = DoubleCheck.reentrantCheck(assistantIntegrationInstance, instance);
        }
      }
    }
    return (AppIntegrationClient) instance;
  }

  /**
   * Builds the assistant controller once. It assembles the search handler and the integration
   * handler, which share the activity and component providers.
   */
  private final AssistantController getAssistantController() {
    Object cached = this.assistantControllerInstance;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = this.assistantControllerInstance;
        if (result instanceof MemoizedSentinel) {
          // A null activity aborts construction. The field keeps its sentinel, so the next call
          // tries again.
          BaseGmmActivity activity = (BaseGmmActivity) moduleComponent.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Each null check throws before anything is stored. A missing dependency therefore
          // leaves this binding unbuilt rather than cached in a partial state.
          ServerParameters serverParameters = moduleComponent.appComponent.dependencies.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          SearchController searchController = moduleComponent.appComponent.getSearchController();
          AndroidAutoStatus autoStatus = moduleComponent.appComponent.getAndroidAutoStatus();
          ActivityComponentImpl activityComponent = moduleComponent;
          Provider gmmActivityProvider = activityComponent.gmmActivityProvider;
          if (gmmActivityProvider == null) {
            gmmActivityProvider = new ActivitySwitchingProvider<BaseGmmActivity>(activityComponent, 21);
            activityComponent.gmmActivityProvider = gmmActivityProvider;
          }
          Provider navigationProvider = moduleComponent.getNavigationProvider();
          AppComponentImpl appComponent = moduleComponent.appComponent;
          Provider<MetricsRecorder> metricsRecorderProvider = appComponent.metricsRecorderProvider;
          if (metricsRecorderProvider == null) {
            metricsRecorderProvider = new AppSwitchingProvider<>(appComponent, 14);
            appComponent.metricsRecorderProvider = (Provider) metricsRecorderProvider;
          }
          AssistantSearchHandler searchHandler = new AssistantSearchHandler(gmmActivityProvider,
              navigationProvider, metricsRecorderProvider);
          ActivityComponentImpl integrationComponent = moduleComponent;
          // By this point the provider was stored a few lines above, so both handlers receive the
          // same provider object.
          Provider integrationActivityProvider = integrationComponent.gmmActivityProvider;
          if (integrationActivityProvider == null) {
            integrationActivityProvider = new ActivitySwitchingProvider<BaseGmmActivity>(integrationComponent, 21);
            integrationComponent.gmmActivityProvider = integrationActivityProvider;
          }
          Provider appIntegrationClient = appIntegrationClientProvider;
          if (appIntegrationClient == null) {
            // The integration client reaches the handler only through this provider.
            // getAssistantIntegration, which caches one client per component, is not called here.
            appIntegrationClient = new GuidedNavSwitchingProvider<AppIntegrationClient>(this, 15);
            appIntegrationClientProvider = appIntegrationClient;
          }
          AppComponentImpl usageComponent = moduleComponent.appComponent;
          Provider usageReporterProvider = usageComponent.usageReporterProvider;
          if (usageReporterProvider == null) {
            usageReporterProvider = new AppSwitchingProvider<UsageReporter>(usageComponent, 273);
            usageComponent.usageReporterProvider = usageReporterProvider;
          }
          AppComponentImpl executorComponent = moduleComponent.appComponent;
          Provider<cg> backgroundExecutorProvider = executorComponent.backgroundExecutorProvider;
          if (backgroundExecutorProvider == null) {
            backgroundExecutorProvider = new AppSwitchingProvider<>(executorComponent, 318);
            executorComponent.backgroundExecutorProvider = (Provider) backgroundExecutorProvider;
          }
          AssistantIntegrationHandler integrationHandler = new AssistantIntegrationHandler(integrationActivityProvider,
              appIntegrationClient, usageReporterProvider, backgroundExecutorProvider);
          EventBus eventBus = moduleComponent.appComponent.dependencies.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The event bus is fetched last. A null bus still throws before the controller exists.
          result = new AssistantControllerImpl(activity, serverParameters, searchController, autoStatus,
              searchHandler, integrationHandler, eventBus);
          this.assistantControllerInstance = DoubleCheck.reentrantCheck(this.assistantControllerInstance, result);
        }
      }
    } else {
      result = cached;
    }
    return (AssistantController) result;
  }

  /**
   * Builds the page controller once. While this lock is held it calls other cached getters, each
   * of which takes its own sentinel lock.
   */
  private final GuidedNavPageController getGuidedNavController() {
    Object cached = guidedNavPageInstance;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = guidedNavPageInstance;
        if (result instanceof MemoizedSentinel) {
          GuidedNavModule module = guidedNavModule;
          // These calls run before the constructor. A failure in any of them leaves this field
          // unset, so the next call retries the whole build.
          GuidedNavController guidedNavController = provideGuidedNavController();
          ActivityComponentImpl activityComponent = moduleComponent;
          android.support.v7.app.p activity = activityComponent.activity;
          EventLogger eventLogger = activityComponent.appComponent.dependencies.getEventLogger();
          if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          SearchEnrouteMenuItem searchEnrouteMenuItem = provideNavigationRouter();
          ReportIncidentMenuItem reportIncidentMenuItem = provideNavigationNotifier();
          // The media controller binding is used as a MediaPlaybackController. The cast fails with
          // ClassCastException if the bound type is different.
          MediaPlaybackController mediaPlaybackController = (MediaPlaybackController) provideMediaController();
          AlertMuteController alertMuteController = moduleComponent.appComponent.getAlertMuteController();
          // A new maneuver card factory is made here. It is kept only by the page controller.
          ManeuverCardModelFactory maneuverCardModelFactory = createNavViewModel();
          Provider navigationProvider = moduleComponent.getNavigationProvider();
          ThrottledTutorialManager tutorialManager = moduleComponent.appComponent.getTutorialManager();
          ServerParameters serverParameters = moduleComponent.appComponent.dependencies.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          EventBus eventBus = moduleComponent.appComponent.dependencies.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // DoubleCheck.lazy defers the first get() on the provider until the page controller asks
          // for it, then returns that same value on every later get().
          Lazy navigationState = DoubleCheck.lazy(moduleComponent.appComponent.getNavigationStateProvider());
          GuidedNavPanel guidedNavPanel = provideGuidedNavPanel();
          // The assistant controller is built or fetched here, so building the page controller
          // also builds the assistant controller.
          AssistantController assistantController = getAssistantController();
          PreferenceStore preferenceStore = moduleComponent.appComponent.dependencies.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          result = new GuidedNavPageController(module, guidedNavController, activity, eventLogger,
              searchEnrouteMenuItem, reportIncidentMenuItem, mediaPlaybackController, alertMuteController,
              maneuverCardModelFactory, navigationProvider, tutorialManager, serverParameters, eventBus,
              navigationState, guidedNavPanel, assistantController, preferenceStore);
          guidedNavPageInstance = DoubleCheck.reentrantCheck(guidedNavPageInstance, result);
        }
      }
    } else {
      result = cached;
    }
    return (GuidedNavPageController) result;
  }

  /**
   * Builds the speed-limit model holder once, together with a new model and settings object.
   */
  private final SpeedLimitModelHolder getSpeedLimitsController() {
    Object cached = this.speedLimitModelHolderInstance;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = this.speedLimitModelHolderInstance;
        if (result instanceof MemoizedSentinel) {
          EventBus eventBus = moduleComponent.appComponent.dependencies.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PreferenceStore preferenceStore = moduleComponent.appComponent.dependencies.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          if (moduleComponent.appComponent.dependencies.getSpeedLimitSource() == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ServerParameters serverParameters = moduleComponent.appComponent.dependencies.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          moduleComponent.appComponent.getTutorialManager();
          // Only the holder is cached. The SpeedLimitController that creates it is not stored in
          // this component.
          result = new SpeedLimitController(preferenceStore, serverParameters,
              new SpeedLimitModel(eventBus),
              new SpeedLimitsSettings(preferenceStore),
              com.google.common.logging.aq.EF, null, null, null, null, false).speedLimitModelHolder;
          this.speedLimitModelHolderInstance = DoubleCheck.reentrantCheck(this.speedLimitModelHolderInstance, result);
        }
      }
    } else {
      result = cached;
    }
    return (SpeedLimitModelHolder) result;
  }

  /**
   * Builds the directions dialog presenter once. It takes the same speed-limit holder and incident
   * menu item that the other cached getters return.
   */
  private final DirectionsDialogPresenter getGuidedNavEventHandler() {
    Object cached = guidedNavHandlerInstance;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = guidedNavHandlerInstance;
        if (result instanceof MemoizedSentinel) {
          GuidedNavController guidedNavController = provideGuidedNavController();
          ActivityComponentImpl activityComponent = moduleComponent;
          android.support.v7.app.p activity = activityComponent.activity;
          EventBus eventBus = activityComponent.appComponent.dependencies.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AccountManager accountManager = moduleComponent.appComponent.dependencies.getAccountManager();
          if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          EventLogger eventLogger = moduleComponent.appComponent.dependencies.getEventLogger();
          if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ViewBinder viewBinder = moduleComponent.getViewBinder();
          ReportIncidentMenuItem reportIncidentMenuItem = provideNavigationNotifier();
          // This is the cached holder, so the presenter and any other caller share one holder.
          SpeedLimitModelHolder speedLimitModelHolder = getSpeedLimitsController();
          cg backgroundExecutor = moduleComponent.appComponent.dependencies.getBackgroundExecutor();
          if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Executor uiExecutor = moduleComponent.appComponent.dependencies.getUiExecutor();
          if (uiExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl appComponent = moduleComponent.appComponent;
          Provider directionsDataSourceProvider = appComponent.directionsDataSourceProvider;
          if (directionsDataSourceProvider == null) {
            directionsDataSourceProvider = new AppSwitchingProvider<DirectionsDataSource>(appComponent, 181);
            appComponent.directionsDataSourceProvider = directionsDataSourceProvider;
          }
          ActivityComponentImpl restrictionsComponent = moduleComponent;
          Provider activityProvider = restrictionsComponent.activityProvider;
          AppComponentImpl restrictionsAppComponent = restrictionsComponent.appComponent;
          Provider restrictionsManagerProvider = restrictionsAppComponent.licensePlateRestrictionsManagerProvider;
          if (restrictionsManagerProvider == null) {
            restrictionsManagerProvider = new AppSwitchingProvider<LicensePlateRestrictionsManager>(restrictionsAppComponent, 10);
            restrictionsAppComponent.licensePlateRestrictionsManagerProvider = restrictionsManagerProvider;
          }
          Provider<ConnectivityMonitor> connectivityMonitorProvider = moduleComponent.getConnectivityMonitorProvider();
          Provider restrictionsFactoryProvider = licensePlateRestrictionsFactoryProvider;
          if (restrictionsFactoryProvider == null) {
            restrictionsFactoryProvider = new GuidedNavSwitchingProvider<LicensePlateRestrictionsFactory>(this, 16);
            licensePlateRestrictionsFactoryProvider = restrictionsFactoryProvider;
          }
          // The item factory is made fresh for this presenter. Its inputs are providers, so
          // nothing behind them is built yet.
          DirectionsItemFactory directionsItemFactory = new DirectionsItemFactory(directionsDataSourceProvider,
              activityProvider, restrictionsManagerProvider, connectivityMonitorProvider, restrictionsFactoryProvider);
          AndroidAutoStatus autoStatus = moduleComponent.appComponent.getAndroidAutoStatus();
          ActivityComponentImpl lazyComponent = moduleComponent;
          Provider lazyControllerProvider = lazyComponent.lazyControllerProvider;
          if (lazyControllerProvider == null) {
            lazyControllerProvider = new ActivitySwitchingProvider<>(lazyComponent, 46);
            lazyComponent.lazyControllerProvider = (Provider) lazyControllerProvider;
          }
          // The controller is resolved only on the first get() and then memoized by this Lazy.
          Lazy lazyController = DoubleCheck.lazy(lazyControllerProvider);
          ServerParameters serverParameters = moduleComponent.appComponent.dependencies.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          bb<DisplayController> displayController = moduleComponent.appComponent.getDisplayController();
          // The navigation UI controller is looked up from the activity at build time. If the
          // activity has none, construction throws and the presenter stays unbuilt.
          NavigationUiController navigationUiController = moduleComponent.getGmmActivity()
              .getController(NavigationUiController.class);
          if (navigationUiController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          NavigationLogger navigationLogger = moduleComponent.appComponent.getNavigationLogger();
          result = new DirectionsDialogPresenter(guidedNavController, activity, eventBus, accountManager,
              eventLogger, viewBinder, reportIncidentMenuItem, speedLimitModelHolder, backgroundExecutor,
              uiExecutor, directionsItemFactory, autoStatus, lazyController, serverParameters,
              displayController, navigationUiController, navigationLogger);
          guidedNavHandlerInstance = DoubleCheck.reentrantCheck(guidedNavHandlerInstance, result);
        }
      }
    } else {
      result = cached;
    }
    return (DirectionsDialogPresenter) result;
  }

  /**
   * The prompts presenter is created once per component, from the activity alone.
   */
  final PromptsPresenter providePromptsPresenter() {
    Object instance = this.promptsPresenterInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = this.promptsPresenterInstance;
        if (instance instanceof MemoizedSentinel) {
          android.support.v7.app.p activity = moduleComponent.activity;
          instance = (PromptsPresenter) new PromptsPresenterImpl(activity);
          this.promptsPresenterInstance = DoubleCheck.reentrantCheck(this.promptsPresenterInstance, instance);
        }
      }
    }
    return (PromptsPresenter) instance;
  }

  /**
   * Wraps the cached guided-nav controller once. The same wrapper is returned on every later call.
   */
  final bb<NavStateProvider> getOptionalNavState() {
    Object cached = optionalNavStateInstance;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = optionalNavStateInstance;
        if (result instanceof MemoizedSentinel) {
          GuidedNavController guidedNavController = provideGuidedNavController();
          if (guidedNavController == null) {
            // This throws without a message, unlike the other null checks. As elsewhere, the field
            // keeps its sentinel and the next call retries.
            throw new NullPointerException();
          }
          result = (bb) new bv<>(guidedNavController);
          optionalNavStateInstance = DoubleCheck.reentrantCheck(optionalNavStateInstance, result);
        }
      }
    } else {
      result = cached;
    }
    return (bb) result;
  }
}
