/*
 * Builds the free-navigation component graph for the car screen and exposes it as one
 * NavigationLifecycleListener. The constructor creates each controller, presenter and recorder,
 * appends them, together with the injected controllers and goAlphaContainer, to one list, and
 * hands that list plus navigationCard and freeNavPanel to a FreeNavLifecycleComposite. Every
 * lifecycle callback then goes straight to that composite, so configuration, state save and
 * restore, resume, pause and activation reach the components only through it. Many components
 * share the same eventBus, serverParameters and navigationCard instance, and later components take
 * earlier ones as arguments, which fixes the construction order.
 */
package com.google.android.apps.gmm.car.navigation.freenav;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.apps.gmm.action.ActionInfo;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.car.navigation.prompt.CarPromptPresenter;
import com.google.android.apps.gmm.car.navigation.prompt.CarSpannableFormatter;
import com.google.android.apps.gmm.car.navigation.prompt.PromptControllerFactory;
import com.google.android.apps.gmm.car.navigation.search.CarSearchController;
import com.google.android.apps.gmm.car.provider.ProviderAdapter;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.mylocation.api.LocationStateListener;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.model.RouteInfoHolder;
import com.google.android.apps.gmm.navigation.service.model.SessionInfoHolder;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.camera.FreeNavCameraController;
import com.google.android.apps.gmm.navigation.ui.common.ControllerHolder;
import com.google.android.apps.gmm.navigation.ui.common.EventSubscriber;
import com.google.android.apps.gmm.navigation.ui.common.NavigationPanelController;
import com.google.android.apps.gmm.navigation.ui.common.RouteHolder;
import com.google.android.apps.gmm.navigation.ui.common.alerts.NavigationAlertPresenter;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationLifecycleListener;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavController;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavControllerBasic;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavLifecycleComposite;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavPresenter;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavRouteViewListener;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavStateRecorder;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptFactory;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.pulse.listeners.NavigationListener;
import com.google.android.apps.gmm.search.navigation.SearchHelper;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.az;
import com.google.common.base.Optional;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.cg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Coordinator for the free nav use case; forwards lifecycle calls to the controllers it creates.
 */
public final class FreeNavCoordinator implements NavigationLifecycleListener {

  /**
   * Receives every lifecycle call of this class; it is assigned last in the constructor, once all
   * listeners are in the list, and is the only reference this class keeps to that list.
   */
  private final FreeNavLifecycleComposite uiCoordinator;

  /**
   * Built first because the camera controller, the basic controller, the state recorder, the panel
   * controller, the search controller and, in wrapped form, the prompt factories all take this
   * same instance.
   */
  public final FreeNavController navigationCard;

  /**
   * Holds the NavigationAlertPresenter and CarPromptPresenter built in the constructor; besides
   * being in the list, it is also passed to the composite directly.
   */
  public final FreeNavStateRecorder freeNavPanel;

  /**
   * Built from freeNavPresenter and navigationCard, and must exist before FreeNavControllerBasic,
   * which takes it as an argument.
   */
  public final FreeNavCameraController mapPanel;

  /**
   * Added as the final list entry, right before the composite is built.
   */
  public final CarSearchController searchSession;

