/*
 * Builds and refreshes a navigation prompt for one traffic incident held in a
 * TrafficIncidentState. It shows a yes/no vote form when the state is moderatable, a detail view
 * with icon and description on first showing, and a cleared-up notice otherwise. refreshPrompt
 * fills the inherited text, icon and logging fields, then hands a newly built prompt to setPrompt.
 * onAttach registers a RouteProgressListener that rewrites the description when the route level
 * changes, and dismiss unregisters it. The vote buttons call back through YesButtonListener and
 * NoButtonListener into reportVote, which sends at most one vote per instance through the optional
 * reporter.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceItem;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.api.IncidentVoteReporter;
import com.google.android.apps.gmm.navigation.service.routing.events.ViewEvent;
import com.google.android.apps.gmm.navigation.service.state.TrafficIncidentState;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptButtonModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptPairModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptSize;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptType;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.DrawableSpan;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.traffic.util.TrafficUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.common.util.a.cg;
import com.google.maps.entity.PromoType;
import com.google.maps.proto.routing.IncidentReport;
import com.google.maps.proto.routing.IncidentType;
import com.google.maps.routing2.Origin;
import com.google.maps.proto.routing.ReportSourceType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public class IncidentVotePrompt extends IncidentPromptBase<TrafficIncidentState> implements
    PromptPairModel {
  /**
   * Passed to the base class as the prompt timeout: 30 seconds converted to milliseconds, which is
   * 30000.
   */
  private static final long PROMPT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(30);

  /**
   * Maps routing incident types to the promo type sent with a vote. Types with no entry,
   * INCIDENT_OTHER among them, resolve to UNKNOWN_INCIDENT_TYPE in refreshPrompt.
   */
  private static final EnumMap<IncidentType, PromoType> INCIDENT_TYPE_MAP =
      new EnumMap<>(IncidentType.class);

  static {
    INCIDENT_TYPE_MAP.put(IncidentType.INCIDENT_ROAD_CLOSED, PromoType.INCIDENT_ROAD_CLOSED);
    INCIDENT_TYPE_MAP.put(IncidentType.INCIDENT_ACCIDENT, PromoType.INCIDENT_CRASH);
    INCIDENT_TYPE_MAP.put(IncidentType.INCIDENT_CONSTRUCTION, PromoType.INCIDENT_CONSTRUCTION);
    INCIDENT_TYPE_MAP.put(IncidentType.INCIDENT_SPEED_TRAP, PromoType.INCIDENT_MOBILE_CAMERA);
    INCIDENT_TYPE_MAP.put(IncidentType.INCIDENT_SPEED_CAMERA, PromoType.INCIDENT_FIXED_CAMERA);
    INCIDENT_TYPE_MAP.put(IncidentType.INCIDENT_CONSTRUCTION, PromoType.INCIDENT_CONSTRUCTION);
  }

  /**
   * The incident id and the two vote tallies are captured in refreshPrompt. A button listener adds
   * one to the matching tally before reportVote sends both counts.
   */
  public long incidentId = 0L;
  public long yesCount = 0L;
  public long noCount = 0L;
  /**
   * Resolved from the incident in refreshPrompt and sent along with the vote.
   */
  private PromoType incidentType = PromoType.UNKNOWN_INCIDENT_TYPE;
  /**
   * Set by the first reportVote that has a reporter, so later taps send nothing.
   */
  private boolean hasReported = false;

  private final ResourceStore resourceLoader;
  private final DistanceFormatter distanceFormatter;
  private final DefaultBase viewFactory;
  private final PreferenceStore preferences;

  /**
   * Level index of the current route step. It starts at 0 and is updated by RouteProgressListener,
   * which rebuilds the description whenever the level changes.
   */
  public int levelIndex;

  /**
   * When this is null, a moderatable incident gets only its label: no tallies, no vote question
   * and no buttons.
   */
  @Nullable
  public final IncidentVoteReporter voteReporter;
  /**
   * Built only on the moderatable path, and only while the reporter has not recorded this
   * incident; until then both are null. They are returned as the start and end buttons.
   */
  @Nullable
  private PromptButtonModel yesButton;
  @Nullable
  private PromptButtonModel noButton;

  /**
   * Hands the 30-second timeout and a false final flag to the base class. levelIndex stays 0 until
   * route progress reports a level.
   */
  public IncidentVotePrompt(EventBus eventBus,
                            AlertManager alertService,
                            Context context,
                            Clock clock,
                            EventLogger uePopulator,
                            cg listeningExecutor,
                            Executor executor,
                            PromptCallback4 promptHost,
                            ResourceStore resourceLoader,
                            DistanceFormatter distanceFormatter,
                            boolean enabledFlag,
                            DefaultBase viewFactory,
                            @Nullable IncidentVoteReporter voteReporter,
                            ServerParameters networkClient,
                            PreferenceStore preferences,
                            TrafficIncidentState state) {
    super(state, context, eventBus, networkClient, alertService, context.getResources(), clock,
        uePopulator, listeningExecutor, executor, promptHost, enabledFlag, PROMPT_TIMEOUT_MILLIS,
        false);

    this.resourceLoader = resourceLoader;
    this.distanceFormatter = distanceFormatter;
    this.levelIndex = 0;
    this.viewFactory = viewFactory;
    this.voteReporter = voteReporter;
    this.preferences = preferences;
  }

  /**
   * Runs super.onAttach first, then registers this prompt on the event bus with a
   * RouteProgressListener for ViewEvent, delivered on the UI thread, so the description can follow
   * route progress.
   */
  @Override
  public final synchronized void onAttach() {
    super.onAttach();
    EventBus eventBus = this.eventBus;
    fn builder = new gf<>();
    builder.a(
        ViewEvent.class,
        new RouteProgressListener(ViewEvent.class, this, ThreadType.UI_THREAD));

    eventBus.registerHandlers(this, (ge) builder.a());
  }

  /**
   * Unregisters from the event bus before the base dismissal so that later ViewEvents no longer
   * rebuild the description of a dismissed prompt.
   */
  @Override
  public final synchronized void dismiss() {
    this.eventBus.unregister(this);
    super.dismiss();
  }

  /**
   * Recomputes the prompt from the current state in a fixed order. First it resolves the promo
   * type, then one of three content branches runs, then the logging params are chosen, and last a
   * new prompt is built and installed.
   */
  @Override
  protected final void refreshPrompt() {
    TrafficIncidentState state = (TrafficIncidentState) this.state;
    EntityKey incident = state.incident;
    IncidentType incidentType = incident.getIncidentType();
    // A missing type becomes INCIDENT_OTHER, which has no map entry, so the promo type ends up as
    // UNKNOWN_INCIDENT_TYPE.
    if (incidentType == null) {
      incidentType = IncidentType.INCIDENT_OTHER;
    }
    PromoType promoType = INCIDENT_TYPE_MAP.get(incidentType);
    this.incidentType = promoType == null ? PromoType.UNKNOWN_INCIDENT_TYPE : promoType;

    if (Boolean.valueOf(((TrafficIncidentState) this.state).isModeratable).booleanValue()) {
      this.primaryText = incident.getLabel();
      if (this.voteReporter != null) {
        this.incidentId = incident.getIncidentId();
        // Only an incident the reporter has not yet recorded gets tallies, the vote question and
        // buttons. A recorded one falls to the else branch and shows the feedback-sent text.
        if (!this.voteReporter.hasReported(this.incidentId)) {
          // A null count from the incident is stored as 0.
          Long voteCount = incident.getNoVoteCount();
          this.noCount = voteCount == null ? 0L : voteCount.longValue();
          voteCount = incident.getYesVoteCount();
          this.yesCount = voteCount == null ? 0L : voteCount.longValue();
          this.curvularBinderProvider = this.curvularFactoryProvider
              .getText(R.string.MIDTRIP_UGC_VOTE_CAN_YOU_SEE_THIS);
          // The safety disclaimer shows while the stored count is below 3, so counts 0, 1 and 2
          // show it and would store 1, 2 and 3. The increment is written back only when the
          // setting key reports itself syncable. From 3 on, the description is empty.
          int disclaimerCount = this.preferences.getInt(
              SettingKey.votableIncidentPromptDisclaimerCount, 0);

          if (disclaimerCount < 3) {
            this.descriptionLines = BasePrompt2.toTextModel(new CharSequence[]{this
                .curvularFactoryProvider.getText(R.string.MIDTRIP_UGC_VOTE_SAFETY_TEXT)});
            PreferenceStore preferences = this.preferences;
            disclaimerCount++;
            SettingKey settingKey = SettingKey.votableIncidentPromptDisclaimerCount;
            if (settingKey.isSyncable()) {
              preferences.sharedPreferences.edit().putInt(settingKey.toString(), disclaimerCount)
                  .apply();
            }
          } else {
            this.descriptionLines = BasePrompt2.toTextModel(new CharSequence[0]);
          }

          DefaultBase factory = this.viewFactory;
          Context context = this.activity;
          // Yes button: logged under VOTE_YES, drawn with the check and confirm drawables, and
          // given YesButtonListener and ReviewLaterListener as its callbacks.
          EventCode eventCode = EventCode.VOTE_YES;
          ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
          paramsBuilder.clientLeafVe = eventCode;
          Ue3LoggingParams params = paramsBuilder.build();
          if ((bf.a(params.serverEi)
                  && bf.a(params.serverVed)
                  && params.clientLeafVe == null)) {
            Logger.error("Attempted to build invalid UE3 params.");
          }

          StringResourceSpec buttonText = AndroidResource.cachedString(R.string
              .MIDTRIP_UGC_VOTE_YES);
          YesButtonListener yesListener = new YesButtonListener(this);
          ReviewLaterListener reviewLaterListener = new ReviewLaterListener(this);
          this.yesButton = new TrafficReportPromptPresenter(factory, context,
              params, this, buttonText, R.drawable.animated_check,
              R.drawable.animated_confirm_button, yesListener,
              reviewLaterListener);

          factory = this.viewFactory;
          context = this.activity;
          // No button mirrors the yes button, with VOTE_NO, the close and deny drawables,
          // NoButtonListener and ReportLaterListener.
          eventCode = EventCode.VOTE_NO;
          paramsBuilder = Ue3LoggingParams.builder();
          paramsBuilder.clientLeafVe = eventCode;
          params = paramsBuilder.build();
          if ((bf.a(params.serverEi)
                  && bf.a(params.serverVed)
                  && params.clientLeafVe == null)) {
            Logger.error("Attempted to build invalid UE3 params.");
          }

          buttonText = AndroidResource.cachedString(R.string
              .MIDTRIP_UGC_VOTE_NO);
          NoButtonListener noListener = new NoButtonListener(this);
          ReportLaterListener reportLaterListener = new ReportLaterListener(this);
          this.noButton = new TrafficReportPromptPresenter(factory,
              context, params, this, buttonText, R.drawable
              .animated_close, R.drawable.animated_deny_button, noListener,
              reportLaterListener);
        } else {
          // For an already recorded incident, the binder provider is cleared and the only
          // description line says the feedback was sent.
          this.curvularBinderProvider = null;
          this.descriptionLines = BasePrompt2.toTextModel(new CharSequence[]{this
              .curvularFactoryProvider.getText(R.string.MIDTRIP_UGC_VOTE_SENT_FEEDBACK)});
        }
      }
    } else if (!state.hasBeenShown) {
      DrawableValue icon = null;
      String iconUrl = incident.getIconUrl();
      // The icon is touched only when the incident has an icon URL. A result returned at once by
      // requestResource is used directly. The ResourceLoadListener passed as its callback sets the
      // icon when it is called.
      if (iconUrl != null) {
        String resourceKey = TrafficUtil.toResourceKey(iconUrl);
        ResourceStore resourceLoader = this.resourceLoader;
        ResourceLoadListener callback = new ResourceLoadListener(this);
        ResourceResult loadedResource = null;
        if (resourceKey != null) {
          loadedResource = resourceLoader
              .requestResource(resourceKey, TrafficUtil.RESOURCE_OPTIONS, callback);
        }

        if (loadedResource != null) {
          DefaultOptions options = DefaultOptions.DEFAULT;
          ResourceItem resource = loadedResource.item;
          if (resource != null) {
            ResourceItem item = resource;
            icon = item.toDrawable(options);
          }
        }

        // With no drawable, an EmptyDrawableValue is used, so the icon field is never null on this
        // path.
        if (icon == null) {
          Object[] args = new Object[0];
          icon = new EmptyDrawableValue(args);
        }

        this.icon = icon;
        CurvularViews.unbind(this);
      }

      this.primaryText = incident.getLabel();
      this.descriptionLines = BasePrompt2.toTextModel(this.buildDescriptionLines(this.levelIndex));
    } else {
      this.primaryText = this.curvularFactoryProvider
          .getText(R.string.TRAFFIC_INCIDENT_CLEARED_UP);
    }

    // Chooses the prompt's logging params. The first branch logs the client VE
    // INCIDENT_NO_LOCATION, and the second logs the incident's own server ei and ved.
    if (bf.a(incident.getServerEi())
        || bf.a(incident.getServerVed())) {
      EventCode incidentNoLocation = EventCode.INCIDENT_NO_LOCATION;
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = incidentNoLocation;
      Ue3LoggingParams params = paramsBuilder.build();
      if ((bf.a(params.serverEi)
              && bf.a(params.serverVed)
              && params.clientLeafVe == null)) {
        Logger.error("Attempted to build invalid UE3 params.");
      }

      this.ue3Params = params;
    } else {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.serverEi = incident.getServerEi();
      paramsBuilder.serverVed = incident.getServerVed();
      Ue3LoggingParams params = paramsBuilder.build();
      if ((bf.a(params.serverEi)
              && bf.a(params.serverVed)
              && params.clientLeafVe == null)) {
        Logger.error("Attempted to build invalid UE3 params.");
      }

      this.ue3Params = params;
    }

    PromptBuilder builder = this.newPromptBuilder(true);
    builder.primaryText = BasePrompt.dismissText;
    builder.replaceCount = PromptType.KIND_ALERT;
    EventCode promptShown = EventCode.INCIDENT_PROMPT_SHOWN;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = promptShown;
    Ue3LoggingParams params = paramsBuilder.build();
    if ((bf.a(params.serverEi)
            && bf.a(params.serverVed)
            && params.clientLeafVe == null)) {
      Logger.error("Attempted to build invalid UE3 params.");
    }

    builder.primaryUe3 = params;
    // newPromptBuilder(true) may set a progress timer. When it does, the prompt is built as a
    // TimedPrompt, otherwise as a plain BasePrompt.
    if (builder.progressTimer != null) {
      this.setPrompt(new TimedPrompt(builder));
    } else {
      this.setPrompt(new BasePrompt(builder));
    }
  }

  /**
   * Returns up to two lines. The first is the description, joined with a bullet to a distance
   * notice when the incident has an origin and TrafficUtil.withLevel yields one for this level.
   * The second is a logo-plus-attribution line when the report source matches. For example,
   * description "Lane closed" with a level origin gives "Lane closed  •  " followed by the
   * formatted notice. With no description, the notice stands alone; with no origin, only the
   * description remains, or nothing at all.
   */
  final CharSequence[] buildDescriptionLines(int levelIndex) {
    // Starts true and is cleared when there is no source or its source type is not the one checked
    // below.
    boolean reportedViaWaze = true;
    List lines = new ArrayList<>();
    String description = ((TrafficIncidentState) this.state).incident.getDescription();
    Origin location = ((TrafficIncidentState) this.state).incident.getOrigin();
    String text;
    if (location != null) {
      Origin levelOrigin = TrafficUtil.withLevel(location, levelIndex);
      if (levelOrigin != null) {
        text = this.curvularFactoryProvider.getString(R.string.DISTANCE_TO_TRIP_LEVEL_NOTICE,
            this.distanceFormatter.formatProtoDistance(levelOrigin, true, true, null, null)
                .toString());
        if (description != null) {
          text = new StringBuilder().append(description).append("  •  ").append(text)
              .toString();
        }
      } else {
        text = description;
      }
    } else {
      text = description;
    }

    if (text != null) {
      lines.add(text);
    }

    IncidentReport source = ((TrafficIncidentState) this.state).incident.getSource();
    if (source != null) {
      int sourceType = ReportSourceType.checkedValue(source.sourceType);
      // A zero source type means the default source.
      if ((sourceType == 0 ? ReportSourceType.DEFAULT_SOURCE : sourceType)
          != ReportSourceType.WAZE) {
        reportedViaWaze = false;
      }
    } else {
      reportedViaWaze = false;
    }

    // Assembles a spannable of the logo, a non-breaking space, then the localized attribution
    // string. It does this by formatting the builder and reassigning its content twice.
    if (Boolean.valueOf(reportedViaWaze).booleanValue()) {
      SpannableHelper helper = new SpannableHelper(this.curvularFactoryProvider);
      Drawable icon = this.curvularFactoryProvider.getDrawable(R.drawable.wazelogo);
      // The drawable is attached as a span over a single non-breaking space so that it sits inline
      // with the text.
      Spannable logo = SpannableHelper.createSpannable(new DrawableSpan(icon, 1.0F), "\u00A0");
      SpanBuilder wazeText = new SpanFormatter(helper,
          helper.curvularFactory.getString(R.string.REPORTED_VIA_WAZE_APP));
      SpanBuilder logoText = new SpanBuilder(helper, logo);
      SpannableStringBuilder content = logoText.format("%s");
      content.append("\u00A0");
      logoText.content = content;
      SpannableStringBuilder contentWithText = logoText.format("%s");
      contentWithText.append(wazeText.format("%s"));
      logoText.content = contentWithText;
      lines.add(logoText.format("%s"));
    }

    return (CharSequence[]) lines.toArray(new CharSequence[0]);
  }

  /**
   * Null unless the vote form has been built by refreshPrompt.
   */
  @Override
  @Nullable
  public final PromptButtonModel getStartButton() {
    return this.yesButton;
  }

  /**
   * Null unless the vote form has been built by refreshPrompt.
   */
  @Override
  @Nullable
  public final PromptButtonModel getEndButton() {
    return this.noButton;
  }

  /**
   * A moderatable incident always uses the full prompt size; any other defers to the base class.
   */
  @Override
  public final int getStepIndex() {
    return Boolean.valueOf(((TrafficIncidentState) this.state).isModeratable)
        .booleanValue() ? PromptSize.SIZE_FULL : super.getStepIndex();
  }

  /**
   * Must run on the UI thread. The first call with a reporter sets hasReported, unbinds the views
   * and reports the id, promo type, vote type and the tallies already bumped by the calling
   * listener. Later calls, and calls without a reporter, do nothing.
   */
  final void reportVote(int voteType) {
    ThreadType.UI_THREAD.check(true);
    if (!this.hasReported && this.voteReporter != null) {
      this.hasReported = true;
      CurvularViews.unbind(this);
      this.voteReporter.report(this.incidentId, this.incidentType, voteType, this.yesCount,
          this.noCount);
    }
  }

}
