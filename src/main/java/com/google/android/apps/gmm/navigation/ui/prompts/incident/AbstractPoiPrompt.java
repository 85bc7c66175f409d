/*
 * Builds and refreshes a navigation prompt that offers a detour route to a point of interest. It
 * reads the candidate route from a NavigationStateHolder and formats a line with a styled
 * duration, per-segment icons and an optional extra-time note. It then lays out a dismiss button
 * and an action button whose wording depends on the stop count and the state type. activate either
 * subscribes to RouteInfoHolder events or, when the holder is loading or finished, calls
 * updatePrompt at once; deactivate undoes the overlay and the subscription. updatePrompt picks one
 * of three outcomes: an existing-destination notice, an error prompt through showErrorPrompt, or
 * the route offer, which ends by calling the subclass hook onPromptUpdated.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.styles.TrafficColors;
import com.google.android.apps.gmm.directions.avoidance.TransitLineItem;
import com.google.android.apps.gmm.directions.model.DirectionsIconModel;
import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routes.model.RouteDetails;
import com.google.android.apps.gmm.navigation.event.NavigationEvent;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.model.RouteInfoHolder;
import com.google.android.apps.gmm.navigation.service.state.NavigationState;
import com.google.android.apps.gmm.navigation.service.state.NavigationStateHolder;
import com.google.android.apps.gmm.navigation.service.state.RouteRefreshState;
import com.google.android.apps.gmm.navigation.service.state.RouteRequestState;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteListState;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.prompts.model.PromptKind;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Checks;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.DrawableSpan;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorSpan;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.a.ct;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;
import com.google.common.util.a.cg;
import com.google.maps.protos.common.travel.TravelMode;
import com.google.maps.protos.directions.DirectionsLeg;
import com.google.maps.protos.directions.LegDetails;
import com.google.maps.routing2.Tags;
import com.google.maps.routing2.TrafficInfo;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Generic over the event type carried by the state holder. Subclasses supply the overlay and
 * post-update hooks, along with the six logging events that tag each outcome and button.
 */
