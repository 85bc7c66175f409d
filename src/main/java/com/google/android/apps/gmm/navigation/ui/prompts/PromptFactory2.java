/*
 * Turns a navigation event into the prompt model to show for it, or null when the event needs
 * none. createPrompt tests the event's runtime type in a fixed order. Traffic reports and
 * better-route states come first, followed by travel-mode change, navigation popup,
 * offline-to-online, options change and parking states. Each of those last five is handled only
 * when its optional factory was injected. On a match it pulls every dependency out of that one
 * factory, checks each value, and passes them with the event into the matching prompt constructor.
 * Types that match no branch return null, and unrecognised ones are logged when page is true.
 */
package com.google.android.apps.gmm.navigation.ui.prompts;

import android.content.Context;

import com.google.android.apps.gmm.action.ActionInfo;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.state.BetterRouteState;
import com.google.android.apps.gmm.navigation.service.state.EnrouteSearchUpgradeState;
import com.google.android.apps.gmm.navigation.service.state.IncidentState;
import com.google.android.apps.gmm.navigation.service.state.NavState;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationPopupState;
import com.google.android.apps.gmm.navigation.service.state.NavStateSnapshot;
import com.google.android.apps.gmm.navigation.service.state.OfflineToOnlineState;
import com.google.android.apps.gmm.navigation.service.state.OptionsChangeState;
import com.google.android.apps.gmm.navigation.service.state.ParkingState;
import com.google.android.apps.gmm.navigation.service.state.RouteRefreshState;
import com.google.android.apps.gmm.navigation.service.state.RouteRequestState;
import com.google.android.apps.gmm.navigation.service.state.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.state.SendKitEvent;
import com.google.android.apps.gmm.navigation.service.state.TrafficIncidentState;
import com.google.android.apps.gmm.navigation.service.state.TrafficReportState;
import com.google.android.apps.gmm.navigation.service.state.TravelModeChangeState;
import com.google.android.apps.gmm.navigation.service.state.Ue3Event;
import com.google.android.apps.gmm.navigation.service.state.WaypointAlertState;
import com.google.android.apps.gmm.navigation.service.state.ChartRenderer;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.BannerPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.BasePrompt2;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.BorderCrossingWelcomePrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.DrivingSuggestPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.DrivingSuggestPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.EtaTrafficReportPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.OfflineToOnlinePrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.OfflineToOnlinePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.OptionsChangePrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.OptionsChangePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.ParkingPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.ParkingPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback4;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptDependencies;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptFactoryImpl;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.RerouteTrafficPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.RerouteTrafficPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.TrafficReportPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptPriorityProvider;
import com.google.android.apps.gmm.search.navigation.SearchHelper;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.clock.Clock;
import com.google.common.h.c_2;
import com.google.common.util.a.cg;
import com.google.maps.routing2.UnitKind;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Creates the prompt view model for a given navigation prompt state.
 */
public class PromptFactory2 {

  private static final c_2 logger =
      c_2.a("com/google/android/apps/gmm/navigation/ui/prompts/e");
  /**
   * Read only in the BetterRouteState branch, where promptTimeoutSeconds sets that prompt's
   * timeout.
   */
  private final ServerParameters networkConfig;
  /**
   * Supplies dependencies for EtaTrafficReportPrompt on TrafficReportState events; it is
   * dereferenced without a null check, so it must be present.
   */
  private final TrafficReportPromptFactory stateProvider;
  /**
   * Supplies dependencies for RerouteTrafficPrompt on BetterRouteState events; like stateProvider
   * it is used without a null check and must be present.
   */
  private final RerouteTrafficPromptFactory navigationPromptFactory;
  /**
   * Used for TravelModeChangeState events; when null, that branch is skipped and such an event
   * falls through to the later type tests.
   */
  @f.a.a_2
  private final DrivingSuggestPromptFactory firstPromptFactory;
  /**
   * Used for NavigationPopupState events, which become a BorderCrossingWelcomePrompt; when null,
   * those events fall through.
   */
  @f.a.a_2
  private final BannerPromptFactory secondPromptFactory;
  /**
   * Used for OfflineToOnlineState events; when null, those events fall through to the later tests.
   */
  @f.a.a_2
  private final OfflineToOnlinePromptFactory thirdPromptFactory;
  /**
   * Used for OptionsChangeState events; it is tested only after the NavState check, so it never
   * sees those events.
   */
  @f.a.a_2
  private final OptionsChangePromptFactory fourthPromptFactory;
  /**
   * Used for ParkingState events, the last type that can produce a prompt; when null, parking
   * events reach the final null returns.
   */
  @f.a.a_2
  private final ParkingPromptFactory fifthPromptFactory;

