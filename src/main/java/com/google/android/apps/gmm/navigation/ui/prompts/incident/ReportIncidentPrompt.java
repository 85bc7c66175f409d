/*
 * Builds the in-navigation prompt that offers incident types to report, one action per server
 * option that has both label text and UE3 params. The nullable cooldownPrompt drives the display:
 * when set, isCompact is true, getHeaderModel returns it and getHint reads it. It is set at
 * construction for a new incident state, replaced by IncidentReportAction after a report, given
 * its icon by RouteReadyCallback and cleared by PromptDismissListener. A paired IncidentFabPrompt
 * supplies the tutorial callout's visibility.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.navigation.cooloff.NavigationState;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.api.AlertService;
import com.google.android.apps.gmm.navigation.service.state.IncidentState;
import com.google.android.apps.gmm.navigation.ugc.PromptResources;
import com.google.android.apps.gmm.navigation.ugc.UgcLabel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.ExpandedPromptModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptActionModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptSize;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptTextModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptType;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptVisibilityModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.logging.aq;
import com.google.common.util.a.cg;
import com.google.au.proto.AddressSuggestion;
import com.google.ugc.proto.IncidentType;
import com.google.ugc.proto.LabelType;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * Prompt that lets the user report an incident while navigating.
 */
public final class ReportIncidentPrompt extends BasePrompt2<IncidentState> implements ExpandedPromptModel {

  /**
   * Written directly by IncidentReportAction, RouteReadyCallback and PromptDismissListener; null
   * means no header.
   */
  @Nullable public RerouteAlertCue cooldownPrompt;
  /**
   * Fields follow the parameters' types, not their names: directions becomes routeService, the
   * AlertService parameter routeService becomes alertService, and the AlertManager goes only to
   * the superclass.
   */
  public final OverlayManager routeService;
  public final NavigationState navigationState;
  public final AlertService alertService;
  public final AnalyticsLogger eventLogger;
  private final List<PromptActionModel> promptItems;
  private final PromptsSource promptFactory;
  private final IncidentFabPrompt fabPrompt;

  /**
   * 10,000 ms, passed to BasePrompt2 as its last constructor argument.
   */
  private static final long timeoutMillis = TimeUnit.SECONDS.toMillis(10);

  private final ViewVisibilityListener promptView;