  /**
   * Several parameter names don't match their types (stringResources is a PreferenceStore,
   * dateTimeFormatter a DirectionsHistoryStore, mapButtonCardModel a MapController), so go by type
   * when changing the wiring.
   */
  public FreeNavCoordinator(
      Context contextParam,
      EventBus eventBus,
      PreferenceStore stringResources,
      DirectionsHistoryStore dateTimeFormatter,
      dagger.b_2<VoiceRecognizer> voiceRecognizerProvider,
      dagger.b_2<ResourceStore> resourceStoreProvider,
      SearchHelper searchHelperProvider,
      CarNotifier carNotifier,
      dagger.b_2<ActionInfo> actionProvider,
      ServerParameters serverParameters,
      AnalyticsLogger analyticsLogger,
      AccountManager2 accountManager,
      EventLogger eventLogger,
      ExecutorProvider executorProvider,
      cg executorServiceParam,
      Executor executorParam,
      AlertMuteController alertMuteController,
      dagger.b_2<AlertManager> alertManager,
      com.google.android.libraries.d.a_2 clock,
      dagger.b_2<OverlayManager> overlayManager,
      DistanceFormatter distanceFormatter,
      FreeNavRouteViewListener routeViewListener,
      SearchStateListener searchStateListener,
      LocationController locationProvider,
      MapController mapButtonCardModel,
      LocationStateListener mapStateListener,
      DirectionsListener loadingScreenView,
      LayoutBounds defaultLayoutBounds,
      NavigationListener goAlphaContainer,
      CarApi carApi,
      List<NavigationLifecycleListener> controllers,
      StateProvider stateProvider,
      NightModeManager nightModeManager,
      dagger.b_2<TimelineState> timelineState) {
    // Listeners are kept in insertion order; the injected controllers land right after
    // navigationCard and before the presenter.
    List<NavigationLifecycleListener> lifecycleListeners = new ArrayList<>();

    this.navigationCard = new FreeNavController(
        routeViewListener,
        serverParameters,
        eventBus);
    lifecycleListeners.add(navigationCard);

    lifecycleListeners.addAll(controllers);

    // Built before mapPanel because the camera controller takes this same instance; it is also a
    // list entry of its own.
    FreeNavPresenter freeNavPresenter = new FreeNavPresenter(
        eventBus, stringResources, mapStateListener, false, nightModeManager, executorServiceParam);
    lifecycleListeners.add(freeNavPresenter);

    this.mapPanel = new FreeNavCameraController(
        eventBus,
        contextParam.getResources(),
        mapButtonCardModel,
        defaultLayoutBounds,
        locationProvider,
        freeNavPresenter,
        navigationCard,
        null,
        serverParameters);
    lifecycleListeners.add(mapPanel);

    // Created inline and held only by the lifecycle list; it needs both navigationCard and
    // mapPanel, so it must come after them.
    lifecycleListeners.add(new FreeNavControllerBasic(
        routeViewListener,
        navigationCard,
        eventBus,
        mapPanel,
        mapButtonCardModel,
        loadingScreenView,
        eventLogger,
        nightModeManager,
        timelineState,
        executorServiceParam,
        false));

    // Not added to the list here; freeNavPanel receives it below, so it must be built before the
    // recorder.
    NavigationAlertPresenter scrimAlertController = new NavigationAlertPresenter
        (contextParam, eventBus, alertMuteController, null, null, serverParameters);
    // Alias of navigationCard for the prompt wiring; each dependency below is wrapped in
    // com.google.common.l.a_2, or in a ProviderAdapter for the dagger.b_2 inputs, before being
    // handed to the prompt factories.
    FreeNavController freeNavController = navigationCard;
    az curvularDefault = new az();
    ProviderAdapter alertManagerAdapter = new ProviderAdapter(alertManager);
    com.google.common.l.a_2 serverParametersSupplier = new com.google.common.l.a_2<>(serverParameters);
    com.google.common.l.a_2 clockSupplier = new com.google.common.l.a_2<>(clock);
    com.google.common.l.a_2 contextSupplier = new com.google.common.l.a_2<>(contextParam);
    ProviderAdapter overlayManagerAdapter = new ProviderAdapter(overlayManager);
    com.google.common.l.a_2 distanceFormatterSupplier = new com.google.common.l.a_2<>(distanceFormatter);
    com.google.common.l.a_2 eventBusSupplier = new com.google.common.l.a_2<>(eventBus);
    // Read once here; the Boolean stored in the wrapper is what every prompt factory receives, so
    // the value is fixed as of construction.
    Boolean carApiEnabled = carApi.isEnabled();
    com.google.common.l.a_2 carApiEnabledSupplier = new com.google.common.l.a_2<>(carApiEnabled);
    CarSpannableFormatter spannableFormatter = new CarSpannableFormatter(contextParam);
    com.google.common.l.a_2 spannableFormatterSupplier = new com.google.common.l.a_2<>(spannableFormatter);
    ProviderAdapter actionAdapter = new ProviderAdapter(actionProvider);
    com.google.common.l.a_2 carNotifierSupplier = new com.google.common.l.a_2<>(carNotifier);
    ProviderAdapter resourceStoreAdapter = new ProviderAdapter(resourceStoreProvider);
    com.google.common.l.a_2 preferenceStoreSupplier = new com.google.common.l.a_2<>(stringResources);
    com.google.common.l.a_2 searchHelperSupplier = new com.google.common.l.a_2<>(searchHelperProvider);
    com.google.common.l.a_2 routeViewListenerSupplier = new com.google.common.l.a_2<>(routeViewListener);
    // Optional.of rejects null, so the controller is checked first; the same object reaches the
    // factories both inside an Optional and on its own.
    if (freeNavController == null) {
      throw new NullPointerException();
    }
    Optional freeNavControllerHolder = Optional.of(freeNavController);
    com.google.common.l.a_2 freeNavControllerHolderSupplier =
        new com.google.common.l.a_2<>(freeNavControllerHolder);
    com.google.common.l.a_2 freeNavControllerSupplier = new com.google.common.l.a_2<>(freeNavController);
    com.google.common.l.a_2 eventLoggerSupplier = new com.google.common.l.a_2<>(eventLogger);
    ProviderAdapter voiceRecognizerAdapter = new ProviderAdapter(voiceRecognizerProvider);
    com.google.common.l.a_2 executorServiceSupplier = new com.google.common.l.a_2<>(executorServiceParam);
    com.google.common.l.a_2 executorSupplier = new com.google.common.l.a_2<>(executorParam);
    com.google.common.l.a_2 curvularDefaultSupplier = new com.google.common.l.a_2<>(curvularDefault);
    com.google.common.l.a_2 alertMuteControllerSupplier = new com.google.common.l.a_2<>(alertMuteController);
    // The presenter combines controllers from two PromptControllerFactory.create overloads and a
    // PromptFactory; all three share the same wrapped eventBus, clock, context, serverParameters
    // and both executors.
    CarPromptPresenter promptPresenter = new CarPromptPresenter(
        PromptControllerFactory.create(serverParameters, alertManagerAdapter, serverParametersSupplier,
            clockSupplier, contextSupplier, overlayManagerAdapter, eventBusSupplier, carApiEnabledSupplier,
            spannableFormatterSupplier, actionAdapter, carNotifierSupplier, preferenceStoreSupplier,
            searchHelperSupplier, freeNavControllerHolderSupplier, executorServiceSupplier, executorSupplier,
            eventLoggerSupplier, voiceRecognizerAdapter, alertMuteControllerSupplier),
        PromptControllerFactory.create(eventBusSupplier, alertManagerAdapter, contextSupplier, clockSupplier,
            eventLoggerSupplier, executorServiceSupplier, executorSupplier, spannableFormatterSupplier,
            resourceStoreAdapter, distanceFormatterSupplier, carApiEnabledSupplier, curvularDefaultSupplier,
            serverParametersSupplier, preferenceStoreSupplier),
        new PromptFactory(contextSupplier, eventBusSupplier, serverParametersSupplier, alertManagerAdapter,
            clockSupplier, eventLoggerSupplier, overlayManagerAdapter, distanceFormatterSupplier,
            executorServiceSupplier, executorSupplier, spannableFormatterSupplier, routeViewListenerSupplier,
            freeNavControllerSupplier, carApiEnabledSupplier));
    // Takes the alert presenter and prompt presenter built above, so both must exist before this
    // line.
    this.freeNavPanel = new FreeNavStateRecorder(
        routeViewListener,
        navigationCard,
        accountManager,
        contextParam,
        eventBus,
        scrimAlertController,
        promptPresenter,
        null, null, serverParameters, eventLogger, executorServiceParam, executorParam,
        stateProvider, null);
    lifecycleListeners.add(freeNavPanel);

    // The injected NavigationListener is listed as is, after freeNavPanel.
    lifecycleListeners.add(goAlphaContainer);

    // The RouteHolder wraps mapButtonCardModel, the same MapController given to mapPanel and to
    // the search controller.
    NavigationPanelController navigationPanelController = new NavigationPanelController(navigationCard, eventBus, new RouteHolder(mapButtonCardModel));
    // Registers the panel's event handlers on its event bus, once.
    if (!navigationPanelController.registered && navigationPanelController.active) {
      // The flag is set before registering, so a later run of this block skips it; a panel that
      // isn't active is not registered here.
      navigationPanelController.registered = true;
      EventBus panelEventBus = navigationPanelController.eventBus;
      EventSubscriber subscriber = navigationPanelController.subscriber;
      // Two entries map RouteInfoHolder and SessionInfoHolder to ControllerHolder indices 0 and 1,
      // both delivered on the UI thread through the panel's own subscriber.
      fn handlers = new gf<>();
      handlers.a(RouteInfoHolder.class,
          new ControllerHolder(0, RouteInfoHolder.class, subscriber, ThreadType.UI_THREAD));
      handlers.a(SessionInfoHolder.class,
          new ControllerHolder(1, SessionInfoHolder.class, subscriber, ThreadType.UI_THREAD));
      panelEventBus.register(subscriber, (ge) handlers.a());
    }
    // The panel is listed whether or not the registration block ran.
    lifecycleListeners.add(navigationPanelController);

    // Gets the raw clock, alertManager and voiceRecognizerProvider, not the wrapped forms the
    // prompt factories received.
    this.searchSession = new CarSearchController(
        clock,
        contextParam,
        eventLogger,
        serverParameters,
        eventBus,
        executorProvider,
        accountManager,
        stringResources,
        dateTimeFormatter,
        alertManager,
        voiceRecognizerProvider,
        searchStateListener,
        analyticsLogger,
        routeViewListener,
        navigationCard,
        mapButtonCardModel,
        nightModeManager);
    lifecycleListeners.add(searchSession);
    // At this point the list holds every listener; navigationCard and freeNavPanel are passed
    // separately as well.
    uiCoordinator = new FreeNavLifecycleComposite(lifecycleListeners, navigationCard, freeNavPanel);
  }

  /**
   * Each lifecycle method below only forwards to uiCoordinator; any ordering across the listed
   * components is decided there.
   */
  @Override
  public final void onConfigChanged(Configuration config) {
    uiCoordinator.onConfigChanged(config);
  }

  @Override
  public final void onRestoreState(Bundle extras) {
    // The Bundle is passed on unchanged; onSaveState below writes through the same composite.
    uiCoordinator.onRestoreState(extras);
  }

  @Override
  public final void onResume() {
    uiCoordinator.onResume();
  }

  @Override
  public final void onPause() {
    uiCoordinator.onPause();
  }

  @Override
  public final void onSaveState(Bundle bundle) {
    uiCoordinator.onSaveState(bundle);
  }

  @Override
  public final void onActivate() {
    uiCoordinator.onActivate();
  }
}