  /**
   * Only networkConfig and the two required factories are relied on to be non-null; the five
   * optional factories may arrive null and are checked on every createPrompt call.
   */
  @f.b.a_2
  public PromptFactory2(ServerParameters networkConfig, TrafficReportPromptFactory stateProvider, RerouteTrafficPromptFactory navigationPromptFactory, @f.a.a_2 DrivingSuggestPromptFactory firstPromptFactory, @f.a.a_2 BannerPromptFactory secondPromptFactory, @f.a.a_2 OfflineToOnlinePromptFactory thirdPromptFactory, @f.a.a_2 OptionsChangePromptFactory fourthPromptFactory, @f.a.a_2 ParkingPromptFactory fifthPromptFactory, @f.a.a_2 PromptFactoryImpl promptFactoryImpl, @f.a.a_2 PromptDependencies promptDependencies) {
    this.networkConfig = networkConfig;
    this.stateProvider = stateProvider;
    this.navigationPromptFactory = navigationPromptFactory;
    this.firstPromptFactory = firstPromptFactory;
    this.secondPromptFactory = secondPromptFactory;
    this.thirdPromptFactory = thirdPromptFactory;
    this.fourthPromptFactory = fourthPromptFactory;
    this.fifthPromptFactory = fifthPromptFactory;
  }

