/*
 * Builds and refreshes a navigation prompt that offers a route around an incident, driven by a
 * NavState whose trigger source picks the base-class argument and the UE3 elements logged. The
 * first updatePrompts call creates two step models: one without a button, which is added, and one
 * with a button, which is shown and returned as the active prompt and whose callback is a
 * RouteChangeListener. Every call then recomputes the title, the ETA subtitle, an avoidance or
 * no-traffic line, the icon and the UE3 params, and hands the route list and session to the
 * NavigationViewController. dismiss clears that hand-off, and createAlert supplies a service alert
 * only for minor-severity states. Any trigger source other than OPPORTUNISTIC uses the EXPLICIT
 * logging elements.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.TypedValue;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.apps.gmm.directions.departure.RouteAttributes;
import com.google.android.apps.gmm.directions.departure.RouteRequests;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.model.route.DataSource;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.core.model.NavigationStep;
import com.google.android.apps.gmm.navigation.icons.NavigationIcons;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.navigation.service.alert.prompts.AlertPromptFactory;
import com.google.android.apps.gmm.navigation.service.state.NavState;
import com.google.android.apps.gmm.navigation.service.state.RouteData;
import com.google.android.apps.gmm.navigation.service.state.RouteState;
import com.google.android.apps.gmm.navigation.service.state.SeverityLevels;
import com.google.android.apps.gmm.navigation.service.state.TriggerSource;
import com.google.android.apps.gmm.navigation.session.NavigationSession;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteListState;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavRouteViewListener;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptHolder;
import com.google.android.apps.gmm.navigation.ui.prompts.model.PromptKind;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.apps.gmm.offline.resources.OfflineResources;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.DrawableSpan;
import com.google.android.apps.gmm.shared.util.format.DurationFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.format.SpannableFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.format.TextFormatter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Strings;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.UiElementValue;
import com.google.common.math.DoubleMath;
import com.google.common.util.a.cg;
import com.google.maps.routing2.EntityType;
import com.google.maps.protos.directions.RouteDetails;
import com.google.maps.protos.geo.travel.TravelMode;

import java.math.RoundingMode;
import java.util.EnumSet;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

/**
 * Prompt about a route change around an incident, triggered either opportunistically or
 * explicitly.
 */
public final class RouteAvoidancePrompt extends PromptBase<NavState> implements PromptHolder {

