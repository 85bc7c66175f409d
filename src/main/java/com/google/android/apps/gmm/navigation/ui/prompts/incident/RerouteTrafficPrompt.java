/*
 * Builds the prompt that offers a better route around traffic, driven by a BetterRouteState. The
 * constructor turns the transit session in the prompt details into title, summary and detail text
 * and stores UE3 logging params. It then adds the reroute and decline steps the enabled flag or
 * the reroute option calls for. Each step carries a RerouteChoiceListener, which posts the user's
 * decision on the event bus. onAttach starts voice-context publishing and overlays the better
 * route next to the current one, and dismiss undoes both in reverse order. createAlert builds the
 * alert whose cue text names the other available action.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.action.ActionInfo;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.decoration.text.TextConverter;
import com.google.android.apps.gmm.map.decoration.TransitStepInfo;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.navigation.service.alert.controller.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.state.BetterRouteState;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteListState;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptPriorityProvider;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptType;
import com.google.android.apps.gmm.search.navigation.SearchHelper;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.gmm.voice.actions.support.VoiceActionsAvailability;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;
import com.google.common.util.a.cg;
import com.google.logs.proto.types.PrefetchUpgradeType;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing.directions.RerouteOption;
import com.google.maps.routing.directions.TransitSession;
import com.google.maps.routing.guidance.display.RouteDisplayStyle;
import f.meta.Nullable;

import java.util.concurrent.Executor;

/** Prompt offering to reroute around a traffic incident. */
public final class RerouteTrafficPrompt extends RerouteTrafficPromptBase<BetterRouteState> {

  private final PromptPriorityProvider etaProvider;
  private final Optional<NavigationViewController> stateController;
  private final VoiceRecognizer voiceActionsController;
  private final ActionInfo navigationContextPublisher;
  private final CarNotifier projectedModeController;

  /**
   * Assigned false in the constructor and never changed afterwards.
   */
  private final boolean isSuppressedOnStart;
  /**
   * True only when voice actions are available and the reroute option resolves to PRIMARY. It
   * gates both starting and stopping navigation-context publishing, so the two calls stay paired.
   */
  private final boolean isVoiceEnabled;
  /**
   * Read from the server navigation parameters, and false when those are absent. When true, the
   * constructor uses the decline-plus-reroute layout whatever the reroute option says.
   */
  private final boolean isRerouteEnabled;