  /**
   * page selects the longer 30-second traffic-report timeout and turns on logging of unknown
   * types. promptPriorityProvider is needed only by the first two branches, which throw
   * NullPointerException when it is null. Each branch returns as soon as it builds a prompt, so
   * the first matching type wins and the order of tests matters.
   */
  @f.a.a_2
  public final NavPromptModel createPrompt(NavigationEvent navigationEvent, @f.a.a_2 PromptPriorityProvider promptPriorityProvider, boolean page) {
    // Holds whichever prompt a branch builds; each branch returns right after assigning it.
    BasePrompt2 promptCallback4 = null;
    if (navigationEvent instanceof TrafficReportState) {
      TrafficReportPromptFactory navigationPromptFactory0 = this.stateProvider;
      TrafficReportState trafficReportState0 = (TrafficReportState) navigationEvent;
      // Checked before any dependency is fetched, so a null provider throws here rather than
      // partway through building the prompt.
      if (promptPriorityProvider == null) {
        throw new NullPointerException();
      }

      // autoDismissMs is 6000 when page is false and 30000 when page is true, that is 6 or 30
      // seconds.
      long autoDismissMs = !page ? 6000L : 30000L;
      // Each value goes through checkNotNull with a number that follows the constructor's argument
      // order: 1 for the state, 2 for the priority provider, then 4 to 15 for the factory's
      // dependencies, since position 3 is autoDismissMs.
      TrafficReportState trafficReportState2 = TrafficReportPromptFactory.checkNotNull(trafficReportState0, 1);
      PromptPriorityProvider promptPriorityProvider3 = TrafficReportPromptFactory.checkNotNull(promptPriorityProvider, 2);
      EventBus frameworkProvider = TrafficReportPromptFactory.checkNotNull(navigationPromptFactory0.frameworkProvider.a(), 4);
      ServerParameters networkProvider = TrafficReportPromptFactory.checkNotNull(navigationPromptFactory0.networkProvider.a(), 5);
      AlertManager alertControllerProvider = TrafficReportPromptFactory.checkNotNull(navigationPromptFactory0.alertControllerProvider.a(), 6);
      Context contextProvider = TrafficReportPromptFactory.checkNotNull(navigationPromptFactory0.contextProvider.a(), 7);
      Clock clockProvider = TrafficReportPromptFactory.checkNotNull(navigationPromptFactory0.clockProvider.a(), 8);
      EventLogger loggerProvider = TrafficReportPromptFactory.checkNotNull(navigationPromptFactory0.loggerProvider.a(), 9);
      OverlayManager directionsCallbackProvider = TrafficReportPromptFactory.checkNotNull(navigationPromptFactory0.directionsCallbackProvider.a(), 10);
      cg executorServiceProvider = TrafficReportPromptFactory.checkNotNull(navigationPromptFactory0.executorServiceProvider.a(), 11);
      Executor executorProvider = TrafficReportPromptFactory.checkNotNull(navigationPromptFactory0.executorProvider.a(), 12);
      PromptCallback4 prefsProvider = TrafficReportPromptFactory.checkNotNull(navigationPromptFactory0.prefsProvider.a(), 13);
      AlertMuteController muteControllerProvider = TrafficReportPromptFactory.checkNotNull(navigationPromptFactory0.muteControllerProvider.a(), 14);
      // The enabled flag comes back boxed and is unwrapped to a primitive boolean, the
      // constructor's last argument.
      boolean booleanValue = TrafficReportPromptFactory.checkNotNull(navigationPromptFactory0.enabledProvider.a(), 15).booleanValue();
      // Arguments go in exactly the order they were checked, with autoDismissMs third.
      promptCallback4 = new EtaTrafficReportPrompt(trafficReportState2, promptPriorityProvider3, autoDismissMs, frameworkProvider, networkProvider, alertControllerProvider, contextProvider, clockProvider, loggerProvider, directionsCallbackProvider, executorServiceProvider, executorProvider, prefsProvider, muteControllerProvider, booleanValue);

      // Returning here means a TrafficReportState is never offered to any later branch.
      return promptCallback4;
    }

    // Handled without looking at any optional factory, like the traffic-report branch above.
    if (navigationEvent instanceof BetterRouteState) {
      RerouteTrafficPromptFactory navigationPromptFactory1 = this.navigationPromptFactory;
      BetterRouteState betterRouteState0 = (BetterRouteState) navigationEvent;
      if (promptPriorityProvider == null) {
        throw new NullPointerException();
      }

      // The route update's stored unit kind is turned into a code by forNumber; a code of 0 is
      // read as UnitKind.FIRST on the next line.
      int unitKind5 = UnitKind.forNumber(betterRouteState0.routeUpdate.unitKind);

      // Only UnitKind.THIRD gets the fixed 6000 ms. Every other kind, including a 0 code read as
      // FIRST, uses the server's promptTimeoutSeconds converted to milliseconds, so a value of 20
      // gives 20000 ms.
      long autoDismissMs1 = (unitKind5 == 0 ? UnitKind.FIRST : unitKind5) != UnitKind.THIRD ? TimeUnit.SECONDS.toMillis(networkConfig.getNavigationParameters().routePromptParameters.promptTimeoutSeconds) : 6000L;
      // Numbering matches the traffic branch for the first two arguments, and the factory's
      // dependencies again start at 4 after autoDismissMs.
      BetterRouteState betterRouteState2 = RerouteTrafficPromptFactory.checkNotNull(betterRouteState0, 1);
      PromptPriorityProvider promptPriorityProvider4 = RerouteTrafficPromptFactory.checkNotNull(promptPriorityProvider, 2);
      // Some providers here are read with get() and others with a(); the checked value is used the
      // same way in either case.
      com.google.common.base.Optional stateControllerProvider = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.stateControllerProvider.get(), 4);
      EventBus settingsProvider = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.settingsProvider.a(), 5);
      AlertManager alertControllerProvider1 = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.alertControllerProvider.a(), 6);
      VoiceRecognizer voiceControllerProvider = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.voiceControllerProvider.a(), 7);
      ActionInfo navigationContextPublisherProvider = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.navigationContextPublisherProvider.a(), 8);
      SearchHelper searchProvider = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.searchProvider.a(), 9);
      RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.settingsManagerProvider.a(), 10);
      Clock clockProvider1 = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.clockProvider.get(), 11);
      Context contextProvider1 = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.contextProvider.get(), 12);
      ServerParameters networkProvider1 = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.networkProvider.a(), 13);
      EventLogger ue3Provider = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.ue3Provider.a(), 14);
      CarNotifier projectedModeControllerProvider = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.projectedModeControllerProvider.a(), 15);
      cg executorServiceProvider1 = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.executorServiceProvider.get(), 16);
      Executor executorProvider1 = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.executorProvider.get(), 17);
      PromptCallback4 serviceProvider = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.serviceProvider.a(), 18);
      OverlayManager directionsProvider = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.directionsProvider.a(), 19);
      // The boxed flag is unwrapped last and becomes the final constructor argument.
      boolean booleanValue1 = RerouteTrafficPromptFactory.checkNotNull(navigationPromptFactory1.booleanProvider.a(), 20).booleanValue();
      // Built from the event, the priority provider, the timeout computed above and the checked
      // dependencies.
      promptCallback4 = new RerouteTrafficPrompt(betterRouteState2, promptPriorityProvider4, autoDismissMs1, stateControllerProvider, settingsProvider, alertControllerProvider1, voiceControllerProvider, navigationContextPublisherProvider, searchProvider, clockProvider1, contextProvider1, networkProvider1, ue3Provider, projectedModeControllerProvider, executorServiceProvider1, executorProvider1, serviceProvider, directionsProvider, booleanValue1);

      return promptCallback4;
    }

    // Each optional factory is copied to a local and null-checked first; when absent, its event
    // type is not handled here and goes on to the later tests.
    DrivingSuggestPromptFactory navigationPromptFactory2 = this.firstPromptFactory;
    if (navigationPromptFactory2 != null) {
      if (navigationEvent instanceof TravelModeChangeState) {
        // These later branches take no priority provider and no timeout, so the event is checked
        // as 1 and the dependencies follow from 2 to 11.
        TravelModeChangeState travelModeChangeState2 = DrivingSuggestPromptFactory.checkNotNull((TravelModeChangeState) navigationEvent, 1);
        EventBus eventBusProvider = DrivingSuggestPromptFactory.checkNotNull(navigationPromptFactory2.eventBusProvider.a(), 2);
        ServerParameters networkProvider2 = DrivingSuggestPromptFactory.checkNotNull(navigationPromptFactory2.networkProvider.a(), 3);
        AlertManager alertServiceProvider = DrivingSuggestPromptFactory.checkNotNull(navigationPromptFactory2.alertServiceProvider.a(), 4);
        Clock taskProvider = DrivingSuggestPromptFactory.checkNotNull(navigationPromptFactory2.taskProvider.get(), 5);
        EventLogger promptConfigProvider = DrivingSuggestPromptFactory.checkNotNull(navigationPromptFactory2.promptConfigProvider.a(), 6);
        Context contextProvider2 = DrivingSuggestPromptFactory.checkNotNull(navigationPromptFactory2.contextProvider.get(), 7);
        cg executorServiceProvider2 = DrivingSuggestPromptFactory.checkNotNull(navigationPromptFactory2.executorServiceProvider.get(), 8);
        Executor executorProvider2 = DrivingSuggestPromptFactory.checkNotNull(navigationPromptFactory2.executorProvider.get(), 9);
        PromptCallback4 clockProvider2 = DrivingSuggestPromptFactory.checkNotNull(navigationPromptFactory2.clockProvider.a(), 10);
        // Unwrapped from its provider and passed last, as in every other prompt built here.
        boolean booleanValue2 = DrivingSuggestPromptFactory.checkNotNull(navigationPromptFactory2.booleanProvider.get(), 11).booleanValue();
        promptCallback4 = new DrivingSuggestPrompt(travelModeChangeState2, eventBusProvider, networkProvider2, alertServiceProvider, taskProvider, promptConfigProvider, contextProvider2, executorServiceProvider2, executorProvider2, clockProvider2, booleanValue2);

        return promptCallback4;
      }
    }

    // This factory checks its values with requireArgument rather than checkNotNull, numbered the
    // same way from 1 for the event.
    BannerPromptFactory navigationPromptFactory3 = this.secondPromptFactory;
    if (navigationPromptFactory3 != null) {
      if (navigationEvent instanceof NavigationPopupState) {
        // Twelve values are checked here, one more than the neighbouring branches, because an
        // OverlayManager is also passed to the prompt.
        NavigationPopupState navigationPopupState7 = BannerPromptFactory.requireArgument((NavigationPopupState) navigationEvent, 1);
        EventBus guidedNavOptional = BannerPromptFactory.requireArgument(navigationPromptFactory3.guidedNavOptional.a(), 2);
        ServerParameters userPreferences = BannerPromptFactory.requireArgument(navigationPromptFactory3.userPreferences.a(), 3);
        AlertManager alertController = BannerPromptFactory.requireArgument(navigationPromptFactory3.alertController.a(), 4);
        Context context = BannerPromptFactory.requireArgument(navigationPromptFactory3.context.a(), 5);
        Clock timeSource = BannerPromptFactory.requireArgument(navigationPromptFactory3.timeSource.a(), 6);
        EventLogger ue3Logger = BannerPromptFactory.requireArgument(navigationPromptFactory3.ue3Logger.a(), 7);
        OverlayManager directionsSource = BannerPromptFactory.requireArgument(navigationPromptFactory3.directionsSource.a(), 8);
        cg listeningExecutor = BannerPromptFactory.requireArgument(navigationPromptFactory3.listeningExecutor.a(), 9);
        Executor executor = BannerPromptFactory.requireArgument(navigationPromptFactory3.executor.a(), 10);
        PromptCallback4 promptCallback = BannerPromptFactory.requireArgument(navigationPromptFactory3.promptCallback.a(), 11);
        boolean booleanValue3 = BannerPromptFactory.requireArgument(navigationPromptFactory3.enabled.a(), 12).booleanValue();
        // Argument order matches the order in which the values were checked above, with the
        // enabled flag last.
        promptCallback4 = new BorderCrossingWelcomePrompt(navigationPopupState7, guidedNavOptional, userPreferences, alertController, context, timeSource, ue3Logger, directionsSource, listeningExecutor, executor, promptCallback, booleanValue3);

        return promptCallback4;
      }
    }

    // OfflineToOnlineState events produce a prompt only when thirdPromptFactory was injected.
    OfflineToOnlinePromptFactory navigationPromptFactory4 = this.thirdPromptFactory;
    if (navigationPromptFactory4 != null) {
      if (navigationEvent instanceof OfflineToOnlineState) {
        OfflineToOnlineState offlineToOnlineState = OfflineToOnlinePromptFactory.checkNotNull((OfflineToOnlineState) navigationEvent, 1);
        EventBus eventBus = OfflineToOnlinePromptFactory.checkNotNull(navigationPromptFactory4.eventBus.a(), 2);
        ServerParameters network = OfflineToOnlinePromptFactory.checkNotNull(navigationPromptFactory4.network.a(), 3);
        AlertManager alertController1 = OfflineToOnlinePromptFactory.checkNotNull(navigationPromptFactory4.alertController.a(), 4);
        Clock clock = OfflineToOnlinePromptFactory.checkNotNull(navigationPromptFactory4.clock.a(), 5);
        EventLogger eventLogger = OfflineToOnlinePromptFactory.checkNotNull(navigationPromptFactory4.eventLogger.a(), 6);
        Context context1 = OfflineToOnlinePromptFactory.checkNotNull(navigationPromptFactory4.context.a(), 7);
        cg executorService = OfflineToOnlinePromptFactory.checkNotNull(navigationPromptFactory4.executorService.a(), 8);
        Executor executor1 = OfflineToOnlinePromptFactory.checkNotNull(navigationPromptFactory4.executor.a(), 9);
        PromptCallback4 promptCallback1 = OfflineToOnlinePromptFactory.checkNotNull(navigationPromptFactory4.promptCallback.a(), 10);
        boolean booleanValue4 = OfflineToOnlinePromptFactory.checkNotNull(navigationPromptFactory4.enabled.a(), 11).booleanValue();
        // Built from the event and ten checked dependencies, with the enabled flag last.
        promptCallback4 = new OfflineToOnlinePrompt(offlineToOnlineState, eventBus, network, alertController1, clock, eventLogger, context1, executorService, executor1, promptCallback1, booleanValue4);

        return promptCallback4;
      }
    }

    // Placed between the offline and options-change branches. Any event that is a NavState or
    // NavStateSnapshot returns null here, never reaching the options-change or parking factories
    // or the unknown-type log.
    if ((navigationEvent instanceof NavState) || (navigationEvent instanceof NavStateSnapshot)) return null;

    // OptionsChangeState becomes an OptionsChangePrompt only when fourthPromptFactory exists.
    OptionsChangePromptFactory navigationPromptFactory5 = this.fourthPromptFactory;
    if (navigationPromptFactory5 != null) {
      if (navigationEvent instanceof OptionsChangeState) {
        OptionsChangeState optionsChangeState = OptionsChangePromptFactory.checkNotNull((OptionsChangeState) navigationEvent, 1);
        EventBus eventBus1 = OptionsChangePromptFactory.checkNotNull(navigationPromptFactory5.eventBus.a(), 2);
        ServerParameters network1 = OptionsChangePromptFactory.checkNotNull(navigationPromptFactory5.network.a(), 3);
        AlertManager alertController2 = OptionsChangePromptFactory.checkNotNull(navigationPromptFactory5.alertController.a(), 4);
        Clock clock1 = OptionsChangePromptFactory.checkNotNull(navigationPromptFactory5.clock.a(), 5);
        EventLogger eventLogger1 = OptionsChangePromptFactory.checkNotNull(navigationPromptFactory5.eventLogger.a(), 6);
        Context context2 = OptionsChangePromptFactory.checkNotNull(navigationPromptFactory5.context.a(), 7);
        cg executorService1 = OptionsChangePromptFactory.checkNotNull(navigationPromptFactory5.executorService.a(), 8);
        Executor executor2 = OptionsChangePromptFactory.checkNotNull(navigationPromptFactory5.executor.a(), 9);
        PromptCallback4 promptCallback2 = OptionsChangePromptFactory.checkNotNull(navigationPromptFactory5.promptCallback.a(), 10);
        boolean booleanValue5 = OptionsChangePromptFactory.checkNotNull(navigationPromptFactory5.enabled.a(), 11).booleanValue();
        // Its constructor takes clock and event logger before context, which is the order the
        // values were checked in.
        promptCallback4 = new OptionsChangePrompt(optionsChangeState, eventBus1, network1, alertController2, clock1, eventLogger1, context2, executorService1, executor2, promptCallback2, booleanValue5);

        return promptCallback4;
      }
    }

    // ParkingState is handled only when fifthPromptFactory exists.
    ParkingPromptFactory navigationPromptFactory6 = this.fifthPromptFactory;
    if (navigationPromptFactory6 != null) {
      if (navigationEvent instanceof ParkingState) {
        ParkingState parkingState3 = ParkingPromptFactory.checkNotNull((ParkingState) navigationEvent, 1);
        EventBus eventBus2 = ParkingPromptFactory.checkNotNull(navigationPromptFactory6.eventBus.a(), 2);
        ServerParameters network2 = ParkingPromptFactory.checkNotNull(navigationPromptFactory6.network.a(), 3);
        AlertManager alertController3 = ParkingPromptFactory.checkNotNull(navigationPromptFactory6.alertController.a(), 4);
        Context context3 = ParkingPromptFactory.checkNotNull(navigationPromptFactory6.context.a(), 5);
        Clock clock2 = ParkingPromptFactory.checkNotNull(navigationPromptFactory6.clock.a(), 6);
        EventLogger eventLogger2 = ParkingPromptFactory.checkNotNull(navigationPromptFactory6.eventLogger.a(), 7);
        cg executorService2 = ParkingPromptFactory.checkNotNull(navigationPromptFactory6.executorService.a(), 8);
        Executor executor3 = ParkingPromptFactory.checkNotNull(navigationPromptFactory6.executor.a(), 9);
        PromptCallback4 promptCallback3 = ParkingPromptFactory.checkNotNull(navigationPromptFactory6.promptCallback.a(), 10);
        boolean booleanValue6 = ParkingPromptFactory.checkNotNull(navigationPromptFactory6.enabled.a(), 11).booleanValue();
        // Unlike the options-change prompt, this constructor takes context before clock; the check
        // numbers 5 and 6 follow that order.
        promptCallback4 = new ParkingPrompt(parkingState3, eventBus2, network2, alertController3, context3, clock2, eventLogger2, executorService2, executor3, promptCallback3, booleanValue6);

        return promptCallback4;
      }
    }

    // ChartRenderer events need no prompt and return null without logging.
    if (navigationEvent instanceof ChartRenderer) return null;
    // Events of the listed types also need no prompt; any type outside this list is treated as
    // unknown.
    if (!((navigationEvent instanceof TrafficIncidentState) || (navigationEvent instanceof RouteRequestState) || (navigationEvent instanceof RouteRefreshState) || (navigationEvent instanceof RerouteEvent) || (navigationEvent instanceof Ue3Event) || (navigationEvent instanceof SendKitEvent) || (navigationEvent instanceof WaypointAlertState) || (navigationEvent instanceof IncidentState) || (navigationEvent instanceof EnrouteSearchUpgradeState))) {
      // The unknown-type message is written only when page is true, so with page false an
      // unhandled event returns null silently.
      if (page) {
        LogUtil.log("Unknown PromptState type: %s", navigationEvent.getClass());
      }
      return null;
    }

    // Listed types that reach this point also yield null.
    return null;
  }
}