  /** Size of the icon shown beside the no-traffic-data text (24dp). */
  private static final DimensionValue ICON_SIZE =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(24.0)
              ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 6145);

  /** Receives the route list state and the navigation session. */
  private final NavigationViewController stateController;

  /** Icon manager handed to the traffic report util. */
  private final OverlayManager directionsIconManager;

  /** Callback of the prompt with a button. */
  private final DismissListener routeChangeListener = new RouteChangeListener(this);

  /** Route state used instead of the one from the route data, if set. */
  @Nullable public RouteState routeState;

  /** Context used to load strings and drawables. */
  private final Context context;

  /** Shared formatter used to create distance elements. */
  private final DistanceFormatter distanceUtil;

  /** Prompt without a button, added on the first update. */
  @Nullable private PromptStepModel opportunisticPrompt;

  /** Prompt with a button, shown on the first update. */
  @Nullable private PromptStepModel explicitPrompt;

  /** Receives the chosen route when the button callback runs. */
  public final FreeNavRouteViewListener host;

  public RouteAvoidancePrompt(
      Context context,
      EventBus eventBus,
      ServerParameters serverParameters,
      AlertManager alertManager,
      Clock clock,
      EventLogger eventLogger,
      OverlayManager directionsIconManager,
      DistanceFormatter distanceUtil,
      cg executorService,
      Executor executor,
      PromptCallback4 promptCallback,
      FreeNavRouteViewListener host,
      NavigationViewController stateController,
      NavState state,
      boolean dismissible) {
    // The only per-trigger constructor argument is the long value: 20000L for opportunistic
    // triggers and 8000L for any other source.
    super(
        state,
        context,
        eventBus,
        serverParameters,
        alertManager,
        context.getResources(),
        clock,
        eventLogger,
        executorService,
        executor,
        promptCallback,
        dismissible,
        state.triggerSource == TriggerSource.OPPORTUNISTIC ? 20000L : 8000L,
        true);

    // Each check throws NullPointerException carrying the parameter's name, so a missing
    // dependency fails at construction rather than during an update.
    this.context = checkNotNull(context, "context");
    this.distanceUtil = checkNotNull(distanceUtil, "distanceUtil");
    this.stateController = checkNotNull(stateController, "stateController");
    this.directionsIconManager = checkNotNull(directionsIconManager, "directionsIconManager");
    this.host = checkNotNull(host, "host");
  }

  @Override
  @Nullable
  public final PromptStepModel getActivePrompt() {
    // The button prompt is the active one. It stays null until the first updatePrompts call
    // creates it.
    return explicitPrompt;
  }

  /**
   * Creates the prompts that have not been created yet, then updates the title, subtitle, icon
   * and UE3 params and hands the route list state to the controller.
   */
  @Override
  protected final void updatePrompts() {
    int triggerSource = state.triggerSource;

    // Each step model is built only once, because later calls find the field already set.
    // newPromptBuilder gets true only when the trigger source matches this model: OPPORTUNISTIC
    // for this one, EXPLICIT for the next.
    if (opportunisticPrompt == null) {
      PromptBuilder promptBuilder =
          newPromptBuilder(triggerSource == TriggerSource.OPPORTUNISTIC);
      promptBuilder.primaryText = BasePrompt.dismissText;
      promptBuilder.replaceCount = PromptKind.KIND_ALERT;

      promptBuilder.primaryUe3 =
          buildUe3Params(
              state.triggerSource == TriggerSource.OPPORTUNISTIC
                  ? TriggerType.OPPORTUNISTIC.secondaryLogElement
                  : TriggerType.EXPLICIT.secondaryLogElement);

      // The builder's timer decides the class: a non-null timer gives a TimedPrompt, otherwise a
      // BasePrompt.
      opportunisticPrompt =
          promptBuilder.timer != null
              ? new TimedPrompt(promptBuilder)
              : new BasePrompt(promptBuilder);
      addPrompt(opportunisticPrompt);
    }

    // Unlike the first model, this one is passed to showPrompt, not addPrompt, and getActivePrompt
    // returns it.
    if (explicitPrompt == null) {
      PromptBuilder promptBuilder =
          newPromptBuilder(triggerSource == TriggerSource.EXPLICIT);
      promptBuilder.showButton = true;
      promptBuilder.primaryText = BasePrompt.navigateText;
      promptBuilder.secondaryText = BasePrompt.navigateActionText;
      promptBuilder.replaceCount = PromptKind.KIND_PROGRESS;

      promptBuilder.primaryUe3 =
          buildUe3Params(
              state.triggerSource == TriggerSource.OPPORTUNISTIC
                  ? TriggerType.OPPORTUNISTIC.tertiaryLogElement
                  : TriggerType.EXPLICIT.tertiaryLogElement);

      // Pressing the button reaches RouteChangeListener, which forwards the destination, routes
      // and incident to the host.
      promptBuilder.callback = routeChangeListener;

      explicitPrompt =
          promptBuilder.timer != null
              ? new TimedPrompt(promptBuilder)
              : new BasePrompt(promptBuilder);
      showPrompt(explicitPrompt);
    }

    // The title falls back from the label to the name to the fallback label.
    Waypoint destination = getRouteState().destination;
    String label = destination.getLabel(resources);
    if (label == null) {
      label = destination.getName();
      if (label == null) {
        label = destination.getFallbackLabel(true);
      }
    }
    title = label;
    // Runs on every update, but it keeps the previous subtitle binder when the remaining time or
    // distance is unknown.
    updateSubtitle();

    // With traffic data the line lists the avoided road features, else it says there is no
    // traffic data.
    if (state.hasTrafficData
        || getRouteState().navigationStep.route.dataSource == DataSource.ONLINE) {
      // The online test makes an online route list its avoidances even when state.hasTrafficData
      // is false.
      Route route = getRouteState().navigationStep.route;
      Route2 route2 = route.details;
      // Stays empty when the route has no details, so the line then shows an empty string.
      String avoidText = "";
      if (route2 != null) {
        RouteDetails routeDetails = route2.tripInfo.routeDetails;
        if (routeDetails == null) {
          // Falling back to the default instance keeps the travel mode and toll/ferry lookups
          // below free of nulls.
          routeDetails = RouteDetails.defaultInstance;
        }

        // The avoidances come from the route's request options, not from the route details, so
        // they reflect what was asked for.
        EnumSet<AvoidType> avoidances = RouteRequests.getAvoidances(route.requestOptions);

        // An unknown travel mode number is treated as DRIVE, so such a route keeps its highway and
        // toll avoidances.
        TravelMode travelMode = TravelMode.forNumber(routeDetails.travelMode);
        if (travelMode == null) {
          travelMode = TravelMode.DRIVE;
        }
        if (travelMode != TravelMode.DRIVE) {
          TravelMode travelMode2 = TravelMode.forNumber(routeDetails.travelMode);
          if (travelMode2 == null) {
            travelMode2 = TravelMode.DRIVE;
          }
          if (travelMode2 != TravelMode.TWO_WHEELER) {
            // Only driving and two-wheeler routes keep the highway and toll avoidances.
            avoidances.remove(AvoidType.AVOID_HIGHWAYS);
            avoidances.remove(AvoidType.AVOID_TOLLS);
          }
        }

        // Items always appear in the fixed order highways, tolls, ferries. For example, avoiding
        // highways and tolls on a route that still has a toll gives the highways text, "  •  ",
        // then the couldn't-avoid-tolls text.
        if (!avoidances.isEmpty()) {
          StringBuilder builder = new StringBuilder();

          if (avoidances.contains(AvoidType.AVOID_HIGHWAYS)) {
            builder.append(context.getString(R.string.AVOIDING_HIGHWAYS));
          }

          if (avoidances.contains(AvoidType.AVOID_TOLLS)) {
            // The separator goes only between items, so a single avoidance has no leading bullet.
            if (builder.length() > 0) {
              builder.append("  \u2022  ");
            }

            // If the route still has a toll even though tolls were to be avoided, the text says
            // tolls couldn't be avoided. The ferry case below works the same way.
            if (RouteAttributes.hasToll(routeDetails)) {
              builder.append(context.getString(R.string.COULDNT_AVOID_TOLLS));
            } else {
              builder.append(context.getString(R.string.AVOIDING_TOLLS));
            }
          }

          if (avoidances.contains(AvoidType.AVOID_FERRIES)) {
            if (builder.length() > 0) {
              builder.append("  \u2022  ");
            }
            if (RouteAttributes.hasFerry(routeDetails)) {
              builder.append(context.getString(R.string.COULDNT_AVOID_FERRIES));
            } else {
              builder.append(context.getString(R.string.AVOIDING_FERRIES));
            }
          }

          avoidText = builder.toString();
        }
      }
      // Exactly one line is placed, even when it is empty.
      actions = PromptActions.placeActions(new CharSequence[] {avoidText});
    } else {
      SpannableHelper spannableHelper = new SpannableHelper(resources);
      DimensionValue size = ICON_SIZE;
      Context context = this.context;
      // The 24dp icon size is turned into pixels with the current display metrics, so the square
      // icon scales with screen density.
      float pixelSize =
          TypedValue.complexToDimensionPixelSize(
              size.value, context.getResources().getDisplayMetrics());
      ColorValue2 color = AndroidResource.cachedColor(R.color.qu_grey_600);
      Drawable drawable =
          AndroidResource.tintedDrawableSrcIn(OfflineResources.OFFLINE_ICON, color)
              .createDrawable(this.context);
      // The drawable span sits on a single non-breaking space, which stands in for the grey
      // offline icon.
      Spannable iconRef = SpannableHelper.createSpannable(
          new DrawableSpan(drawable, pixelSize, pixelSize), "\u00a0");

      // Icon, a non-breaking space, then the no-traffic-data text.
      SpannableFormatter noTrafficText =
          new TextFormatter(
              spannableHelper, spannableHelper.resources.getString(R.string.NO_TRAFFIC_DATA));
      CharSequence[] lines = new CharSequence[1];
      SpannableFormatter formatter = new SpannableFormatter(spannableHelper, iconRef);
      SpannableStringBuilder withSpace = formatter.format("%s");
      withSpace.append("\u00a0");
      // The grown builder is stored back into the formatter before each next format call, so every
      // step extends the text built so far.
      formatter.builder = withSpace;
      SpannableStringBuilder withText = formatter.format("%s");
      withText.append(noTrafficText.format("%s"));
      formatter.builder = withText;
      lines[0] = formatter.format("%s");
      actions = PromptActions.placeActions(lines);
    }

    // With an incident the icon comes from the traffic report util, else a placeholder is shown.
    RouteData incidentRouteData = state.routeData;
    // The route data is required here and below; a null throws NullPointerException, even in the
    // branch that only needs an incident check.
    checkNotNull(incidentRouteData);
    if (incidentRouteData.incident() != null) {
      RouteData currentRouteData = state.routeData;
      checkNotNull(currentRouteData);
      // With an incident, the icon is not set in this method; the traffic report util is handed
      // the incident, the icon manager and this prompt.
      TrafficReportPromptUtil.attachEtaCallback(
          currentRouteData.incident(), directionsIconManager, this);
    } else {
      // Without an incident the icon is set to the placeholder at once.
      icon = NavigationIcons.PLACEHOLDER;
      CurvularViews.unbind(this);
    }

    // Recomputed on every update, using the incident's ei and ved when there is an incident.
    ue3Params =
        buildUe3Params(
            state.triggerSource == TriggerSource.OPPORTUNISTIC
                ? TriggerType.OPPORTUNISTIC.baseLogElement
                : TriggerType.EXPLICIT.baseLogElement);

    // Send the routes and the navigation session, if any, to the controller.
    RouteData routeData = state.routeData;
    checkNotNull(routeData);
    // Only the alternate routes are displayed. The same route list is passed to the host when the
    // button callback runs.
    stateController.setRouteListState(
        new RouteListState(routeData.routeList(), RouteDisplayMode.SHOW_ALTERNATES_ONLY, false));
    NavigationSession session = state.navigationSession;
    // A null session leaves whatever session the controller already has; only dismiss clears it.
    if (session != null) {
      stateController.setNavigationSession(session);
    }
  }

  /** Sets the ETA line from the remaining time and distance, when both are known. */
  final void updateSubtitle() {
    NavigationStep navigationStep = getRouteState().navigationStep;
    // Either value equal to -1 means unknown. For example, a known time with -1 meters skips the
    // update and keeps the old binder.
    if (navigationStep.getRemainingSeconds() == -1 || navigationStep.remainingMeters == -1) {
      return;
    }
    Spanned duration =
        DurationFormatter.formatDurationWithSpans(
            resources,
            navigationStep.getRemainingSeconds(),
            2,
            new SpanStyles());
    // The distance is formatted in the route's own distance units, and the remaining arguments are
    // null.
    Spanned distance =
        distanceUtil.formatValueDistance(
            navigationStep.remainingMeters, navigationStep.route.distanceUnits, null, null);
    // The binder combines the formatted duration, the formatted distance and the route's traffic
    // state.
    curvularBinderProvider = TrafficModule.create(
        duration, distance, navigationStep.route.trafficState);
  }

  @Override
  public final synchronized void onAttach() {
    // The base class attaches first; the handler below is then registered under this prompt as
    // owner.
    super.onAttach();

    fn handlers = new gf<>();
    handlers.a(
        FreeNavEvents.class,
        new RouteStepUpdater(FreeNavEvents.class, this, ThreadType.UI_THREAD));
    // FreeNavEvents are routed to a RouteStepUpdater on the UI thread while the prompt is
    // attached.
    eventBus.registerHandlers(this, (ge) handlers.a());
  }

  @Override
  public final synchronized void dismiss() {
    // The prompt is posted to the event bus before the controller state is cleared and before the
    // base class dismisses.
    eventBus.postQuietly(this);
    // Clears the route list and session that updatePrompts handed over, so the controller no
    // longer holds this prompt's routes.
    stateController.setRouteListState((RouteListState) null);
    stateController.setNavigationSession((NavigationSession) null);
    // The base dismissal runs last, after this prompt's own cleanup.
    super.dismiss();
  }

  @Override
  @Nullable
  protected final AlertMessage createAlert() {
    // Any severity other than MINOR gives no alert at all.
    if (state.severity != SeverityLevels.MINOR) {
      return null;
    }

    // Only incidents, or online explicit triggers, get a service alert.
    RouteData routeData = state.routeData;
    checkNotNull(routeData);
    AlertMessage alert = null;
    // With an incident, the traffic report util builds the alert from the incident and the
    // remaining seconds.
    if (routeData.incident() != null) {
      RouteData routeData2 = state.routeData;
      checkNotNull(routeData2);
      alert =
          TrafficReportPromptUtil.createPrompt(
              routeData2.incident(),
              getRouteState().navigationStep.getRemainingSeconds(),
              alertPromptFactoryProvider.getPromptFactory());
    } else if (getRouteState().navigationStep.route.dataSource == DataSource.ONLINE
        && state.triggerSource == TriggerSource.EXPLICIT) {
      // This branch runs only for an online route with an explicit trigger. Offline or
      // opportunistic states without an incident get null.
      AlertPromptFactory promptFactory = alertPromptFactoryProvider.getPromptFactory();
      int index = getRouteState().navigationStep.getRemainingSeconds();
      EntityType entityType = getRouteState().destination.entityType;
      // The speech depends on the destination type: HOME picks the get-home-by string, WORK picks
      // the get-to-work-by string, and any other type picks the get-there-by string, each given
      // the remaining seconds.
      String speech =
          promptFactory.getArrivalSpeech(
              index,
              entityType != EntityType.ENTITY_TYPE_HOME
                  ? entityType == EntityType.ENTITY_TYPE_WORK
                      ? R.string.DA_SPEECH_YOU_SHOULD_GET_TO_WORK_BY
                      : R.string.DA_SPEECH_YOU_SHOULD_GET_THERE_BY
                  : R.string.DA_SPEECH_YOU_SHOULD_GET_HOME_BY);
      // Only the speech text is set; the alert type is OTHER and the last argument is -1.
      alert = new AlertMessage(AlertType.OTHER, null, speech, null, null, -1);
    }
    // Null means no alert for this state.
    return alert;
  }

  /**
   * Builds a set of UE3 params from the incident's ei and ved and the given UiElementValue.
   */
  private final Ue3LoggingParams buildUe3Params(UiElementValue clientLeafVe) {
    // The ei and ved are both null when the route data has no incident, so only the element is
    // then set.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = getRouteId();
    builder.serverVed = getRouteToken();
    builder.clientLeafVe = clientLeafVe;
    Ue3LoggingParams result = builder.build();

    // An empty result is only logged, never rejected; the params are still returned.
    if (Strings.isNullOrEmpty(result.serverEi)
        && Strings.isNullOrEmpty(result.serverVed)
        && result.clientLeafVe == null) {
      LogUtil.logMessage("Attempted to build invalid UE3 params.");
    }
    return result;
  }

  @Override
  protected final void logPromptShown() {
    // The element is chosen by trigger source, as in updatePrompts, but only this method and
    // logPromptDismissed log it straight away.
    logger.logUe3Params(
        buildUe3Params(
            state.triggerSource == TriggerSource.OPPORTUNISTIC
                ? TriggerType.OPPORTUNISTIC.shownLogElement
                : TriggerType.EXPLICIT.shownLogElement));
  }

  @Override
  protected final void logPromptDismissed() {
    logger.logUe3Params(
        buildUe3Params(
            state.triggerSource == TriggerSource.OPPORTUNISTIC
                ? TriggerType.OPPORTUNISTIC.dismissedLogElement
                : TriggerType.EXPLICIT.dismissedLogElement));
  }

  /** Returns the route state set on this prompt, or else the route data's own state. */
  final RouteState getRouteState() {
    RouteData routeData = state.routeData;
    checkNotNull(routeData);
    // A routeState set on this prompt wins over the route data's implicit destination state. The
    // title, subtitle, alert and button callback all read through this method.
    return routeState == null ? routeData.implicitDestinationState() : routeState;
  }

  /** Returns the incident's ei, if there is an incident. */
  private final String getRouteId() {
    RouteData routeData = state.routeData;
    checkNotNull(routeData);
    // Returns null without an incident. The ved lookup below follows the same rule.
    return routeData.incident() != null ? state.routeData.incident().ei : null;
  }

  /** Returns the incident's ved, if there is an incident. */
  private final String getRouteToken() {
    RouteData routeData = state.routeData;
    checkNotNull(routeData);
    return routeData.incident() != null ? state.routeData.incident().ved : null;
  }
}
