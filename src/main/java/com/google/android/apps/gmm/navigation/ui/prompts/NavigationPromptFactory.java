/*
 * Turns a navigation state event into a prompt view model, or into null when no prompt should
 * appear. createStatePrompt tests the event's runtime type against a fixed chain of state classes.
 * For the matching case it reads every constructor argument from the providers held by one
 * injected factory object and builds the concrete prompt directly. Five of those factories are
 * tested for null, and a null one makes its branch yield null. The stored ServerParameters
 * supplies the enroute timeout and the counterfactual switch for waypoint alerts, and the stored
 * EventLogger records a counterfactual impression in place of showing a waypoint prompt.
 */
package com.google.android.apps.gmm.navigation.ui.prompts;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.locationsharing.ui.sendkit.LocationSharingSendKit;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.navigation.info.NavigationInfo;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceHelper;
import com.google.android.apps.gmm.navigation.service.state.EnrouteSearchUpgradeState;
import com.google.android.apps.gmm.navigation.service.state.IncidentState;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.service.state.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.state.RouteRefreshState;
import com.google.android.apps.gmm.navigation.service.state.RouteRequestState;
import com.google.android.apps.gmm.navigation.service.state.RouteState;
import com.google.android.apps.gmm.navigation.service.state.SendKitEvent;
import com.google.android.apps.gmm.navigation.service.state.Ue3Event;
import com.google.android.apps.gmm.navigation.service.state.WaypointAlertState;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.prompts.impl.BasePrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.ContinueNavPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.ContinueNavPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.EnrouteModule;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.GuidedNavPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentVotePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.JourneySharingPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.NavPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PlaceInfoPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.impl.PromptCallback;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptsSource;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.ReportIncidentPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.ReportIncidentPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.impl.ReroutePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.TrafficModule;
import com.google.android.apps.gmm.navigation.ui.prompts.impl.TrafficPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.impl.sharing.SendKitModule;
import com.google.android.apps.gmm.navigation.ui.prompts.impl.sharing.SendKitPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.impl.sharing.Ue3Prompt;
import com.google.android.apps.gmm.navigation.ui.prompts.impl.sharing.Ue3PromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.d.a_2;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.h.c_2;
import com.google.common.logging.aq;
import com.google.common.logging.df;
import com.google.common.util.a.cg;
import com.google.maps.routing2.mi;

import java.util.concurrent.Executor;

/**
 * Each branch of createStatePrompt reads the matching factory's provider fields itself and calls
 * the prompt constructor here. Changing a prompt's constructor therefore means updating both that
 * factory's providers and the matching branch below.
 */
public class NavigationPromptFactory extends PromptFactory {
  private static final c_2 LOG = c_2.a("com/google/android/apps/gmm/navigation/ui/prompts/d");

  /**
   * Read directly in createStatePrompt for the enroute timeout and the counterfactual experiment
   * switch. This is separate from the ServerParameters values that the prompts themselves receive
   * from their factories' providers.
   */
  private final ServerParameters networkClient;
  private final NavPromptFactory navigationPromptModule;
  private final EnrouteModule enrouteModule;
  private final ContinueNavPromptFactory guidedNavModule2;
  private final ReroutePromptFactory rerouteModule;
  /**
   * This and the next three fields carry the annotation. createStatePrompt compares each of them,
   * and guidedNavModule2, with null, and a null one makes its state type produce no prompt.
   */
  @f.a.a_2
  private final Ue3PromptFactory ue3Module;
  @f.a.a_2
  private final SendKitModule sendKitModule;
  @f.a.a_2
  private final ReportIncidentPromptFactory arrivalModule;
  @f.a.a_2
  private final TrafficModule trafficModule;
  /**
   * Used only on the counterfactual waypoint path, to log an impression for a prompt that is held
   * back.
   */
  private final EventLogger ue3Controller;