public abstract class AbstractPoiPrompt<T extends NavigationEvent>
        extends RerouteTrafficPromptBase<NavigationStateHolder<T>> {

  /**
   * Event taken from the holder at construction; it supplies the VE type for every logging params
   * build and the title shown on the action button.
   */
  public final T navigationInfo;

  /**
   * When present, this view receives the route list state so the detour appears on the map. Absent
   * is allowed, but null is rejected in the constructor.
   */
  public final Optional<NavigationView> guidedNavState;

  /**
   * Non-null only while this prompt has pushed a route list state to the guided view; deactivate
   * uses that to decide whether to clear it.
   */
  @Nullable
  private RouteListState routeListState = null;

  public final Context context;

  /**
   * Passed to TransitLineItem.createIcons when updatePrompt builds the segment icons.
   */
  private final OverlayManager routeSpanFactory;

  /**
   * Icons appended after the duration in buildPromptText. It starts as an empty list and is
   * replaced only when the best route has non-null legs, so otherwise the previous icons stay.
   */
  private List<DirectionsIconModel> detourSegments;

  /**
   * Passed to createBuilder negated for the dismiss button and as-is for the action button, so
   * exactly one of the two builders gets true.
   */
  private final boolean isSecondaryPrompt;

  /**
   * Client VE for the dismiss button in the route-offer path.
   */
  private final aq primaryLoggingEvent;

  /**
   * Client VE for the action button in the route-offer path.
   */
  private final aq secondaryLoggingEvent;

  /**
   * Prompt-level VE used when the holder is loading without retrying.
   */
  private final aq unreachableLoggingEvent;

  /**
   * VE for the dismiss button of every error prompt built by showErrorPrompt.
   */
  private final aq noRouteLoggingEvent;

  /**
   * Prompt-level VE used when the holder is finished.
   */
  private final aq existingDestLoggingEvent;

  /**
   * VE for the dismiss button of the finished-holder prompt.
   */
  private final aq existingDestSecondaryEvent;

  /**
   * Wraps the resources so every SpanBuilder in buildPromptText can format against them.
   */
  private final SpannableHelper resourcesUtil;

  /**
   * Display mode passed with every RouteListState this prompt creates.
   */
  private static final RouteDisplayMode NO_DETOUR_MODE = RouteDisplayMode.SHOW_NONE;

  /**
   * Attached as the dismiss listener of the action button when the buttons are first built.
   */
  private final DismissListener dismissCallback = new AddStopActionListener(this);

  /**
   * Registered in activate and unregistered in deactivate, under the same holder-flag condition in
   * both.
   */
  private final RouteUpdateSubscriber eventSubscriber = new RouteUpdateSubscriber(this);

  /**
   * Most arguments go straight to the superclass. The overlay manager and logging events are kept
   * here, and the segment icon list starts empty.
   */
  protected AbstractPoiPrompt(NavigationStateHolder<T> navState,
      Optional<NavigationView> guidedNavState,
      EventBus eventBus,
      ServerParameters serverParameters,
      AlertManager alertManager,
      Context context,
      Resources resources,
      Clock clock,
      EventLogger eventLogger,
      cg executor, Executor lightweightExecutor,
      PromptCallback promptVisibilityCallback,
      OverlayManager routeSpanFactory,
      DefaultBase mapsActivityContext,
      aq primaryLoggingEvent,
      aq secondaryLoggingEvent,
      aq unreachableLoggingEvent,
      aq noRouteLoggingEvent,
      aq existingDestLoggingEvent,
      aq existingDestSecondaryEvent,
      boolean dismissible,
      boolean isSecondaryPrompt,
      long durationMillis) {
    super(navState, context, eventBus, serverParameters, alertManager, resources, clock, eventLogger, executor, lightweightExecutor, promptVisibilityCallback, dismissible, durationMillis);

    // Read once here; later code reaches the holder itself through the inherited navigationEvent
    // field and casts it back to NavigationStateHolder.
    this.navigationInfo = navState.navigationEvent;

    // An absent Optional is fine, but a null reference fails fast here instead of at the first
    // isPresent call.
    if (guidedNavState == null) {
      throw new NullPointerException();
    }
    this.guidedNavState = guidedNavState;

    this.context = context;
    this.isSecondaryPrompt = isSecondaryPrompt;
    this.primaryLoggingEvent = primaryLoggingEvent;
    this.secondaryLoggingEvent = secondaryLoggingEvent;
    this.unreachableLoggingEvent = unreachableLoggingEvent;
    this.noRouteLoggingEvent = noRouteLoggingEvent;
    this.existingDestLoggingEvent = existingDestLoggingEvent;
    this.existingDestSecondaryEvent = existingDestSecondaryEvent;
    this.resourcesUtil = new SpannableHelper(resources);
    this.detourSegments = new ArrayList<>();
    this.routeSpanFactory = routeSpanFactory;
  }

  /**
   * Day and night colors applied only to the extra-time text at the end of the prompt line.
   */
  private static final ColorValue2 detourTextColor = new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54), AndroidResource.cachedColor(R.color.qu_grey_500));

  /**
   * Read in buildPromptText as a complex dimension and converted to pixels for both the width and
   * the height of each segment icon.
   */
  private static final DimensionValue detourBulletColor;
  static {
    // 19dp as a complex dimension value.
    detourBulletColor = new DimensionValue(!com.google.common.o.a_2.a(19.0)
        ? (com.google.common.o.a_2.a(2432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4865);
  }

  /**
   * Builds the line as the duration, then each segment's spacing and icon, then a separator and
   * the extra-time text when that value is positive. Each append takes the current text through
   * format("%s"), appends to the resulting SpannableStringBuilder and stores it back in
   * spanBuilder.text so the next step builds on it. Example: two segments, the second without a
   * drawable, give duration, NBSP, icon, NBSP, NBSP.
   */
  final CharSequence buildPromptText(int routeDuration, int detourSavingsDuration) {
    SpanStyles styles = new SpanStyles();
    // StyleSpan(1) is Typeface.BOLD, so the duration is bold.
    styles.spans.add(new StyleSpan(1));

    Spanned duration = TimeFormatter.formatDuration(this.context.getResources(), routeDuration, DayCodes.DAY_2, styles);
    // Severity comes only from the first leg of the selected route. Missing details or traffic
    // info fall back to default instances, and an unknown severity number, for which forNumber
    // returns null, falls back to DELAY_NODATA.
    Tags trafficSeverity = Tags.DELAY_NODATA;
    RouteDetails route = ((NavigationStateHolder) this.navigationEvent).routeDetails;
    int legIndex = route.getSelectedIndex();
    LegStep[] legSteps = ((Route) route.getRoutes().get(legIndex)).details.legs;
    if (legSteps.length > 0) {
      com.google.maps.routing2.RouteDetails legDetails = legSteps[0].leg.details;
      TrafficInfo trafficInfo = (legDetails == null ? com.google.maps.routing2.RouteDetails.DEFAULT_INSTANCE : legDetails).trafficInfo;
      trafficSeverity = Tags.forNumber((trafficInfo == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfo).severity);
      if (trafficSeverity == null) {
        trafficSeverity = Tags.DELAY_NODATA;
      }
    }

    // The duration is colored only when a real severity was found; TrafficColors.forDelay maps the
    // severity to the color.
    if (trafficSeverity != Tags.DELAY_NODATA) {
      SpanBuilder coloredDuration = new SpanBuilder(this.resourcesUtil, duration);
      ColorSpan trafficColor = new ColorSpan(this.context, TrafficColors.forDelay(trafficSeverity));
      SpanStyles coloredStyles = coloredDuration.styles;
      coloredStyles.spans.add(trafficColor);
      coloredDuration.styles = coloredStyles;
      duration = coloredDuration.format("%s");
    }

    // Build spannable with "duration  icon(s)..."
    SpanBuilder spanBuilder = new SpanBuilder(this.resourcesUtil, duration);

    // Computed once per call from the current display metrics, so all icons in the line share one
    // size.
    float iconSize = TypedValue.complexToDimensionPixelSize(detourBulletColor.value, this.context.getResources().getDisplayMetrics());
    for (DirectionsIconModel icon : this.detourSegments) {
      SpannableStringBuilder builder = spanBuilder.format("%s");
      builder.append("\u00A0");
      spanBuilder.text = builder;
      DrawableValue drawableValue = icon.getIcon();
      // A segment with no drawable still contributes the non-breaking space added above.
      if (drawableValue != null) {
        Drawable dynamicDrawable = drawableValue.createDrawable(this.context);
        Spannable spacedIcon = SpannableHelper.createSpannable(
          new DrawableSpan(dynamicDrawable, iconSize, iconSize), "\u00A0");
        SpannableStringBuilder withIcon = spanBuilder.format("%s");
        withIcon.append(spacedIcon);
        spanBuilder.text = withIcon;
      }
    }

    // Append detour time if present
    if (detourSavingsDuration > 0) {
      SpannableStringBuilder builder = spanBuilder.format("%s");
      builder.append("  \u2022  ");
      spanBuilder.text = builder;

      // The extra time is formatted with empty styles, so unlike the main duration it is not bold;
      // it is then colored with detourTextColor.
      String detourText = this.context.getString(R.string.POI_PROMPT_DETOUR,
          TimeFormatter.formatDuration(this.context.getResources(), detourSavingsDuration, DayCodes.DAY_2, new SpanStyles()));
      SpanBuilder detourBuilder = new SpanBuilder(this.resourcesUtil, detourText);
      ColorSpan detourColor = new ColorSpan(this.context, detourTextColor);
      SpanStyles detourStyles = detourBuilder.styles;
      detourStyles.spans.add(detourColor);
      detourBuilder.styles = detourStyles;
      SpannableStringBuilder detourStyledDuration = detourBuilder.format("%s");

      SpannableStringBuilder withDetour = spanBuilder.format("%s");
      withDetour.append(detourStyledDuration);
      spanBuilder.text = withDetour;
    }
    return spanBuilder.format("%s");
  }

  /**
   * Chooses among four outcomes from the holder flags. Finished shows the existing-destination
   * notice. Loading without retrying shows the unreachable error. Not loading, or loading with
   * route details already present, shows the route offer. Loading while retrying with no details
   * clears the result and shows the no-route error.
   */
  final void updatePrompt() {
    NavigationStateHolder<T> holder = (NavigationStateHolder) this.navigationEvent;

    if (!holder.finished) {
      boolean loading = holder.loading;
      if (loading && !holder.retrying) {
        holder.loading = true;
        holder.retrying = false;
        // The unreachable event becomes the prompt-level params inside showErrorPrompt, while its
        // dismiss button gets the no-route event.
        showErrorPrompt(this.context.getString(R.string.CANT_REACH_GOOGLE_MAPS, aq.DQ), this.unreachableLoggingEvent);
      } else if (!loading || holder.routeDetails != null) {
        RouteDetails details = holder.routeDetails;
        int bestRoutePosition = details.getSelectedIndex();
        Route bestRoute = (Route) details.getRoutes().get(bestRoutePosition);

        // Time of the new route minus the time left on the current route.
        int detourSavingsDuration = TransitDisplays.summarize(bestRoute.details).departureTimeSeconds
            - holder.progress.getTimeToDestinationSeconds();

        int routeDuration;
        // Transit routes report their length through getTransitDuration, and other modes through
        // duration.
        if (bestRoute.travelMode != TravelMode.TRANSIT) {
          routeDuration = bestRoute.duration;
        } else {
          routeDuration = bestRoute.getTransitDuration();
        }

        en<DirectionsLeg> legs = bestRoute.legs;
        if (legs != null) {
          // The callback gets the same two durations that buildPromptText receives on the next
          // line.
          this.detourSegments = TransitLineItem.createIcons(this.routeSpanFactory, legs, new TextUpdateCallback(this, routeDuration, detourSavingsDuration));
        }

        this.curvularBinderProvider = buildPromptText(routeDuration, detourSavingsDuration);

        ValueAnimator animator = animationHolder.animator;
        // The animation starts only if it is not already running, so repeated updates do not
        // restart it.
        if (animator == null || !animator.isStarted()) {
          startAnimation();
        }

        if (this.guidedNavState.isPresent() && bestRoute != null) {
          // The overlay pairs the route currently being driven with the candidate; it is pushed to
          // the guided view before the subclass hook runs.
          RouteDetails overlay = createRouteOverlay(holder.progress.route, bestRoute);
          this.routeListState = new RouteListState(overlay, NO_DETOUR_MODE, true);
          this.guidedNavState.get().setRouteListState(this.routeListState);
          shouldShowRouteOverlay();
        }
        // The route name is sent as serverEi on both buttons' logging params.
        String labels = bestRoute.details.metadata.name;
        // The step count of the current route drives the replace-stop wording below once it
        // reaches 10.
        int addedStops = holder.progress.route.steps.length;

        // With no buttons yet, both buttons are created; otherwise the existing pair is rebuilt so
        // the texts and logging reflect the new route.
        if (getButtons().isEmpty()) {
          // dismiss button
          PromptBuilder dismissBuilder = createBuilder(!this.isSecondaryPrompt);
          dismissBuilder.primaryText = BasePrompt.dismissText;
          dismissBuilder.replaceCount = PromptKind.KIND_ALERT;
          ParamsBuilder2 primaryParamsBuilder = Ue3LoggingParams.fromVeType(this.navigationInfo.getVeType());
          primaryParamsBuilder.clientLeafVe = this.primaryLoggingEvent;
          primaryParamsBuilder.serverEi = labels;
          Ue3LoggingParams primaryParams = primaryParamsBuilder.build();
          // The same validation follows every Ue3LoggingParams build in this class: when the check
          // fails and clientLeafVe is null, an error is reported through Checks.
          if (bf.a(primaryParams.serverEi) && bf.a(primaryParams.serverVed) && primaryParams.clientLeafVe == null) {
            Checks.reportError("Attempted to build invalid UE3 params.");
          }
          dismissBuilder.primaryUe3Params = primaryParams;
          dismissBuilder.primaryText = BasePrompt.declineText;
          BasePrompt dismissStep;
          // Builders carrying custom content produce a CustomContentPrompt; all others produce a
          // plain BasePrompt.
          if (dismissBuilder.customContent != null) {
            dismissStep = new CustomContentPrompt(dismissBuilder);
          } else {
            dismissStep = new BasePrompt(dismissBuilder);
          }
          // Enforces a single dismiss button. In this path the button list was empty, so the field
          // is expected to be unset.
          if (this.dismissButton != null) {
            throw new IllegalStateException(String.valueOf("Only one button can be the dismiss button!"));
          }
          addButton(dismissStep);
          this.dismissButton = dismissStep;

          // secondary button
          PromptBuilder secondaryBuilder = createBuilder(this.isSecondaryPrompt);
          secondaryBuilder.showButton = true;

          // Example: 12 steps give KIND_HINT with replace-stop texts for 3, that is 12 - 10 + 1,
          // and 10 steps give 1. Under that count, refresh or request states get add-stop wording
          // with KIND_WARNING, and any other state gets navigate wording with KIND_PROMO.
          int replaceCount;
          if (addedStops >= 10) {
            replaceCount = PromptKind.KIND_HINT;
          } else if ((this.navigationEvent instanceof RouteRefreshState) || (this.navigationEvent instanceof RouteRequestState)) {
            replaceCount = PromptKind.KIND_WARNING;
          } else {
            replaceCount = PromptKind.KIND_PROMO;
          }
          secondaryBuilder.replaceCount = replaceCount;

          StringSpec primaryText;
          if (addedStops >= 10) {
            primaryText = BasePrompt.replaceStopText(addedStops - 10 + 1);
          } else if ((this.navigationEvent instanceof RouteRefreshState) || (this.navigationEvent instanceof RouteRequestState)) {
            primaryText = BasePrompt.addStopText;
          } else {
            primaryText = BasePrompt.navigateText;
          }
          secondaryBuilder.primaryText = primaryText;

          StringSpec secondaryText;
          if (addedStops >= 10) {
            secondaryText = BasePrompt.replaceStopActionText(addedStops - 10 + 1);
          } else if ((this.navigationEvent instanceof RouteRefreshState) || (this.navigationEvent instanceof RouteRequestState)) {
            secondaryText = BasePrompt.addStopActionText;
          } else {
            secondaryText = BasePrompt.navigateActionText;
          }
          secondaryBuilder.secondaryText = secondaryText;

          NavigationState state = this.navigationEvent;
          // The title is shown only for refresh or request states; otherwise it is null.
          secondaryBuilder.title = !(state instanceof RouteRefreshState) && !(state instanceof RouteRequestState)
              ? null : this.navigationInfo.getTitle();
          secondaryBuilder.dismissListener = this.dismissCallback;

          ParamsBuilder2 secondaryParamsBuilder = Ue3LoggingParams.fromVeType(this.navigationInfo.getVeType());
          secondaryParamsBuilder.clientLeafVe = this.secondaryLoggingEvent;
          secondaryParamsBuilder.serverEi = labels;
          Ue3LoggingParams secondaryParams = secondaryParamsBuilder.build();
          if (bf.a(secondaryParams.serverEi) && bf.a(secondaryParams.serverVed) && secondaryParams.clientLeafVe == null) {
            Checks.reportError("Attempted to build invalid UE3 params.");
          }
          secondaryBuilder.primaryUe3Params = secondaryParams;
          BasePrompt secondaryStep;
          if (secondaryBuilder.customContent != null) {
            secondaryStep = new CustomContentPrompt(secondaryBuilder);
          } else {
            secondaryStep = new BasePrompt(secondaryBuilder);
          }
          addButton(secondaryStep);
          // These two fields are what the rebuild branch below reads to find the existing buttons.
          this.currentPrompt = secondaryStep;
        }
        else
        {
          int size = getButtons().size();
          int buttonCount = getButtons().size();
          if (size != 2) {
            // Any count other than two is an illegal state; the message reports the count found.
            throw new IllegalStateException(ct.a("A Navigation POI prompt should have exactly 2 buttons, but found %s instead.", Integer.valueOf(buttonCount)));
          }
          PromptStepModel dismissStep = this.dismissButton;
          PromptStepModel secondaryStep = this.currentPrompt;
          // The rebuild runs only when both stored buttons are BasePrompt instances, because each
          // is cast back into a PromptBuilder. All button fields are cleared first so the
          // single-dismiss check below passes.
          if ((dismissStep instanceof BasePrompt) && (secondaryStep instanceof BasePrompt)) {
            buttons.clear();
            secondaryButton = null;
            this.dismissButton = null;
            primaryButton = null;

            // dismiss button
            PromptBuilder dismissBuilder = new PromptBuilder((BasePrompt) dismissStep);
            ParamsBuilder2 primaryParamsBuilder = Ue3LoggingParams.fromVeType(this.navigationInfo.getVeType());
            primaryParamsBuilder.clientLeafVe = this.primaryLoggingEvent;
            primaryParamsBuilder.serverEi = labels;
            Ue3LoggingParams primaryParams = primaryParamsBuilder.build();
            if (bf.a(primaryParams.serverEi) && bf.a(primaryParams.serverVed) && primaryParams.clientLeafVe == null) {
              Checks.reportError("Attempted to build invalid UE3 params.");
            }
            dismissBuilder.primaryUe3Params = primaryParams;
            BasePrompt dismissStepNew;
            if (dismissBuilder.customContent != null) {
              dismissStepNew = new CustomContentPrompt(dismissBuilder);
            } else {
              dismissStepNew = new BasePrompt(dismissBuilder);
            }
            if (this.dismissButton != null) {
              throw new IllegalStateException(String.valueOf("Only one button can be the dismiss button!"));
            }
            addButton(dismissStepNew);
            this.dismissButton = dismissStepNew;

            // secondary button
            PromptBuilder secondaryBuilder = new PromptBuilder((BasePrompt) secondaryStep);
            secondaryBuilder.showButton = true;

            StringSpec primaryText;
            if (addedStops >= 10) {
              primaryText = BasePrompt.replaceStopText(addedStops - 10 + 1);
            } else if ((this.navigationEvent instanceof RouteRefreshState) || (this.navigationEvent instanceof RouteRequestState)) {
              primaryText = BasePrompt.addStopText;
            } else {
              primaryText = BasePrompt.navigateText;
            }
            secondaryBuilder.primaryText = primaryText;

            StringSpec secondaryText;
            if (addedStops >= 10) {
              secondaryText = BasePrompt.replaceStopActionText(addedStops - 10 + 1);
            } else if ((this.navigationEvent instanceof RouteRefreshState) || (this.navigationEvent instanceof RouteRequestState)) {
              secondaryText = BasePrompt.addStopActionText;
            } else {
              secondaryText = BasePrompt.navigateActionText;
            }
            secondaryBuilder.secondaryText = secondaryText;

            NavigationState state = this.navigationEvent;
            secondaryBuilder.title = state instanceof RouteRefreshState || state instanceof RouteRequestState
                ? this.navigationInfo.getTitle() : null;

            int replaceCount;
            if (addedStops >= 10) {
              replaceCount = PromptKind.KIND_HINT;
            } else if ((this.navigationEvent instanceof RouteRefreshState) || (this.navigationEvent instanceof RouteRequestState)) {
              replaceCount = PromptKind.KIND_WARNING;
            } else {
              replaceCount = PromptKind.KIND_PROMO;
            }
            secondaryBuilder.replaceCount = replaceCount;

            ParamsBuilder2 secondaryParamsBuilder = Ue3LoggingParams.fromVeType(this.navigationInfo.getVeType());
            secondaryParamsBuilder.clientLeafVe = this.secondaryLoggingEvent;
            secondaryParamsBuilder.serverEi = labels;
            Ue3LoggingParams secondaryParams = secondaryParamsBuilder.build();
            if (bf.a(secondaryParams.serverEi) && bf.a(secondaryParams.serverVed) && secondaryParams.clientLeafVe == null) {
              Checks.reportError("Attempted to build invalid UE3 params.");
            }
            secondaryBuilder.primaryUe3Params = secondaryParams;
            BasePrompt secondaryStepNew;
            if (secondaryBuilder.customContent != null) {
              secondaryStepNew = new CustomContentPrompt(secondaryBuilder);
            } else {
              secondaryStepNew = new BasePrompt(secondaryBuilder);
            }
            addButton(secondaryStepNew);
            this.currentPrompt = secondaryStepNew;
          }
        }
        // Views are told the properties changed before the subclass hook runs.
        CurvularViews.onPropertiesChanged(this);

        onPromptUpdated();
      } else {
        // The holder's result is cleared before the no-route error is shown.
        holder.setResult(null);
        showErrorPrompt(this.context.getString(R.string.CANT_FIND_A_WAY_THERE), aq.DP);
      }
    } else {
      // For a finished holder, all buttons are dropped and a single dismiss button is shown with
      // the existing-destination text. onPromptUpdated is not called on this path.
      buttons.clear();
      secondaryButton = null;
      this.dismissButton = null;
      primaryButton = null;
      ParamsBuilder2 existingParamsBuilder = Ue3LoggingParams.fromVeType(this.navigationInfo.getVeType());
      existingParamsBuilder.clientLeafVe = this.existingDestLoggingEvent;
      Ue3LoggingParams existingParams = existingParamsBuilder.build();
      if (bf.a(existingParams.serverEi) && bf.a(existingParams.serverVed) && existingParams.clientLeafVe == null) {
        Checks.reportError("Attempted to build invalid UE3 params.");
      }
      primaryUe3 = existingParams;

      // dismiss button
      PromptBuilder dismissBuilder = createBuilder(true);
      dismissBuilder.primaryText = BasePrompt.dismissText;
      dismissBuilder.replaceCount = PromptKind.KIND_ALERT;
      // Dismiss params here start from a plain builder with no VE type, carrying only the client
      // VE.
      ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
      dismissParamsBuilder.clientLeafVe = this.existingDestSecondaryEvent;
      Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
      if (bf.a(dismissParams.serverEi) && bf.a(dismissParams.serverVed) && dismissParams.clientLeafVe == null) {
        Checks.reportError("Attempted to build invalid UE3 params.");
      }
      dismissBuilder.primaryUe3Params = dismissParams;
      BasePrompt dismissStep;
      if (dismissBuilder.customContent != null) {
        dismissStep = new CustomContentPrompt(dismissBuilder);
      } else {
        dismissStep = new BasePrompt(dismissBuilder);
      }
      if (this.dismissButton != null) {
        throw new IllegalStateException(String.valueOf("Only one button can be the dismiss button!"));
      }
      addButton(dismissStep);
      this.dismissButton = dismissStep;

      // The description becomes one line holding the existing-destination message.
      this.description = lineFormatter.join(new CharSequence[] {this.context.getString(R.string.POI_PROMPT_EXISTING_DESTINATION)});

      ValueAnimator animator = animationHolder.animator;
      if (animator == null || !animator.isStarted()) {
        startAnimation();
      }
      CurvularViews.onPropertiesChanged(this);
    }
  }

  /**
   * Resets every button, the text and the description, then shows one dismiss button together with
   * the message and an error icon. eventCode tags the prompt itself, and noRouteLoggingEvent tags
   * the dismiss button.
   */
  private final void showErrorPrompt(String errorMessage, aq eventCode) {
    buttons.clear();
    secondaryButton = null;
    dismissButton = null;
    primaryButton = null;
    this.errorMessage = null;
    this.curvularBinderProvider = null;
    this.description = lineFormatter.join(new CharSequence[0]);

    ParamsBuilder2 errorParamsBuilder = Ue3LoggingParams.fromVeType(this.navigationInfo.getVeType());
    errorParamsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams errorParams = errorParamsBuilder.build();
    if (bf.a(errorParams.serverEi) && bf.a(errorParams.serverVed) && errorParams.clientLeafVe == null) {
      Checks.reportError("Attempted to build invalid UE3 params.");
    }
    this.primaryUe3 = errorParams;

    // Make a dismiss button with appropriate ue3 params.
    PromptBuilder dismissBuilder = createBuilder(true);
    dismissBuilder.primaryText = BasePrompt.dismissText;
    dismissBuilder.replaceCount = PromptKind.KIND_ALERT;
    ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
    dismissParamsBuilder.clientLeafVe = this.noRouteLoggingEvent;
    Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
    if (bf.a(dismissParams.serverEi) && bf.a(dismissParams.serverVed) && dismissParams.clientLeafVe == null) {
      Checks.reportError("Attempted to build invalid UE3 params.");
    }
    dismissBuilder.primaryUe3Params = dismissParams;
    BasePrompt dismissStep;
    if (dismissBuilder.customContent != null) {
      dismissStep = new CustomContentPrompt(dismissBuilder);
    } else {
      dismissStep = new BasePrompt(dismissBuilder);
    }
    if (dismissButton != null) {
      throw new IllegalStateException(String.valueOf("Only one button can be the dismiss button!"));
    }
    addButton(dismissStep);
    dismissButton = dismissStep;

    this.errorMessage = errorMessage;
    // The icon is a day/night pair of error drawables.
    this.icon = new DayNightDrawable(AndroidResource.cachedDrawable(R.drawable.quantum_ic_error_grey600_24), AndroidResource.cachedDrawable(R.drawable.quantum_ic_error_white_24));

    CurvularViews.onPropertiesChanged(this);

    // Set to 5000 ms after the first property notification; the second notification below
    // publishes it.
    this.delayMillis = 5000L;

    ValueAnimator animator = animationHolder.animator;
    if (animator == null || !animator.isStarted()) {
      startAnimation();
    }
    CurvularViews.onPropertiesChanged(this);
  }

  /**
   * Subclasses may override this; the default wraps the current route and the candidate into one
   * RouteDetails.
   */
  protected RouteDetails createRouteOverlay(Route currentSubRoute, Route currentMainRoute) {
    return RouteDetails.create(0, currentSubRoute, currentMainRoute);
  }

  /**
   * Called right after the route list state is set on the guided view.
   */
  protected abstract boolean shouldShowRouteOverlay();

  /**
   * Runs at the end of the route-offer path only.
   */
  protected abstract void onPromptUpdated();

  @Override
  public final synchronized void deactivate() {
    if (this.guidedNavState.isPresent() && this.routeListState != null) {
      this.routeListState = null;
      this.guidedNavState.get().setRouteListState((RouteListState) null);
    }
    NavigationStateHolder<T> holder = (NavigationStateHolder) this.navigationEvent;
    if ((!holder.loading) && (!holder.finished)) {
      this.eventBus.unregister(this.eventSubscriber);
    }
    super.deactivate();
  }

  @Override
  public final synchronized void activate() {
    // After the superclass activates, a holder that is still waiting subscribes for
    // RouteInfoHolder events on the UI thread; a loading or finished holder is rendered right
    // away.
    super.activate();
    NavigationStateHolder<T> holder = (NavigationStateHolder) this.navigationEvent;
    if ((!holder.loading) && (!holder.finished)) {
      EventBus bus = this.eventBus;
      RouteUpdateSubscriber subscriber = this.eventSubscriber;
      fn handlers = new gf<>();
      // RouteInfoHolder is mapped to a NavStateListener that delivers to the subscriber on the UI
      // thread.
      handlers.a(RouteInfoHolder.class, new NavStateListener(RouteInfoHolder.class, subscriber, ThreadType.UI_THREAD));
      bus.register(subscriber, (ge) handlers.a());
    } else {
      updatePrompt();
    }
  }

  @Override
  public final Boolean isLoading() {
    NavigationStateHolder<T> holder = (NavigationStateHolder) this.navigationEvent;
    return Boolean.valueOf(!((holder.loading) || (holder.finished)));
  }
}