  public ReportIncidentPrompt(IncidentState incidentState, NavigationState navigationState,
      EventBus eventBus, AlertManager alertService, AnalyticsLogger eventLogger, Clock taskExecutor,
      EventLogger analytics, Context context, cg executor,
      Executor executorProvider, PostalAddress map, boolean flag,
      PromptsSource promptFactory, TutorialManager tutorialState,
      ServerParameters networkSettings, AlertService routeService,
      OverlayManager directions) {
    super(incidentState, context, eventBus, networkSettings, alertService,
        context.getResources(), taskExecutor, analytics, executor, executorProvider, map, flag,
        timeoutMillis);
    this.title = context.getString(R.string.REPORT_INCIDENT_PROMPT_TITLE);
    aq eventCode = aq.EV;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams ue3 = paramsBuilder.build();
    // Only logs when both event ids pass bf.a and eventType is null; the params are stored either
    // way.
    if ((bf.a(ue3.clientEventId)) && (bf.a(ue3.serverEventId))
        && (ue3.eventType == null)) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    this.loggingParams = ue3;
    this.routeService = directions;
    this.navigationState = navigationState;
    this.eventLogger = eventLogger;
    this.alertService = routeService;
    this.promptFactory = promptFactory;
    this.promptView = new PromptAnimator(new PromptDismissListener(this), (byte) 0);
    eh itemsBuilder = new eo();
    // Each option maps rankScore to an IncidentType and suggestionType to a LabelType, with
    // unknown numbers falling back to the UNKNOWN values. An option is dropped when its LabelType
    // has no label text id or its IncidentType has no UE3 params, so the list can be shorter than
    // the options, or empty.
    for (AddressSuggestion report : networkSettings.getUgcParameters().incidentReportOptions) {
      IncidentType incidentType = IncidentType.forNumber(report.rankScore);
      if (incidentType == null) {
    	  incidentType = IncidentType.UNKNOWN_USER_INCIDENT_TYPE;
      }
      UgcLabel incidentInfo = new UgcLabel(report.secondaryText, report.displayText);
      LabelType labelType = LabelType.forNumber(report.suggestionType);
      if (labelType == null) {
    	  labelType = LabelType.UNKNOWN_LABEL;
      }
      Integer labelId = PromptResources.labelTextIds.get(labelType);
      StringResourceSpec resourceSpec = labelId != null
          ? AndroidResource.resourceText(labelId)
          : null;
      Ue3LoggingParams ue3Params = PromptResources.ue3Params.get(incidentType);
      IncidentActionModel item = resourceSpec == null
          ? null
          : ue3Params != null
          ? new IncidentActionModel(
              PromptsSource.checkNotNull(incidentInfo, 1),
              PromptsSource.checkNotNull(resourceSpec, 2),
              PromptsSource.checkNotNull(new IncidentReportAction(this, incidentType, incidentInfo, labelType), 3),
              PromptsSource.checkNotNull(ue3Params, 4),
              PromptsSource.checkNotNull(promptFactory.overlayManagerProvider.get(), 5))
          : null;
      if (item != null) {
        itemsBuilder.b(item);
      }
    }
    // Built once here; getActions returns this same list every call.
    this.promptItems = (en<PromptActionModel>) itemsBuilder.a();
    // The tutorial model gets the Clock passed in as taskExecutor and is handed to
    // tutorialState.shouldShow at once.
    IncidentFabPrompt model = new IncidentFabPrompt(taskExecutor, tutorialState);
    this.fabPrompt = model;
    tutorialState.shouldShow(model);
    PromptBuilder builder = createBuilder(true);
    builder.text = BasePrompt.dismissText;
    builder.promptType = PromptType.KIND_ALERT;
    // DetailedPrompt is used only if createBuilder filled detail, since this code sets just text
    // and type.
    setPrompt(builder.detail != null ? new DetailedPrompt(builder) : new BasePrompt(builder));
    // Only a new incident state starts with the cooloff header, its icon tinted grey 700 by day
    // and 500 by night; otherwise the prompt starts non-compact.
    if (incidentState.isNew) {
      String cooldownLabel = context.getString(R.string.MIDTRIP_UGC_COOLDOWN_TEXT);
      DefaultOptions defaultDrawableOption = DefaultOptions.DEFAULT;
      IconDrawable iconDrawable = new IconDrawable(
          new Object[] {Integer.valueOf(R.raw.ic_cooloff), defaultDrawableOption},
          Integer.valueOf(R.raw.ic_cooloff), defaultDrawableOption);
      int dayColor = R.color.qu_grey_700;
      int nightColor = R.color.qu_grey_500;
      ColorValue2 dayValue = AndroidResource.resourceColor(dayColor);
      ColorValue2 nightValue = AndroidResource.resourceColor(nightColor);
      DrawableValue cooldownIcon = AndroidResource.tintedIcon(iconDrawable, new DayNightColor(dayValue, nightValue));
      this.cooldownPrompt = new RerouteAlertCue(networkSettings,
          R.string.MIDTRIP_UGC_COOLDOWN_HEADER_TEXT, cooldownLabel, cooldownIcon);
    }
  }

  @Override
  public final Boolean isCompact() {
    return cooldownPrompt != null;
  }

  @Override
  public final ViewVisibilityListener getBackground() {
    return this.promptView;
  }

  @Override
  @Nullable
  public final PromptTextModel getHeaderModel() {
    return cooldownPrompt;
  }

  @Override
  public final PromptVisibilityModel getVisibilityModel() {
    return fabPrompt;
  }

  @Override
  public final List<PromptActionModel> getActions() {
    return this.promptItems;
  }

  @Override
  @Nullable
  public final CharSequence getHint() {
	  CharSequence hint;
    // For a new state cooldownPrompt must be non-null; once PromptDismissListener has cleared it,
    // this throws NullPointerException. Title and subtitle join the text only when non-empty, so
    // an empty title leaves just the subtitle.
    if (((IncidentState) this.incidentState).isNew) {
      RerouteAlertCue cooldown = cooldownPrompt;
      if (cooldown == null) {
        throw new NullPointerException();
      }
      PromptTextModel textModel = (PromptTextModel) cooldown;
      AccessibleTextBuilder builder = new AccessibleTextBuilder(curvularFactoryProvider);
      CharSequence primaryText = textModel.getTitleStyle().resolve(this.context);
      if ((primaryText != null) && (primaryText.length() != 0)) {
        builder.append(primaryText);
        builder.isFirst = false;
      }
      if (textModel.getSubtitle() != null) {
        CharSequence secondaryText = textModel.getSubtitle();
        if ((secondaryText != null) && (secondaryText.length() != 0)) {
          builder.append(secondaryText);
          builder.isFirst = false;
        }
      }
      hint = builder.toString();
    } else {
      hint = super.getHint();
    }
    return hint;
  }

  @Override
  public final int getStepIndex() {
    return PromptSize.SIZE_AUTO;
  }

  @Override
  public final boolean isDone() {
    return true;
  }
}