  public RerouteTrafficPrompt(
      BetterRouteState navigationEvent,
      PromptPriorityProvider etaProvider,
      long promptExpirationTimeMillis,
      Optional<NavigationViewController> stateController,
      EventBus settings,
      AlertManager alertController,
      VoiceRecognizer voiceController,
      ActionInfo navigationContextPublisher,
      SearchHelper search,
      Clock clock,
      Context context,
      ServerParameters network,
      EventLogger ue3,
      CarNotifier projectedModeController,
      cg executorService,
      Executor executor,
      PromptCallback4 service,
      OverlayManager directions,
      boolean isDirectActionLandingPage) {
    // Resources come from the given context, and the expiration time is passed as the base's abort
    // delay.
    super(navigationEvent, context, settings, network, alertController, context.getResources(),
        clock, ue3, executorService, executor, service, isDirectActionLandingPage,
        promptExpirationTimeMillis);
    // Each injected collaborator is null-checked before it is stored, and the exception message
    // names the field it was meant for.
    if (etaProvider == null) {
      throw new NullPointerException(String.valueOf("etaProvider"));
    }
    this.etaProvider = etaProvider;

    if (stateController == null) {
      throw new NullPointerException(String.valueOf("stateController"));
    }
    this.stateController = stateController;

    if (voiceController == null) {
      throw new NullPointerException(String.valueOf("voiceActionsController"));
    }
    this.voiceActionsController = voiceController;

    if (navigationContextPublisher == null) {
      throw new NullPointerException(String.valueOf("navigationContextPublisher"));
    }
    this.navigationContextPublisher = navigationContextPublisher;

    if (projectedModeController == null) {
      throw new NullPointerException(String.valueOf("projectedModeController"));
    }
    this.projectedModeController = projectedModeController;

    network.getEnableFeatureParameters();
    isSuppressedOnStart = false;
    boolean voiceActionsAvailable =
        VoiceActionsAvailability.isEnabled(context, network.getEnableFeatureParameters(),
            this.navigationContextPublisher, search);
    // An option number of 0 counts as FALLBACK, so only an explicit PRIMARY enables voice. For
    // example, 0 becomes FALLBACK, which is not PRIMARY, so isVoiceEnabled is false even when
    // voice actions are available.
    int rerouteOption = RerouteOption.forNumber(state.promptDetails.d);
    // Voice actions only apply to the primary reroute option.
    isVoiceEnabled =
        (rerouteOption == 0 ? RerouteOption.FALLBACK : rerouteOption) != RerouteOption.PRIMARY
            ? false : voiceActionsAvailable;
    isRerouteEnabled = network.getNavigationParameters() != null
        ? network.getNavigationParameters().b.aM : false;

    // Both converters are built over the same TransitStepInfo, with visible set to false only
    // after basicConverter exists. hiddenConverter is used only for plainTitleFormatted.
    TransitStepInfo stepInfo = new TransitStepInfo();
    stepInfo.resources = resources;
    TextConverter basicConverter = new TextConverter(stepInfo);
    stepInfo.visible = false;
    TextConverter hiddenConverter = new TextConverter(stepInfo);

    // A missing session or coordinates message is replaced with its default instance, so the
    // conversions below never dereference null.
    TransitSession transitSessionProto = state.promptDetails.g;
    if (transitSessionProto == null) {
      transitSessionProto = TransitSession.DEFAULT_INSTANCE;
    }
    Coordinates transitSession = transitSessionProto.h;
    if (transitSession == null) {
      transitSession = Coordinates.DEFAULT_INSTANCE;
    }
    detailText = basicConverter.convert(transitSession.m);
    CharSequence transitTitle = basicConverter.convert(transitSession.w);
    // titleFormatted and plainTitleFormatted come from the same source text, run through the two
    // converters.
    titleFormatted = BasePrompt2.combine(new CharSequence[] {transitTitle});
    plainTitleFormatted =
        BasePrompt2.combine(new CharSequence[] {hiddenConverter.convert(transitSession.w)});

    CharSequence subtitle = basicConverter.convert(transitSession.q);
    // If the subtitle converts to empty text, the summary falls back to the title. For example, an
    // empty field q gives summaryText equal to transitTitle.
    if (!TextUtils.isEmpty(subtitle.toString())) {
      summaryText = subtitle;
    } else {
      summaryText = transitTitle;
    }
    titleText = transitTitle;

    TrafficReportPromptUtil.attachEtaCallback(transitSessionProto, directions, this);

    // The prompt's base UE3 params carry the session's server ei and ved, with TRAFFIC_PROMPT as
    // the client leaf.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.serverEi = transitSessionProto.f;
    paramsBuilder.serverVed = transitSessionProto.l;
    paramsBuilder.prefetchUpgradeType = PrefetchUpgradeType.DIRECTIONS;
    paramsBuilder.clientLeafVe = EventCode.TRAFFIC_PROMPT;
    Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();

    // When bf.a holds for both serverEi and serverVed and clientLeafVe is null, a message is only
    // logged; the params are still stored and used.
    if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed)
        && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // This must be assigned before createPrompt and createDeclinePrompt run below, because both
    // copy serverEi from ue3Params.
    ue3Params = ue3LoggingParams;

