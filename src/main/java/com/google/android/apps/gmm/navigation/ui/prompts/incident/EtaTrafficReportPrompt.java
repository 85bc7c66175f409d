/*
 * Builds the navigation prompt for one traffic report carried in a TrafficReportState. The
 * constructor validates its inputs, installs a dismiss-button prompt with UE3 logging params,
 * formats an ETA subtitle, decorates the report's title, description and subtitle into the prompt
 * texts, and then asks TrafficReportPromptUtil to load the report's icon. Later, isCollapsed reads
 * the report's prompt style. createAlertMessage uses that style and the current mute level to
 * choose between a spoken alert and a sound-only one. logShownEvent logs a separate UE3 "shown"
 * event built from the same ei and ved.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.decoration.TransitStepDecorator;
import com.google.android.apps.gmm.map.decoration.TransitStepInfo;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.state.TrafficReportState;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptPriorityProvider;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptType;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.PageType;
import com.google.common.logging.EventCode;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.DetailOptions;
import com.google.maps.routing2.PromptStyle;
import com.google.maps.routing2.TransitSession;

import java.util.concurrent.Executor;

public final class EtaTrafficReportPrompt extends BasePrompt2<TrafficReportState> {
  private final PromptPriorityProvider etaProvider;
  private final TransitSession trafficReportPrompt;
  private final AlertMuteController muteController;

  public EtaTrafficReportPrompt(
    TrafficReportState state, PromptPriorityProvider etaProvider,
    long lifetimeMillis, EventBus frameworkClient, ServerParameters configration, AlertManager
                           alertController, Context context, Clock clock, EventLogger eventLogger,
    OverlayManager directionsCallback, com.google.common.util.a.cg executorService, Executor executor,
    PostalAddress prefs, AlertMuteController muteController, boolean prioritizable) {

    super(state, context, frameworkClient, configration, alertController, context.getResources(),
      clock, eventLogger, executorService, executor, prefs, prioritizable, lifetimeMillis);
    // Each required value is null-checked before it is stored, with the argument name as the
    // exception message; the report prompt inside the state must be non-null because every method
    // here reads it.
    if (etaProvider == null) {throw new NullPointerException(String.valueOf("etaProvider"));}
    this.etaProvider = etaProvider;
    TransitSession trafficReportPrompt = state.trafficReportPrompt;
    if (trafficReportPrompt == null) {
      throw new NullPointerException(String.valueOf("trafficReportPrompt"));
    }
    this.trafficReportPrompt = trafficReportPrompt;
    if (muteController == null) {
      throw new NullPointerException(String.valueOf("muteController"));
    }
    this.muteController = muteController;

    PromptBuilder promptBuilder = createPromptBuilder(true);
    promptBuilder.primaryText = BasePrompt.dismissText;
    promptBuilder.replaceCount = PromptType.KIND_ALERT;
    ParamsBuilder2 primaryUe3Builder = Ue3LoggingParams.builder();
    primaryUe3Builder.serverEi = this.trafficReportPrompt.ei;
    primaryUe3Builder.serverVed = this.trafficReportPrompt.ved;
    primaryUe3Builder.clientLeafVe = EventCode.FY;
    Ue3LoggingParams primaryUe3 = primaryUe3Builder.build();
    // When both bf.a checks on ei and ved pass and no leaf VE is set, only a log message is
    // written; the params are still attached to the button.
    if (com.google.common.a.bf.a(primaryUe3.serverEi) && com.google.common.a.bf
        .a(primaryUe3.serverVed) && primaryUe3.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    promptBuilder.primaryUe3 = primaryUe3;
    // progressTimer is not set anywhere in this constructor, so whether a TimedPrompt is chosen
    // rests on what createPromptBuilder put into the builder.
    BasePrompt prompt = promptBuilder.progressTimer != null ? new TimedPrompt(promptBuilder) :
      new BasePrompt(promptBuilder);
    setPrompt(prompt);

    TransitStepInfo info = new TransitStepInfo();
    info.resources = curvularFactoryProvider;
    // getPriority is read as an ETA offset in seconds, and -1 leaves headSign unset. For example,
    // a clock at 1,000,000,000 ms gives 1,000,000 s; adding 600 gives 1,000,600 s, which is then
    // formatted as a time of day.
    int etaSeconds = etaProvider.getPriority();
    if (etaSeconds != -1) {
      String formattedTime = TimeFormatter.formatTimeOfDay(context, (clock.currentTimeMillis() / 1000L) + etaSeconds);
      info.headSign = curvularFactoryProvider.getString(R.string.TRAFFIC_UPDATE_ETA_PROMPT_SUBTITLE, formattedTime);
    }

    // The same info object goes to both decorators, and visible is cleared only after the primary
    // one is built, so the secondary decorator is constructed with visible false.
    TransitStepDecorator primaryDecorator = new TransitStepDecorator(info);
    info.visible = false;
    TransitStepDecorator secondaryDecorator = new TransitStepDecorator(info);
    Coordinates stepText1 = this.trafficReportPrompt.coordinates;
    // A missing coordinates message falls back to the default instance, so the field reads below
    // never hit null.
    if (stepText1 == null) {stepText1 = Coordinates.DEFAULT_INSTANCE;}
    this.title = primaryDecorator.decorate(stepText1.title);
    CharSequence stepText2 = primaryDecorator.decorate(stepText1.description);
    // options is read as DetailOptions only when optionsCase is 23; otherwise the default
    // instance's textSuppressed is used. When text is suppressed, primaryText, secondaryText and
    // detailText are left unset, and only title and contentText get filled.
    if (!(stepText1.optionsCase == 23 ? (DetailOptions) stepText1.options : DetailOptions.DEFAULT_INSTANCE).textSuppressed) {
      CharSequence stepText2Ex = secondaryDecorator.decorate(stepText1.description);
      this.primaryText = BasePrompt2.concat(new CharSequence[] {stepText2});
      this.secondaryText = BasePrompt2.concat(new CharSequence[] {stepText2Ex});
      CharSequence subText = primaryDecorator.decorate(stepText1.subtitle);
      // The subtitle is used unless its decorated string is empty; in that case the decorated
      // description is used. For example, a subtitle of "" gives a detailText equal to stepText2.
      this.detailText = !TextUtils.isEmpty(subText.toString()) ? subText : stepText2;
    }
    this.contentText = stepText2;
    // Runs after the texts are set; it may assign a drawable and unbind the prompt so the views
    // refresh with everything in place.
    TrafficReportPromptUtil.attachEtaCallback(this.trafficReportPrompt, directionsCallback, this);
    ParamsBuilder2 clickUe3Builder = Ue3LoggingParams.builder();
    clickUe3Builder.serverEi = this.trafficReportPrompt.ei;
    clickUe3Builder.serverVed = clickUe3Builder.serverVed = this.trafficReportPrompt.ved;
    // The click params differ from the primary button params in two ways: they add the DIRECTIONS
    // prefetch type and they use leaf VE FV instead of FY.
    clickUe3Builder.prefetchUpgradeType = PageType.DIRECTIONS;
    clickUe3Builder.clientLeafVe = EventCode.FV;
    Ue3LoggingParams clickUe3 = clickUe3Builder.build();
    if (com.google.common.a.bf.a(clickUe3.serverEi) && com.google.common.a.bf
        .a(clickUe3.serverVed) && clickUe3.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.clickUe3 = clickUe3;
  }

  @Override
  public final boolean isCollapsed() {
    // A result of 0 is treated as DEFAULT before the comparison, so only an explicit COLLAPSED
    // style returns true.
    int type = PromptStyle.forNumber(trafficReportPrompt.promptStyle);
    return (type == 0 ? PromptStyle.DEFAULT : type) == PromptStyle.COLLAPSED;
  }

  @Override
  protected final AlertMessage createAlertMessage() {
    // Both conditions must hold; for example, a collapsed prompt at any mute level other than
    // MINIMAL still gets the spoken alert from the else branch.
    if (isCollapsed() && muteController.getMuteLevel() == AlertMuteLevel.MINIMAL) {
      // Sound, no speech.
      return TrafficReportPromptUtil.createPromptAndLogSound(
          trafficReportPrompt, etaProvider.getPriority(), promptFactoryProvider.get());
    } else {
      // The ETA priority and a fresh factory from promptFactoryProvider are read on every call, so
      // each alert reflects the current values.
      return TrafficReportPromptUtil.createPrompt(
          trafficReportPrompt, etaProvider.getPriority(), promptFactoryProvider.get());
    }
  }

  @Override
  protected final void logShownEvent() {
    EventLogger eventLogger = this.eventLogger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = trafficReportPrompt.ei;
    builder.serverVed = trafficReportPrompt.ved;
    builder.prefetchUpgradeType = PageType.DIRECTIONS;
    // These params share the report's ei and ved and add the DIRECTIONS prefetch type, but use
    // leaf VE Ge; they are logged each time this method runs.
    builder.clientLeafVe = EventCode.Ge;
    Ue3LoggingParams serverEi = builder.build();
    if (com.google.common.a.bf
            .a(serverEi.serverEi) && com.google.common.a.bf.a(serverEi.serverVed) && serverEi.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(serverEi);
  }
}
