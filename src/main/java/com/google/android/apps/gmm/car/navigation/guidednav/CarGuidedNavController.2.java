/*
 * Runs the car guided-navigation screen as one CarListItem, with calls expected in the order
 * constructor, attach, then paired getScreen and detach, then destroy. attach builds the
 * GuidedNavComponent graph, a single GuidedNavPanelTransitioner, the prompt layer over the root
 * focus layout, and a view stack whose bottom entry is the status panel. The mute button and
 * route-option helpers push cards above that panel and set pendingFocusId, which getStackState
 * turns into a posted focus request once the panel is on top again. updateNavigationStatus
 * combines the ReadinessGate's ready flag with the panel mode and posts ArrivalEvent ACTIVATED or
 * DEACTIVATED on the event bus when the result changes. destroy drains the stack, unregisters
 * listeners and drops every reference that attach created.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;

import com.google.android.apps.gmm.action.ActionInfo;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.overlay.card.CarCardListBuilder;
import com.google.android.apps.gmm.car.overlay.card.PromptPresenter;
import com.google.android.apps.gmm.car.navigation.hud.GuidedNavAlternatesController;
import com.google.android.apps.gmm.car.navigation.api.StateListener;
import com.google.android.apps.gmm.car.navigation.guidednav.mutebutton.MuteButtonPresenter;
import com.google.android.apps.gmm.car.navigation.guidednav.panel.PanelMode;
import com.google.android.apps.gmm.car.navigation.guidednav.prompt.PromptListController;
import com.google.android.apps.gmm.car.navigation.guidednav.statuspanel.GuidedNavStatusPanelController;
import com.google.android.apps.gmm.car.navigation.guidednav.statuspanel.StatusPanelBinder;
import com.google.android.apps.gmm.car.navigation.guidednav.api.ContinueNavViewModel;
import com.google.android.apps.gmm.car.navigation.guidednav.viewmodel.PanelModeProvider;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsObservable;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.directions.ReadinessGate;
import com.google.android.apps.gmm.car.uikit.ViewStack;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.api.PanelTransitioner;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSource;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.TransitionTarget;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewTransition;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewTransitioner;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.car.views.FocusListener;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.model.NavigationServiceEvent;
import com.google.android.apps.gmm.navigation.service.model.RouteInfoHolder;
import com.google.android.apps.gmm.navigation.service.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.common.ServiceEventHandler;
import com.google.android.apps.gmm.navigation.ui.common.ServiceEventPresenter;
import com.google.android.apps.gmm.navigation.ui.common.ServiceEventSubscriber;
import com.google.android.apps.gmm.navigation.ui.freenav2.ArrivalEvent;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.ActiveNavigationCard;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavHeaderModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.ManeuverCardModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavFragmentPresenter;
import com.google.android.apps.gmm.navigation.ui.guidednav.presenter.RouteUpdateListener;
import com.google.android.apps.gmm.search.navigation.SearchHelper;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.probe.ConnectivityChecker;
import com.google.android.apps.gmm.shared.picture.ResourceDrawableProvider;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.user.UserPreferences;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dh;
import com.google.common.a.cu;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

/**
 * Controls the car guided navigation screen and the stack of views shown on it.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CarGuidedNavController implements CarListItem {

  /**
   * Whether navigation was last reported as active.
   */
  private boolean isNavigationActive;

  /**
   * RouteOptionsDismissTask resets this to false after it has advanced the stack and paused the
   * navigation card.
   */
  public boolean navigationPending;

  /**
   * Id of the view to focus once the status panel is on top again, or -1.
   */
  public int pendingFocusId;

  /**
   * Built in attach and set to null in destroy; holds the header model, the continue-nav view
   * model and the mute button presenter used throughout this class, so most methods need attach to
   * have run first.
   */
  public GuidedNavComponent guidedNavComponents;

  /**
   * Pushed as the first entry of the view stack in attach; getStackState compares the top entry to
   * this instance by identity to decide when a pending focus may be restored.
   */
  public GuidedNavStatusPanelController statusPanel;

  @f.a.a_2
  public PromptListController promptView;

  /**
   * The route options view, created on first use.
   */
  @f.a.a_2
  public CarListItem routeOptionsView;

  /**
   * Wraps viewStack; every card push in this package goes through its stack, and destroy drains
   * it, after which the stack must be empty.
   */
  public ViewStackDrainer uiController;

  /**
   * Created in attach over uiComponentSource and carUiSettings; getScreen takes the screen to
   * display from it and detach removes that listener again.
   */
  public ViewStack viewStack;

  /**
   * Shown in getScreen and hidden in detach; MuteStateSupplier reads its card list builder each
   * time it is called, so it must be non-null while that supplier is in use.
   */
  @f.a.a_2
  public PromptPresenter frameController;

  /**
   * The screen returned by getScreen; detach clears it.
   */
  @f.a.a_2
  private CarScreen currentNavView;

  /**
   * The root {@link DefaultFocusingFrameLayout} of the views created by this class.
   */
  public DefaultFocusingFrameLayout focusLayout;

  /**
   * The same GuidedNavPanelTransitioner instance that attach installs as the transition target; it
   * is passed to the status panel and to every card the view factory builds.
   */
  public PanelTransitioner transitionHandler;

  public boolean isFocusLocked;

  /**
   * ViewRefreshTask over the panel transitioner; refreshViews calls it to re-apply the panel state
   * to the current transition.
   */
  @f.a.a_2
  private Dismissable viewUpdater;

  /**
   * When true, updateNavigationStatus skips the panel-mode check, so navigation counts as active
   * whenever the readiness gate is ready.
   */
  public boolean statusPanelEnabled;

  public boolean attached;

  /**
   * ContinueNavListener set as the continue-nav view model's onContinueListener while the screen
   * is shown, between getScreen and detach.
   */
  private final Runnable stateListener;

  /**
   * Installed on focusLayout in attach and removed in destroy.
   */
  private final FocusListener focusListener;

  /**
   * Built once here so the same instance can be added to the header model in attach and removed by
   * identity in destroy.
   */
  private final Runnable navigationListener;

  public final RouteUpdateListener routeUpdateListener;

  private final ConnectivityChecker networkState;

  public final ExecutorProvider taskRunner;

  private final cg listeningExecutor;

  private final Executor executor;

  public final EventBus eventBus;

  private final Application application;

  public final com.google.android.libraries.d.a_2 timeSource;

  public final AlertMuteController alertManager;

  private final EventLogger actionLogger;

  private final DistanceFormatter preferenceStore;

  private final ServerParameters connectivityMonitor;

  private final PreferenceStore configStore;

  private final dagger.b_2<VoiceRecognizer> voiceEngineProvider;

  private final dagger.b_2<ResourceStore> resourceStoreProvider;

  private final AccountManager2 accountManager;

  private final SearchHelper searchHandler;

  private final CarNotifier carApi;

  private final dagger.b_2<ActionInfo> settingsProvider;

  private final dagger.b_2<OverlayManager> routeProvider;

  private final dagger.b_2<AlertManager> alertProvider;

  private final AnalyticsLogger analyticsRecorder;

  private final ResourceDrawableProvider timerFactory;

  private final ResourceHolder handlerScheduler;

  public final CallbackBatcher carUiSettings;

  public final dh viewFactory;

  private final az viewBinder;

  public final GuidedNavViewFactory routeViewFactory;

  private final CarContext carSensor;

  private final CarApi carApiListener;

  public final GuidedNavListener navigationState;

  public final ActiveNavigationCard navigationCardController;

  private final GuidedNavFragmentPresenter guidedNavNotifier;

  public final StateListener navigationStatusHandler;

  public final cu<en<PlaceListItem>> routeInfoSupplier;

  public final MapController mapView;

  public final RouteOptionsObservable routeOptionsManager;

  private final ViewTransitioner viewTransitionManager;

  private final SharingManager locationSharingManager;

  public final GuidedNavAlternatesController navigationSession;

  private final UserPreferences userPreferences;

  private final UiComponentSource uiComponentSource;

  /**
   * Built in the constructor; attach marks it created, detach marks it no longer attached, and its
   * ready flag gates both updateNavigationStatus and the card pause in getStackState.
   */
  public final ReadinessGate readinessGate;

  /**
   * Creates the {@link CarGuidedNavController} using the passed in data.
   */
  public CarGuidedNavController(
      ConnectivityChecker networkState,
      ExecutorProvider taskRunner,
      cg listeningExecutor,
      Executor executor,
      EventBus eventBus,
      Application application,
      com.google.android.libraries.d.a_2 timeSource,
      AlertMuteController alertManager,
      EventLogger actionLogger,
      DistanceFormatter preferenceStore,
      ServerParameters connectivityMonitor,
      PreferenceStore configStore,
      dagger.b_2<VoiceRecognizer> voiceEngineProvider,
      dagger.b_2<ResourceStore> resourceStoreProvider,
      AccountManager2 accountManager,
      SearchHelper searchHandler,
      CarNotifier carApi,
      dagger.b_2<ActionInfo> settingsProvider,
      dagger.b_2<OverlayManager> routeProvider,
      dagger.b_2<AlertManager> alertProvider,
      AnalyticsLogger analyticsRecorder,
      ResourceDrawableProvider timerFactory,
      ResourceHolder handlerScheduler,
      CallbackBatcher callbackBatcher,
      dh viewFactory,
      az viewBinder,
      GuidedNavViewFactory routeViewFactory,
      CarContext carSensor,
      CarApi carApiListener,
      MapController mapView,
      GuidedNavListener navigationState,
      ActiveNavigationCard navigationCardController,
      GuidedNavFragmentPresenter guidedNavNotifier,
      StateListener navigationStatusHandler,
      cu<en<PlaceListItem>> routeInfoSupplier,
      RouteOptionsObservable routeOptionsManager,
      ViewTransitioner viewTransitionManager,
      SharingManager locationSharingManager,
      UiComponentSource uiComponentSource,
      GuidedNavAlternatesController navigationSession,
      UserPreferences userPreferences) {
    new ViewTransition();
    // -1 means no focus request is pending; getStackState checks for this value before posting a
    // FocusViewTask.
    this.pendingFocusId = -1;
    // The listeners are built before the dependency checks; each keeps a reference to this
    // controller and is not used until attach or getScreen.
    this.stateListener = new ContinueNavListener(this);
    this.focusListener = new GuidedNavFocusListener(this);
    this.navigationListener = new NavigationUpdateListener(this);
    this.routeUpdateListener = new GuidedNavRouteUpdateListener(this);
    // Each dependency is null-checked as it is stored, so a null argument throws
    // NullPointerException with the earlier fields already assigned.
    if (networkState == null) {
      throw new NullPointerException();
    }
    this.networkState = networkState;
    if (taskRunner == null) {
      throw new NullPointerException();
    }
    this.taskRunner = taskRunner;
    if (listeningExecutor == null) {
      throw new NullPointerException();
    }
    this.listeningExecutor = listeningExecutor;
    if (executor == null) {
      throw new NullPointerException();
    }
    this.executor = executor;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (application == null) {
      throw new NullPointerException();
    }
    this.application = application;
    if (timeSource == null) {
      throw new NullPointerException();
    }
    this.timeSource = timeSource;
    if (alertManager == null) {
      throw new NullPointerException();
    }
    this.alertManager = alertManager;
    if (actionLogger == null) {
      throw new NullPointerException();
    }
    this.actionLogger = actionLogger;
    if (preferenceStore == null) {
      throw new NullPointerException();
    }
    this.preferenceStore = preferenceStore;
    if (connectivityMonitor == null) {
      throw new NullPointerException();
    }
    this.connectivityMonitor = connectivityMonitor;
    if (configStore == null) {
      throw new NullPointerException();
    }
    this.configStore = configStore;
    if (voiceEngineProvider == null) {
      throw new NullPointerException();
    }
    this.voiceEngineProvider = voiceEngineProvider;
    if (resourceStoreProvider == null) {
      throw new NullPointerException();
    }
    this.resourceStoreProvider = resourceStoreProvider;
    if (accountManager == null) {
      throw new NullPointerException();
    }
    this.accountManager = accountManager;
    if (searchHandler == null) {
      throw new NullPointerException();
    }
    this.searchHandler = searchHandler;
    if (carApi == null) {
      throw new NullPointerException();
    }
    this.carApi = carApi;
    if (settingsProvider == null) {
      throw new NullPointerException();
    }
    this.settingsProvider = settingsProvider;
    if (routeProvider == null) {
      throw new NullPointerException();
    }
    this.routeProvider = routeProvider;
    if (alertProvider == null) {
      throw new NullPointerException();
    }
    this.alertProvider = alertProvider;
    if (analyticsRecorder == null) {
      throw new NullPointerException();
    }
    this.analyticsRecorder = analyticsRecorder;
    if (timerFactory == null) {
      throw new NullPointerException();
    }
    this.timerFactory = timerFactory;
    if (handlerScheduler == null) {
      throw new NullPointerException();
    }
    this.handlerScheduler = handlerScheduler;
    if (callbackBatcher == null) {
      throw new NullPointerException();
    }
    this.carUiSettings = callbackBatcher;
    if (viewFactory == null) {
      throw new NullPointerException();
    }
    this.viewFactory = viewFactory;
    // viewBinder alone is stored without a check, so a null value is accepted and passed unchanged
    // to GuidedNavComponent in attach.
    this.viewBinder = viewBinder;
    if (routeViewFactory == null) {
      throw new NullPointerException();
    }
    this.routeViewFactory = routeViewFactory;
    if (carSensor == null) {
      throw new NullPointerException();
    }
    this.carSensor = carSensor;
    if (carApiListener == null) {
      throw new NullPointerException();
    }
    this.carApiListener = carApiListener;
    if (navigationState == null) {
      throw new NullPointerException();
    }
    this.navigationState = navigationState;
    if (navigationCardController == null) {
      throw new NullPointerException();
    }
    this.navigationCardController = navigationCardController;
    if (guidedNavNotifier == null) {
      throw new NullPointerException();
    }
    this.guidedNavNotifier = guidedNavNotifier;
    if (navigationStatusHandler == null) {
      throw new NullPointerException();
    }
    this.navigationStatusHandler = navigationStatusHandler;
    if (routeInfoSupplier == null) {
      throw new NullPointerException();
    }
    this.routeInfoSupplier = routeInfoSupplier;
    if (mapView == null) {
      throw new NullPointerException();
    }
    this.mapView = mapView;
    if (routeOptionsManager == null) {
      throw new NullPointerException();
    }
    this.routeOptionsManager = routeOptionsManager;
    if (viewTransitionManager == null) {
      throw new NullPointerException();
    }
    this.viewTransitionManager = viewTransitionManager;
    if (locationSharingManager == null) {
      throw new NullPointerException();
    }
    this.locationSharingManager = locationSharingManager;
    if (navigationSession == null) {
      throw new NullPointerException();
    }
    this.navigationSession = navigationSession;
    if (userPreferences == null) {
      throw new NullPointerException();
    }
    this.userPreferences = userPreferences;
    if (uiComponentSource == null) {
      throw new NullPointerException();
    }
    this.uiComponentSource = uiComponentSource;

    // The gate is created last, once every field its listener may reach through this controller
    // has been assigned.
    ReadinessChangeListener readinessListener = new ReadinessChangeListener(this);
    this.readinessGate = new ReadinessGate(readinessListener);
  }

  /**
   * Sets up the components, the prompt layer and the view stack with the status panel.
   */
  @Override
  public final void attach() {
    // Rebuilt on every attach; the GuidedNavMuteListener passed in has an onClick that opens the
    // mute menu card and records the mute button id as the pending focus.
    this.guidedNavComponents =
        new GuidedNavComponent(
            networkState,
            taskRunner,
            listeningExecutor,
            executor,
            eventBus,
            application,
            timeSource,
                alertManager,
                new GuidedNavMuteListener(this),
            actionLogger,
            preferenceStore,
            connectivityMonitor,
            configStore,
            voiceEngineProvider,
            resourceStoreProvider,
            accountManager,
            searchHandler,
            carApi,
            settingsProvider,
            routeProvider,
            alertProvider,
            analyticsRecorder,
            timerFactory,
            handlerScheduler,
            viewBinder,
            viewFactory,
            carSensor,
            carApiListener,
            navigationState,
            navigationCardController,
            locationSharingManager,
            userPreferences);

    // Register the navigation listener on the header model once.
    GuidedNavHeaderModel guidedNavHeaderModel = guidedNavComponents.guidedNavHeaderModel;
    Runnable navigationListener = this.navigationListener;
    if (navigationListener == null) {
      throw new NullPointerException();
    }
    // The contains check keeps a repeated attach from adding the listener twice, which would leave
    // a copy behind after the single remove in destroy.
    if (!guidedNavHeaderModel.listeners.contains(navigationListener)) {
      guidedNavHeaderModel.listeners.add(navigationListener);
    }

    ViewTransitioner viewTransitionManager = this.viewTransitionManager;
    // The root layout comes from the transition manager, so the prompt presenter, the focus
    // listener and the posted focus tasks all act on the frame that the transitions draw into.
    this.focusLayout = viewTransitionManager.frameLayout;
    // One transitioner fills three roles: the manager's transition target, the object refreshed by
    // viewUpdater, and the transitionHandler handed to cards, so all three always see the same
    // panel state.
    GuidedNavPanelTransitioner panelTransitioner = new GuidedNavPanelTransitioner(
        viewFactory,
        viewTransitionManager,
        guidedNavComponents.continueNavViewModel,
        false);
    this.viewTransitionManager.transitionTarget = (TransitionTarget) panelTransitioner;
    this.viewUpdater = new ViewRefreshTask(panelTransitioner);
    this.transitionHandler = panelTransitioner;

    this.focusLayout.focusListener = focusListener;

    // The prompt card list is visible and cannot be collapsed.
    CarCardListBuilder promptViewBuilder =
        CarCardList.builder()
            .setVisible(true)
            .setCollapsible(false);

    // The supplier builds a card list from frameController's builder, and the task given to
    // PromptPresenter registers it with navigationStatusHandler when the task runs;
    // frameController is assigned on the next statement, before either can be called.
    MuteStateSupplier feedbackViewSupplier = new MuteStateSupplier(this);
    this.frameController = new PromptPresenter(
        focusLayout, promptViewBuilder, new SupplierRegistrationTask(this, feedbackViewSupplier));

    this.statusPanel = new GuidedNavStatusPanelController(
            viewFactory,
            guidedNavComponents.continueNavViewModel,
            actionLogger,
            transitionHandler,
            carSensor);

    // The status panel is pushed first so it stays at the bottom of the stack, under every route
    // options or mute menu card pushed later.
    this.viewStack = new ViewStack(uiComponentSource, carUiSettings);
    this.uiController = new ViewStackDrainer(this.viewStack, carUiSettings);
    GuidedNavStatusPanelController statusPanel = this.statusPanel;
    if (statusPanel == null) {
      throw new NullPointerException();
    }
    this.uiController.stack.push(statusPanel);

    // The gate can be created only once, so a second attach on the same controller throws
    // IllegalStateException here; updateState then recomputes readiness with the new flag.
    ReadinessGate readinessGate = this.readinessGate;
    if (readinessGate.created) {
      throw new IllegalStateException();
    }
    readinessGate.created = true;
    readinessGate.updateState();
  }

  @Override
  @f.a.a_2
  public final CarScreen getScreen() {
    // Refreshing first applies the current panel state to the transition before the stack attaches
    // and the screen is built.
    refreshViews();

    // detach throws IllegalStateException unless the gate is attached, so each getScreen is meant
    // to be followed by exactly one detach.
    this.readinessGate.attach();
    CarScreen currentNavView = this.viewStack.attachListener();
    if (currentNavView == null) {
      throw new NullPointerException();
    }
    this.currentNavView = currentNavView;
    this.frameController.show();

    // Subscribe the presenter to navigation service events on the UI thread.
    ServiceEventPresenter eventPresenter = this.guidedNavNotifier;
    // The registered flag makes repeated getScreen calls skip this block, and a presenter with
    // enabled false is never registered; detach clears the flag and unregisters the subscriber.
    if (!eventPresenter.registered && eventPresenter.enabled) {
      eventPresenter.registered = true;
      EventBus presenterEventBus = eventPresenter.eventBus;
      ServiceEventSubscriber subscriber = eventPresenter.subscriber;
      // Two handlers, with ids 0 and 1, route NavigationServiceEvent and RouteInfoHolder to the
      // same subscriber on the UI thread.
      fn handlers = new gf<>();
      handlers.a(NavigationServiceEvent.class,
          new ServiceEventHandler(0, NavigationServiceEvent.class, subscriber, ThreadType.UI_THREAD));
      handlers.a(RouteInfoHolder.class,
          new ServiceEventHandler(1, RouteInfoHolder.class, subscriber, ThreadType.UI_THREAD));
      presenterEventBus.register(subscriber, (ge) handlers.a());
    }

    ContinueNavViewModel continueNavViewModel = this.guidedNavComponents.continueNavViewModel;
    // Setting the listener and then refreshing the panel makes the continue control reflect the
    // new listener at once; detach undoes both in the same order.
    continueNavViewModel.onContinueListener = this.stateListener;
    continueNavViewModel.panel.refresh();
    return this.currentNavView;
  }

  /**
   * Detaches this view by clearing out the current view and its layers.
   */
  @Override
  public final void detach() {
    // The steps mirror getScreen: clear the screen, remove the continue listener, unsubscribe the
    // presenter, hide the prompt layer, then release the gate and the stack listener.
    this.currentNavView = null;

    ContinueNavViewModel guidedNavViewModel = this.guidedNavComponents.continueNavViewModel;
    guidedNavViewModel.onContinueListener = null;
    guidedNavViewModel.panel.refresh();

    ServiceEventPresenter eventPresenter = this.guidedNavNotifier;
    if (eventPresenter.registered) {
      eventPresenter.registered = false;
      eventPresenter.eventBus.unregister(eventPresenter.subscriber);
    }
    // The presenter's navigation state is cleared on each detach, even when it was never
    // registered.
    eventPresenter.setNavigationState((NavigationState) null);

    this.frameController.hide();

    ReadinessGate readinessGate = this.readinessGate;
    // Calling detach without a matching getScreen throws IllegalStateException here, after the
    // presenter and prompt layer have already been changed.
    if (!readinessGate.attached) {
      throw new IllegalStateException();
    }
    readinessGate.attached = false;
    readinessGate.updateState();

    this.viewStack.detachListener();
  }

  /**
   * Releases everything set up in {@link #attach}.
   */
  @Override
  public final void destroy() {
    // The gate goes first; draining then removes every entry, including the status panel, and a
    // stack left non-empty throws IllegalStateException.
    this.readinessGate.destroy();
    this.uiController.drain();
    this.uiController = null;
    if (!viewStack.entries.isEmpty()) {
      throw new IllegalStateException("Must be empty");
    }

    this.statusPanel = null;

    this.promptView = null;
    this.routeOptionsView = null;

    this.viewStack = null;
    this.frameController = null;

    // Removal works by identity on the same navigationListener instance added in attach.
    GuidedNavHeaderModel guidedNavHeaderModel = this.guidedNavComponents.guidedNavHeaderModel;
    guidedNavHeaderModel.listeners.remove(navigationListener);

    // The mute button presenter's subscriber is unregistered here, before the components that hold
    // it are dropped.
    MuteButtonPresenter muteButtonPresenter = guidedNavComponents.muteButtonPresenter;
    muteButtonPresenter.eventBus.unregister(muteButtonPresenter.subscriberHolder);

    this.guidedNavComponents = null;
    this.transitionHandler = null;

    // The listener is cleared while focusLayout is still set; a FocusViewTask still queued
    // afterwards sees the null layout and returns.
    this.focusLayout.focusListener = null;
    this.focusLayout = null;

    this.viewUpdater = null;
    this.attached = false;
  }

  /**
   * Builds the route options prompt card with a RouteOptionsChangeListener and pushes it above the
   * status panel, then recomputes the active state. pendingFocusId is set to the status panel's
   * default focus id, so when the card is removed and the panel is back on top, getStackState
   * focuses that view.
   */
  final void showRouteOptions() {
    RouteOptionsChangeListener routeOptionsChangeListener = new RouteOptionsChangeListener(this);
    CarListItem routeOptionsCard = this.routeViewFactory.createPromptCard(
            this.guidedNavComponents.continueNavViewModel, this.navigationCardController,
            this.routeOptionsManager, routeOptionsChangeListener, this.transitionHandler);
    this.uiController.stack.push(routeOptionsCard);

    updateNavigationStatus();
    this.pendingFocusId = StatusPanelBinder.DEFAULT_FOCUS_ID;
  }

  /**
   * Builds the mute menu card with a MuteMenuListener and the alert manager and pushes it above
   * the status panel; the pending focus id is set afterwards by GuidedNavMuteListener, not here.
   */
  final void showAlertView() {
    MuteMenuListener muteMenuListener = new MuteMenuListener(this);
    CarListItem alertCard = this.routeViewFactory.createMuteMenuCard(
            this.guidedNavComponents.continueNavViewModel, muteMenuListener, this.alertManager, this.transitionHandler);
    this.uiController.stack.push(alertCard);

    updateNavigationStatus();
  }

  /**
   * Navigation is active when the readiness gate is ready and either the status panel is enabled
   * or the panel is not in compact mode. Posts an event whenever that state changes.
   */
  final void updateNavigationStatus() {
    // Example: with the gate not ready the result is false at once; with it ready,
    // statusPanelEnabled false and a COMPACT mode the result is also false; any other mode gives
    // true.
    boolean isActive = true;
    if (this.readinessGate.ready) {
      if (!this.statusPanelEnabled) {
        ContinueNavViewModel continueNavViewModel = this.guidedNavComponents.continueNavViewModel;
        // A stored mode of 0 is replaced by the provider's mode, and in that case a null provider
        // throws NullPointerException.
        int mode = continueNavViewModel.mode;
        if (mode == 0) {
          PanelModeProvider modeProvider = continueNavViewModel.modeProvider;
          if (modeProvider == null) {
            throw new NullPointerException();
          }
          mode = modeProvider.getMode();
        }
        if (mode == PanelMode.COMPACT) {
          isActive = false;
        }
      }
    } else {
      isActive = false;
    }

    // Starts false, so the first call posts only if navigation is active. After that, an event is
    // posted only when the result changes: active posts ACTIVATED and inactive posts DEACTIVATED.
    if (isActive != this.isNavigationActive) {
      this.isNavigationActive = isActive;

      this.eventBus.post(this.isNavigationActive
          ? ArrivalEvent.ACTIVATED
          : ArrivalEvent.DEACTIVATED);
    }
  }

  /**
   * Needs attach to have run, because viewUpdater is only assigned there; getScreen calls this
   * before attaching the stack.
   */
  final void refreshViews() {
    this.guidedNavComponents.navigationHeader.listeners.isEmpty();

    ManeuverCardModel headerModel = this.guidedNavComponents.navigationHeader.maneuverModel;

    // push the current panel state to the transition
    this.viewUpdater.onDismiss();
  }

  @Override
  public final int getStackState() {
    // Any state other than STATE_DONE from the helper is reported as STATE_ACTIVE.
    int stackState = CarUiHelper.getState(this.viewStack) == StackStates.STATE_DONE
        ? StackStates.STATE_DONE
        : StackStates.STATE_ACTIVE;

    // While the stack is active and the gate is ready, the navigation card is paused on each call.
    if (stackState == StackStates.STATE_ACTIVE && this.readinessGate.ready) {
      this.navigationCardController.onPause();
    }

    // restore the pending focus once the status panel is the top-most view
    CarListItem topEntry = (CarListItem) this.viewStack.entries.getLast();
    // The pending focus is posted, not applied at once, so it runs from the layout's message queue
    // once the current pass is over; resetting to -1 makes it happen only once. Example: a mute
    // click stores the mute button id, the mute menu card is removed, the status panel is on top
    // again, and FocusViewTask focuses the mute button.
    if (topEntry == statusPanel) {
      int pendingFocusId = this.pendingFocusId;
      if (pendingFocusId != -1) {
        this.focusLayout.post(new FocusViewTask(this, pendingFocusId));
        this.pendingFocusId = -1;
      }
    }

    return stackState;
  }
}