    // The decline step is added as secondary and the reroute step as primary, and the reroute step
    // becomes currentPrompt.
    if (isRerouteEnabled) {
      PromptStepModel declinePrompt = createDeclinePrompt(true);
      PromptStepModel prompt = createPrompt(false, false);
      addSecondaryStep(declinePrompt);
      addPrimaryStep(prompt);
      currentPrompt = prompt;
    } else {
      // 0 is again treated as FALLBACK. Option 1 adds decline and reroute. Option 2 adds the same
      // pair with the flags swapped, so reroute gets the always-shown reroute actions. Option 3
      // adds only the reroute step, with alternate logging. Any other value adds no step and
      // leaves currentPrompt unset.
      int routePickerOption = RerouteOption.forNumber(state.promptDetails.d);
      if (routePickerOption == 0) {
        routePickerOption = RerouteOption.FALLBACK;
      }

      switch (routePickerOption) {
        case 1:
          {
            PromptStepModel declinePrompt = createDeclinePrompt(true);
            PromptStepModel prompt = createPrompt(false, false);
            addSecondaryStep(declinePrompt);
            addPrimaryStep(prompt);
            currentPrompt = prompt;
            break;
          }
        case 2:
          {
            PromptStepModel declinePrompt = createDeclinePrompt(false);
            PromptStepModel prompt = createPrompt(true, false);
            addSecondaryStep(declinePrompt);
            addPrimaryStep(prompt);
            currentPrompt = prompt;
            break;
          }
        case 3:
          {
            PromptStepModel prompt = createPrompt(true, true);
            addPrimaryStep(prompt);
            currentPrompt = prompt;
            break;
          }
        default:
          break;
      }
    }
  }

  @Override
  public final void onResume() {
    // The step the user is on takes precedence; currentPrompt is used before any step has become
    // active.
    PromptStepModel prompt = activeStep == null ? currentPrompt : activeStep;

    prompt.getAction();
    // A BACK_BUTTON user action is logged against the step's start logger, but only when the step
    // has one.
    if (prompt.getStartLogger() != null) {
      eventLogger.logAction(
          new UserActionEvent(bw.BACK_BUTTON), prompt.getStartLogger());
    }
  }

  @Override
  public final void onAttach() {
    // Publishing starts before super.onAttach, and dismiss stops it only after super.dismiss, so
    // publishing covers the prompt's whole attached lifetime.
    if (isVoiceEnabled) {
      navigationContextPublisher.startPublishing();
    }
    super.onAttach();

    // Overlay the better route together with the current one.
    Optional<NavigationViewController> stateController = this.stateController;
    if (stateController.isPresent()) {
      // The better route is placed first, at index 0, and is paired with the route at the current
      // route list's current index.
      RouteDetails details =
          RouteDetails.create(0, new Route[] {state.betterRoute,
              state.currentRoute.getRoutes().get(state.currentRoute.getCurrentIndex())});
      // Style 2 shows the new route as closed and style 3 as the new current route. Any other
      // style, including DEFAULT_STYLE, which replaces 0, shows it as the faster current route.
      int packageRouteDisplayStyle = RouteDisplayStyle.forNumber(state.promptDetails.f);
      if (packageRouteDisplayStyle == 0) {
        packageRouteDisplayStyle = RouteDisplayStyle.DEFAULT_STYLE;
      }
      RouteDisplayMode displayMode;
      switch (packageRouteDisplayStyle) {
        case 2:
          displayMode = RouteDisplayMode.SHOW_AS_NEW_CLOSED;
          break;
        case 3:
          displayMode = RouteDisplayMode.SHOW_AS_NEW_CURRENT;
          break;
        default:
          displayMode = RouteDisplayMode.SHOW_AS_CURRENT_FASTER;
          break;
      }
      stateController.get().setRouteOverlay(new RouteListState(details, displayMode, false));
    }
  }

  @Override
  public final void dismiss() {
    Optional<NavigationViewController> stateController = this.stateController;
    if (stateController.isPresent()) {
      // Passing null removes the overlay that onAttach set, before the base dismissal runs.
      stateController.get().setRouteOverlay((RouteListState) null);
    }
    super.dismiss();
    if (isVoiceEnabled) {
      navigationContextPublisher.stopPublishing();
    }
  }

  @Override
  @Nullable
  protected final AlertMessage createAlert() {
    TransitSession transitSessionProto = state.promptDetails.g;
    if (transitSessionProto == null) {
      transitSessionProto = TransitSession.DEFAULT_INSTANCE;
    }
    // The alert priority comes from the PromptPriorityProvider each time an alert is built.
    int priority = etaProvider.getPriority();
    int alternateRouteOption = RerouteOption.forNumber(state.promptDetails.d);
    if (alternateRouteOption == 0) {
      alternateRouteOption = RerouteOption.FALLBACK;
    }

    // Cue text naming the other action; empty in projected mode.
    String reportText;
    // In projected mode the cue is an empty string. Otherwise options 1 and 2 each insert the
    // label of the opposite action into their own format string, and any other option passes null.
    // Empty and null therefore reach createPromptWithText as different cases.
    if (projectedModeController.isActive()) {
      reportText = "";
    } else {
      switch (alternateRouteOption) {
        case 1:
          reportText =
              resources.getString(R.string.ROUTE_AROUND_TRAFFIC_TAKE_ACTION_CUE_DEFAULT_DECLINE,
                  resources.getString(R.string.ROUTE_AROUND_TRAFFIC_REROUTE));
          break;
        case 2:
          reportText =
              resources.getString(R.string.ROUTE_AROUND_TRAFFIC_TAKE_ACTION_CUE_DEFAULT_REROUTE,
                  resources.getString(R.string.ROUTE_AROUND_TRAFFIC_DECLINE));
          break;
        default:
          reportText = null;
          break;
      }
    }
    return TrafficReportPromptUtil.createPromptWithText(
        transitSessionProto, priority, reportText, promptEnvironment.getMode());
  }

  @Override
  protected final void sendUe3Event() {
    // Builds fresh impression params that copy only serverEi from ue3Params, not serverVed, and
    // are tagged TRAFFIC_PROMPT_EVENT.
    EventCode clientEventCode = EventCode.TRAFFIC_PROMPT_EVENT;
    EventLogger ue3 = eventLogger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.serverEi = ue3Params.serverEi;
    paramsBuilder.prefetchUpgradeType = PrefetchUpgradeType.DIRECTIONS;
    paramsBuilder.clientLeafVe = clientEventCode;
    Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();

    if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed)
        && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ue3.logImpression(ue3LoggingParams);
  }

  /** Creates the step offering the reroute. */
  private final PromptStepModel createPrompt(boolean isRerouteActions, boolean isAlternateEvent) {
    // isRerouteActions is passed to newPromptBuilder and, below, also makes the step always shown.
    PromptBuilder prompt = newPromptBuilder(isRerouteActions);
    prompt.showButton = true;
    prompt.primaryText = AndroidResource.cachedString(R.string.ROUTE_AROUND_TRAFFIC_REROUTE);
    prompt.secondaryText = AndroidResource.cachedString(R.string.ROUTE_AROUND_TRAFFIC_ACTION);
    // The reroute step is of kind KIND_INFO, while the decline step uses KIND_ALERT.
    prompt.replaceCount = PromptType.KIND_INFO;
    // Selecting this step posts a decision event with isReroute set to true.
    prompt.callback = new RerouteChoiceListener(this, true);

    Ue3LoggingParams previousEvent = ue3Params;

    // isAlternateEvent chooses the ALTERNATE_REROUTE pair of event codes over the REROUTE pair. In
    // both cases primaryUe3 logs the button and clickUe3 logs the click, each carrying the
    // serverEi captured in ue3Params.
    if (isAlternateEvent) {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.serverEi = previousEvent.serverEi;
      paramsBuilder.clientLeafVe = EventCode.ALTERNATE_REROUTE_BUTTON;
      Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();

      if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed)
          && ue3LoggingParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      prompt.primaryUe3 = ue3LoggingParams;
      paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.serverEi = previousEvent.serverEi;
      paramsBuilder.clientLeafVe = EventCode.ALTERNATE_REROUTE_CLICK;
      ue3LoggingParams = paramsBuilder.build();

      if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed)
          && ue3LoggingParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      prompt.clickUe3 = ue3LoggingParams;
    } else {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.serverEi = previousEvent.serverEi;
      paramsBuilder.clientLeafVe = EventCode.REROUTE_BUTTON;
      Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();

      if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed)
          && ue3LoggingParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      prompt.primaryUe3 = ue3LoggingParams;
      paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.serverEi = previousEvent.serverEi;
      paramsBuilder.clientLeafVe = EventCode.REROUTE_CLICK;
      ue3LoggingParams = paramsBuilder.build();

      if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed)
          && ue3LoggingParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      prompt.clickUe3 = ue3LoggingParams;
    }
    if (isRerouteActions) {
      prompt.alwaysShown = true;
    }
    // Builders that ended up with a progress timer produce a TimedPrompt; all others produce a
    // BasePrompt.
    return prompt.progressTimer != null
        ? new TimedPrompt(prompt) : new BasePrompt(prompt);
  }

  /** Creates the step declining the reroute. */
  private final PromptStepModel createDeclinePrompt(boolean isAlternateEvent) {
    // The flag goes to newPromptBuilder in the same position that createPrompt uses for
    // isRerouteActions.
    PromptBuilder prompt = newPromptBuilder(isAlternateEvent);
    prompt.primaryText = AndroidResource.cachedString(R.string.ROUTE_AROUND_TRAFFIC_DECLINE);
    prompt.replaceCount = PromptType.KIND_ALERT;
    // Selecting this step posts a decision event with isReroute set to false.
    prompt.callback = new RerouteChoiceListener(this, false);

    Ue3LoggingParams previousEvent = ue3Params;
    // The decline step always logs with DECLINE_BUTTON and DECLINE_CLICK, whatever the flag value.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.serverEi = previousEvent.serverEi;
    paramsBuilder.clientLeafVe = EventCode.DECLINE_BUTTON;
    Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();

    if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed)
        && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    prompt.primaryUe3 = ue3LoggingParams;

    paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.serverEi = previousEvent.serverEi;
    paramsBuilder.clientLeafVe = EventCode.DECLINE_CLICK;
    ue3LoggingParams = paramsBuilder.build();

    if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed)
        && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    prompt.clickUe3 = ue3LoggingParams;
    // Uses the same rule as createPrompt: a TimedPrompt when a progress timer exists, otherwise a
    // BasePrompt.
    return prompt.progressTimer != null
        ? new TimedPrompt(prompt) : new BasePrompt(prompt);
  }
}