  /**
   * Only secondaryPromptModule, incidentVoteModule and incidentPromptController go to the
   * superclass; every other argument is kept in a field of the same name. Values are stored as
   * given, with no null checks here, so the annotated ones may arrive as null and are tested
   * later.
   */
  @f.b.a_2
  public NavigationPromptFactory(
      SecondaryPromptFactory secondaryPromptModule,
      ServerParameters networkClient,
      IncidentVotePromptFactory incidentVoteModule,
      NavPromptFactory navigationPromptModule,
      EnrouteModule enrouteModule,
      @f.a.a_2 ContinueNavPromptFactory guidedNavModule2,
      ReroutePromptFactory rerouteModule,
      @f.a.a_2 Ue3PromptFactory ue3Module,
      @f.a.a_2 SendKitModule sendKitModule,
      @f.a.a_2 ReportIncidentPromptFactory arrivalModule,
      @f.a.a_2 TrafficModule trafficModule,
      @f.a.a_2 IncidentPromptFactory incidentPromptController,
      EventLogger ue3Controller) {
    super(secondaryPromptModule, incidentVoteModule, incidentPromptController);
    this.networkClient = networkClient;
    this.navigationPromptModule = navigationPromptModule;
    this.enrouteModule = enrouteModule;
    this.guidedNavModule2 = guidedNavModule2;
    this.rerouteModule = rerouteModule;
    this.ue3Module = ue3Module;
    this.sendKitModule = sendKitModule;
    this.arrivalModule = arrivalModule;
    this.trafficModule = trafficModule;
    this.ue3Controller = ue3Controller;
  }

  /**
   * Tests run top to bottom and the first match wins, so an event that is an instance of more than
   * one listed class gets the earliest branch. A null result means an optional factory for the
   * matched type is null, a waypoint alert fell under the counterfactual rule, or the type matched
   * no branch.
   */
  @Override
  @f.a.a_2
  public NavPromptModel createStatePrompt(NavigationEvent state) {
    // Assigned in every branch, so the single return at the end hands back whichever prompt or
    // null was chosen; only the counterfactual path returns early.
    BasePrompt promtUi;
    // Route request states get a GuidedNavPrompt built from fourteen inputs, with every provider
    // read on each call.
    if (state instanceof RouteRequestState) {
      NavPromptFactory m = this.navigationPromptModule;
      // The integer passed with each checkNotNull call counts up through the prompt's arguments in
      // order. In the route refresh branch index 2 is skipped, at the position where the computed
      // timeout sits.
      RouteState navigationState = NavPromptFactory.checkNotNull((RouteRequestState) state, 1);
      Optional guidedNavOptional = NavPromptFactory.checkNotNull(m.guidedNavOptional.a(), 2);
      EventBus userPreferences = NavPromptFactory.checkNotNull(m.userPreferences.a(), 3);
      ServerParameters serverParameters = NavPromptFactory.checkNotNull(m.networkClient.a(), 4);
      AlertManager alertController = NavPromptFactory.checkNotNull(m.alertController.a(), 5);
      Context context = NavPromptFactory.checkNotNull(m.context.a(), 6);
      a_2 clock = NavPromptFactory.checkNotNull(m.timeSource.a(), 7);
      EventLogger ue3Logger = NavPromptFactory.checkNotNull(m.ue3Logger.a(), 8);
      cg listeningExecutor = NavPromptFactory.checkNotNull(m.listeningExecutor.a(), 9);
      Executor executor = NavPromptFactory.checkNotNull(m.executor.a(), 10);
      PromptCallback promptCallback = NavPromptFactory.checkNotNull(m.promptCallback.a(), 11);
      OverlayManager directionsSource = NavPromptFactory.checkNotNull(m.directionsSource.a(), 12);
      az viewFactory = NavPromptFactory.checkNotNull(m.viewFactory.a(), 13);
      // The provider yields a boxed value that is unboxed here, after the null check.
      boolean enabled = NavPromptFactory.checkNotNull(m.enabled.a(), 14).booleanValue();
      // Arguments follow the order each prompt's constructor declares, and that order differs
      // between prompt classes. For example, the Context is sixth here but tenth in the reroute
      // branch.
      promtUi = new GuidedNavPrompt(navigationState, guidedNavOptional, userPreferences, serverParameters, alertController, context, clock, ue3Logger, listeningExecutor, executor, promptCallback, directionsSource, viewFactory, enabled);
    } else if (state instanceof RouteRefreshState) {
      EnrouteModule enrouteModule1 = this.enrouteModule;
      RouteRefreshState routeRefreshState = (RouteRefreshState) state;
      // Read from this factory's own ServerParameters field. The prompt itself still gets the
      // instance supplied by the enroute module's provider.
      int enrouteSeconds = this.networkClient.getEnrouteParameters().timeoutSeconds;
      RouteState refreshState = EnrouteModule.checkNotNull(routeRefreshState, 1);
      // The multiplication is done in int before widening to long. For example, 30 seconds gives
      // 30000 milliseconds, but values above 2147483 seconds would wrap before the widening.
      long timeoutMillis = enrouteSeconds * 1000;
      Optional guidedNavOptional = EnrouteModule.checkNotNull(enrouteModule1.guidedNavOptional.a(), 3);
      EventBus userPreferences = EnrouteModule.checkNotNull(enrouteModule1.userPreferences.a(), 4);
      ServerParameters serverParameters = EnrouteModule.checkNotNull(enrouteModule1.networkClient.a(), 5);
      AlertManager alertController = EnrouteModule.checkNotNull(enrouteModule1.alertController.a(), 6);
      Context context = EnrouteModule.checkNotNull(enrouteModule1.context.a(), 7);
      a_2 clock = EnrouteModule.checkNotNull(enrouteModule1.timeSource.a(), 8);
      EventLogger ue3Logger = EnrouteModule.checkNotNull(enrouteModule1.ue3Logger.a(), 9);
      cg listeningExecutor = EnrouteModule.checkNotNull(enrouteModule1.listeningExecutor.a(), 10);
      Executor executor = EnrouteModule.checkNotNull(enrouteModule1.executor.a(), 11);
      PromptCallback promptCallback = EnrouteModule.checkNotNull(enrouteModule1.promptCallback.a(), 12);
      OverlayManager directionsSource = EnrouteModule.checkNotNull(enrouteModule1.directionsSource.a(), 13);
      az viewFactory = EnrouteModule.checkNotNull(enrouteModule1.viewFactory.a(), 14);
      boolean enabled = EnrouteModule.checkNotNull(enrouteModule1.enabled.a(), 15).booleanValue();
      // The computed timeout sits second, directly after the state, and is the only argument not
      // taken from a provider.
      promtUi = new PlaceInfoPrompt(refreshState, timeoutMillis, guidedNavOptional, userPreferences, serverParameters, alertController, context, clock, ue3Logger, listeningExecutor, executor, promptCallback, directionsSource, viewFactory, enabled);
    } else if (state instanceof WaypointAlertState) {
      // The null test comes before the counterfactual test. With no ContinueNavPromptFactory, no
      // impression is logged either, and the waypoint alert gets no prompt.
      if (this.guidedNavModule2 != null) {
        WaypointAlertState alertState = (WaypointAlertState) state;
        // When the counterfactual switch is off, every waypoint alert that reaches this point goes
        // straight to building a ContinueNavPrompt.
        if (this.networkClient.getDirectionsExperimentsParameters().counterfactualEnabled) {
          // A zero from mi.a is replaced by mi.b before comparing with mi.a, so an alert whose
          // converted code is 0 is treated as mi.b. Only a code equal to mi.a takes the
          // counterfactual path.
          int statusCode = mi.a(alertState.waypointAlert.statusCode);
          if ((statusCode == 0 ? mi.b : statusCode) == mi.a) {
            // Only log a counterfactual impression; the prompt itself is not shown.
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            // The parameters carry the client leaf element and the repressed-counterfactual
            // visibility, marking an impression that was counted without showing the prompt.
            paramsBuilder.clientLeafVe = aq.Gp;
            df visibility = df.VISIBILITY_REPRESSED_COUNTERFACTUAL;
            paramsBuilder.visualElementParams.fromVeType(visibility);
            EventLogger ue3Controller = this.ue3Controller;
            Ue3LoggingParams params = paramsBuilder.build();
            // The validity check only reports an error; it does not stop the parameters from being
            // logged on the next line.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
              Logger.reportError("Attempted to build invalid UE3 params.");
            }
            ue3Controller.logParams(params);
            // Returns directly instead of through promtUi, so no ContinueNavPrompt is built for
            // this alert.
            return null;
          }
        }
        ContinueNavPromptFactory continueNavPromptFactory = this.guidedNavModule2;
        // The state, already cast above, still passes through checkNotNull at index 1 like the
        // other branches.
        WaypointAlertState waypointAlertState = ContinueNavPromptFactory.checkNotNull(alertState, 1);
        EventBus eventBus = ContinueNavPromptFactory.checkNotNull(continueNavPromptFactory.eventBusProvider.a(), 2);
        AlertManager alertManager = ContinueNavPromptFactory.checkNotNull(continueNavPromptFactory.alertsProvider.a(), 3);
        Context context = ContinueNavPromptFactory.checkNotNull(continueNavPromptFactory.contextProvider.a(), 4);
        GuidedNavListener guidedNavListener = ContinueNavPromptFactory.checkNotNull(continueNavPromptFactory.guidedNavProvider.a(), 5);
        a_2 clock = ContinueNavPromptFactory.checkNotNull(continueNavPromptFactory.clockProvider.a(), 6);
        EventLogger eventLogger = ContinueNavPromptFactory.checkNotNull(continueNavPromptFactory.reporterProvider.a(), 7);
        cg listeningExecutor = ContinueNavPromptFactory.checkNotNull(continueNavPromptFactory.listeningExecutorProvider.a(), 8);
        Executor executor = ContinueNavPromptFactory.checkNotNull(continueNavPromptFactory.executorProvider.a(), 9);
        PromptCallback promptCallback = ContinueNavPromptFactory.checkNotNull(continueNavPromptFactory.ownerProvider.a(), 10);
        boolean flag = ContinueNavPromptFactory.checkNotNull(continueNavPromptFactory.flagProvider.a(), 11).booleanValue();
        ServerParameters serverParameters = ContinueNavPromptFactory.checkNotNull(continueNavPromptFactory.settingsProvider.a(), 12);
        // The boolean flag is the eleventh argument here, between the callback and the
        // ServerParameters. In most branches the flag comes last.
        promtUi = new ContinueNavPrompt(waypointAlertState, eventBus, alertManager, context, guidedNavListener, clock, eventLogger, listeningExecutor, executor, promptCallback, flag, serverParameters);
      } else {
        promtUi = null;
      }
    } else if (state instanceof RerouteEvent) {
      ReroutePromptFactory deviationPromptController = this.rerouteModule;
      RerouteEvent rerouteEvent = ReroutePromptFactory.checkNotNull((RerouteEvent) state, 1);
      EventBus eventBus = ReroutePromptFactory.checkNotNull(deviationPromptController.prefsProvider.a(), 2);
      ServerParameters serverParameters = ReroutePromptFactory.checkNotNull(deviationPromptController.netConfigProvider.a(), 3);
      AlertManager alertManager = ReroutePromptFactory.checkNotNull(deviationPromptController.alertProvider.a(), 4);
      a_2 clock = ReroutePromptFactory.checkNotNull(deviationPromptController.clockProvider.a(), 5);
      EventLogger eventLogger = ReroutePromptFactory.checkNotNull(deviationPromptController.analyticsProvider.a(), 6);
      cg listeningExecutor = ReroutePromptFactory.checkNotNull(deviationPromptController.executorServiceProvider.a(), 7);
      Executor executor = ReroutePromptFactory.checkNotNull(deviationPromptController.executorProvider.a(), 8);
      PromptCallback promptCallback = ReroutePromptFactory.checkNotNull(deviationPromptController.delegateProvider.a(), 9);
      Context deviationContext = ReroutePromptFactory.checkNotNull(deviationPromptController.contextProvider.a(), 10);
      boolean flag = ReroutePromptFactory.checkNotNull(deviationPromptController.flagProvider.a(), 11).booleanValue();
      // The Context arrives tenth, after the callback, rather than near the front as in the route
      // request branch.
      promtUi = new JourneySharingPrompt(rerouteEvent, eventBus, serverParameters, alertManager, clock, eventLogger, listeningExecutor, executor, promptCallback, deviationContext, flag);
    } else if (state instanceof Ue3Event) {
      Ue3PromptFactory ue3PromptFactory = this.ue3Module;
      // A null Ue3PromptFactory leaves this event without a prompt and without any logging.
      if (ue3PromptFactory != null) {
        Ue3Event ue3Event = Ue3PromptFactory.checkNotNull((Ue3Event) state, 1);
        EventBus eventBus = Ue3PromptFactory.checkNotNull(ue3PromptFactory.eventBusProvider.a(), 2);
        ServerParameters serverParameters = Ue3PromptFactory.checkNotNull(ue3PromptFactory.serverParametersProvider.a(), 3);
        AlertManager alertManager = Ue3PromptFactory.checkNotNull(ue3PromptFactory.alertManagerProvider.a(), 4);
        AccountManager2 loginManager = Ue3PromptFactory.checkNotNull(ue3PromptFactory.loginManagerProvider.a(), 5);
        ActivityDependencies activityDependencies = Ue3PromptFactory.checkNotNull(ue3PromptFactory.activityDependenciesProvider.a(), 6);
        NightModeManager nightModeManager = Ue3PromptFactory.checkNotNull(ue3PromptFactory.nightModeManagerProvider.a(), 7);
        Context context = Ue3PromptFactory.checkNotNull(ue3PromptFactory.contextProvider.a(), 8);
        a_2 clock = Ue3PromptFactory.checkNotNull(ue3PromptFactory.timeSourceProvider.a(), 9);
        LocationSharingSendKit sendKit = Ue3PromptFactory.checkNotNull(ue3PromptFactory.sendKitProvider.a(), 10);
        cg listeningExecutor = Ue3PromptFactory.checkNotNull(ue3PromptFactory.listeningExecutorProvider.a(), 11);
        Executor executor = Ue3PromptFactory.checkNotNull(ue3PromptFactory.executorProvider.a(), 12);
        PromptCallback promptCallback = Ue3PromptFactory.checkNotNull(ue3PromptFactory.promptCallbackProvider.a(), 13);
        az viewFactory = Ue3PromptFactory.checkNotNull(ue3PromptFactory.viewFactoryProvider.a(), 14);
        EventLogger eventLogger = Ue3PromptFactory.checkNotNull(ue3PromptFactory.eventLoggerProvider.a(), 15);
        boolean flag = Ue3PromptFactory.checkNotNull(ue3PromptFactory.flagProvider.a(), 16).booleanValue();
        // This is the only branch that supplies an AccountManager2, ActivityDependencies,
        // NightModeManager and LocationSharingSendKit, and it passes sixteen arguments.
        promtUi = new Ue3Prompt(ue3Event, eventBus, serverParameters, alertManager, loginManager, activityDependencies, nightModeManager, context,
            clock, sendKit, listeningExecutor, executor, promptCallback, viewFactory, eventLogger, flag);
      } else {
        promtUi = null;
      }
    } else if (state instanceof SendKitEvent) {
      SendKitModule sendKitModule1 = this.sendKitModule;
      if (sendKitModule1 != null) {
        // Context is read right after the state here, matching its second place in the
        // SendKitPrompt constructor call below.
        SendKitEvent sendKitEvent = SendKitModule.checkNotNull((SendKitEvent) state, 1);
        Context context = SendKitModule.checkNotNull(sendKitModule1.contextProvider.a(), 2);
        EventBus eventBus = SendKitModule.checkNotNull(sendKitModule1.eventBusProvider.a(), 3);
        ServerParameters serverParameters = SendKitModule.checkNotNull(sendKitModule1.serverParametersProvider.a(), 4);
        AlertManager alertManager = SendKitModule.checkNotNull(sendKitModule1.alertManagerProvider.a(), 5);
        a_2 clock = SendKitModule.checkNotNull(sendKitModule1.timeSourceProvider.a(), 6);
        EventLogger eventLogger = SendKitModule.checkNotNull(sendKitModule1.eventLoggerProvider.a(), 7);
        cg listeningExecutor = SendKitModule.checkNotNull(sendKitModule1.listeningExecutorProvider.a(), 8);
        Executor executor = SendKitModule.checkNotNull(sendKitModule1.executorProvider.a(), 9);
        PromptCallback promptCallback = SendKitModule.checkNotNull(sendKitModule1.promptCallbackProvider.a(), 10);
        boolean flag = SendKitModule.checkNotNull(sendKitModule1.flagProvider.a(), 11).booleanValue();
        promtUi = new SendKitPrompt(sendKitEvent, context, eventBus, serverParameters, alertManager, clock, eventLogger, listeningExecutor,
            executor, promptCallback, flag);
      } else {
        promtUi = null;
      }
    } else if (state instanceof IncidentState) {
      ReportIncidentPromptFactory reportIncidentPromptFactory = this.arrivalModule;
      // The null case is tested first here, but the outcome matches the other optional branches: a
      // missing factory gives a null prompt.
      if (reportIncidentPromptFactory == null) {
        promtUi = null;
      } else {
        IncidentState incidentState = ReportIncidentPromptFactory.checkNotNull((IncidentState) state, 1);
        NavigationInfo navigationInfo = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.navigationInfoProvider.a(), 2);
        EventBus eventBus = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.eventBusProvider.a(), 3);
        // The fourth dependency is only checked, not passed on.
        ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.unusedProvider.a(), 4);
        AlertManager alertManager = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.alertManagerProvider.a(), 5);
        AnalyticsLogger analyticsLogger = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.analyticsLoggerProvider.a(), 6);
        a_2 clock = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.timeSourceProvider.a(), 7);
        EventLogger eventLogger = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.eventLoggerProvider.a(), 8);
        // In this factory, contextProvider, executorProvider and flagProvider are read with get()
        // rather than a(). The result still goes through the same checkNotNull step.
        Context context = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.contextProvider.get(), 9);
        cg listeningExecutor = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.listeningExecutorProvider.a(), 10);
        Executor executor = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.executorProvider.get(), 11);
        PromptCallback promptCallback = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.promptCallbackProvider.a(), 12);
        boolean flag = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.flagProvider.get(), 13).booleanValue();
        PromptsSource promptsSource = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.promptsSourceProvider.a(), 14);
        TutorialManager tutorialManager = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.tutorialManagerProvider.a(), 15);
        ServerParameters serverParameters = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.serverParametersProvider.a(), 16);
        NavigationServiceHelper navigationServiceHelper = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.navigationServiceHelperProvider.a(), 17);
        OverlayManager overlayManager = ReportIncidentPromptFactory.checkNotNull(reportIncidentPromptFactory.overlayManagerProvider.a(), 18);
        // This is the largest prompt constructor, with seventeen arguments against eighteen
        // checks. Because the fourth checked value is left out, each argument after the event bus
        // sits one position before its checkNotNull index.
        promtUi = new ReportIncidentPrompt(incidentState, navigationInfo, eventBus, alertManager, analyticsLogger, clock, eventLogger, context,
            listeningExecutor, executor, promptCallback, flag, promptsSource, tutorialManager, serverParameters, navigationServiceHelper,
            overlayManager);
      }
    } else if (state instanceof EnrouteSearchUpgradeState) {
      TrafficModule trafficModule1 = this.trafficModule;
      // Enroute search upgrade states get a TrafficPrompt only when the traffic factory is
      // present; otherwise the result is null.
      if (trafficModule1 != null) {
        EnrouteSearchUpgradeState upgradeState = TrafficModule.checkNotNull((EnrouteSearchUpgradeState) state, 1);
        EventBus eventBus = TrafficModule.checkNotNull(trafficModule1.eventBusProvider.a(), 2);
        ServerParameters serverParameters = TrafficModule.checkNotNull(trafficModule1.serverParametersProvider.a(), 3);
        AlertManager alertManager = TrafficModule.checkNotNull(trafficModule1.alertManagerProvider.a(), 4);
        a_2 clock = TrafficModule.checkNotNull(trafficModule1.timeSourceProvider.a(), 5);
        EventLogger eventLogger = TrafficModule.checkNotNull(trafficModule1.eventLoggerProvider.a(), 6);
        cg listeningExecutor = TrafficModule.checkNotNull(trafficModule1.listeningExecutorProvider.a(), 7);
        Executor executor = TrafficModule.checkNotNull(trafficModule1.executorProvider.a(), 8);
        PromptCallback promptCallback = TrafficModule.checkNotNull(trafficModule1.promptCallbackProvider.a(), 9);
        Context context = TrafficModule.checkNotNull(trafficModule1.contextProvider.a(), 10);
        boolean flag = TrafficModule.checkNotNull(trafficModule1.flagProvider.a(), 11).booleanValue();
        promtUi = new TrafficPrompt(upgradeState, eventBus, serverParameters, alertManager, clock, eventLogger, listeningExecutor, executor,
            promptCallback, context, flag);
      } else {
        promtUi = null;
      }
    } else {
      // Reports the event's class, so a state type with no branch shows up here. A null state
      // instead fails on getClass() with a NullPointerException, since every instanceof test above
      // is false for null.
      Logger.reportError("Unknown PromptState type: %s", state.getClass());
      promtUi = null;
    }
    // Null is an ordinary result of this method, and callers must treat it as no prompt to show.
    return promtUi;
  }
}
