/*
 * Turns one route step and the live navigation progress into the labels, icons, flags and lane
 * overlay that a guided-navigation banner card binds to. The constructor decides once whether the
 * step is the selected one and fixes the icons and lane details. It then either runs
 * updateFromState or fills in only the distance text. Later states go through updateFromState,
 * which refreshes the distance text. For the current step while rerouting far from the turn, it
 * also builds instruction, subtitle and full text in buildInstructionText. setExpanded swaps the
 * lane overlay and recolors the text, and getNext exposes a snapshot that is queued when
 * visibility or dimming changes.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.directions.avoidance.DirectionsCard;
import com.google.android.apps.gmm.directions.avoidance.DirectionsCardFactory;
import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.directions.icons2.TurnIcons;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.StepSignage;
import com.google.android.apps.gmm.map.routing.trip.RouteStepUtil;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.ui.guidednav.lane.api.GuidedNavLaneDetails;
import com.google.android.apps.gmm.navigation.ui.guidednav.lane.api.GuidedNavLaneSource;
import com.google.android.apps.gmm.navigation.ui.guidednav.lane.api.GuidedNavTextSource;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.MapObjectListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.StyleResolver;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.ui.guidednav.cues.GuidedNavController;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.LaneView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.OverlayView;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.gmm.shared.util.time.ScaledImageSpan;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanPiece;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.proto.routing.Signage;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing2.ManeuverType;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/** View-model for the card that appears in a banner when guided navigation is running. */
public final class ManeuverCardModel implements ManeuverViewModel, com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener {
	/**
	 * Polled on every isBold call, and its result is returned directly.
	 */
	private final Callable<Boolean> visibilityCheck;
	private final boolean showsDistance;
	private final boolean isEnabled;
	private final boolean isCollapsible;
	private final Runnable onUpdate;

	/**
	 * Icon of the following step. It is set only for the current step when
	 * RouteStepUtil.needsPreparation holds and that next step has an icon, and isDimmed requires
	 * it to be non-null.
	 */
	@Nullable
	private final TurnIcon secondaryDestination;
	/**
	 * Plain-text rounded distance, or an empty string when roundDistance returns null; rebuilt
	 * together with primaryText in updateDistanceText.
	 */
	private CharSequence secondaryText;

	public final RouteStep route;
	private final GuidedNavController formatter;
	private final com.google.android.apps.gmm.shared.util.time.DistanceFormatter spannableBuilder;
	private final MapObjectListener stepListener;
	private final ManeuverTextStyle textStyle;
	private final StyleResolver navigationState;
	private final GuidedNavTextSource viewFactory;
	private final GuidedNavLaneDetails collapsedDetails;
	private final GuidedNavLaneDetails expandedDetails;
	/**
	 * Line limit handed to every OverlayView built in setExpanded; the constructor fixes it at 8.
	 */
	private final int maxLines;
	@Nullable
	private final DirectionsCard summaryController;
	private final LaneView headerView;
	
	/**
	 * Decided once in the constructor, so later state updates never change which branch this card
	 * takes.
	 */
	private final boolean isCurrentRoute;
	@Nullable
	private final TurnIcon turnIcon;

	// State
	private boolean expanded;
	private CharSequence primaryText;
	/**
	 * Model handed out by getNext. It starts as the constructor's next argument and is replaced by
	 * a snapshot when updateFromState sees card visibility or dimming change.
	 */
	@Nullable
	private ManeuverViewModel pendingModel;
	private NavigationStep currentStep;

	private boolean isRerouting;
	private OverlayView cardViewModel;
	@Nullable
	private CharSequence instructionText;
	@Nullable
	private CharSequence subtitleText;
	/**
	 * Instruction, a space and the subtitle joined. It is non-null together with instructionText
	 * and subtitleText only after buildInstructionText, which is what isAnimated tests.
	 */
	@Nullable
	private CharSequence fullText;
	private boolean showsExtraInfo;
	private boolean usesRemainingDistance;

	@Override
	@Nullable
	public ManeuverViewModel getNext() {
		return pendingModel;
	}

	public ManeuverCardModel(Context context, GuidedNavController formatter, DistanceFormatter spannableBuilder, OverlayManager overlayManager, ManeuverTextStyle textStyle,
			StyleResolver navigationState, GuidedNavTextSource viewFactory, GuidedNavLaneSource laneSource, boolean showsDistance, @Nullable DirectionsCardFactory summaryFactory,
			RouteStep route, RerouteInfo guidance, MapObjectListener stepListener, boolean isCompact, Callable<Boolean> visibilityCheck, boolean isEnabled, boolean isCollapsible,
			@Nullable ManeuverViewModel next, Runnable onClick, Runnable onUpdate, PreferenceStore store) {
		this.route = route;
		this.formatter = formatter;
		this.showsDistance = showsDistance;
		this.spannableBuilder = spannableBuilder;
		this.stepListener = stepListener;
		NavigationProgress progress = guidance.tripState.progress;
		// Reference comparison, not equals: only the exact RouteStep object held by the selected
		// navigation step counts as current.
		isCurrentRoute = route == progress.steps[progress.routeDetails.getSelectedIndex()].routeStep;
		this.turnIcon = TurnIcons.hasTurnIcon(route) ? TurnIcons.findTurnIcon(route) : null;
		this.textStyle = textStyle;
		this.navigationState = navigationState;
		this.viewFactory = viewFactory;
		this.headerView = new LaneView(route, formatter);
		this.secondaryDestination = !isCurrentRoute ? null
				: !RouteStepUtil.needsPreparation(this.route) ? null
				: TurnIcons.hasTurnIcon(this.route.next) ? TurnIcons.findTurnIcon(this.route.next) : null;
		this.collapsedDetails = laneSource.createDetails(false, isCurrentRoute);
		this.expandedDetails = laneSource.createDetails(true, isCurrentRoute);
		this.maxLines = 8;
		this.visibilityCheck = visibilityCheck;
		this.isEnabled = isEnabled;
		this.isCollapsible = isCollapsible;
		// Rejected here so that onResourceLoaded can run it without a check; a null fails
		// construction with NullPointerException.
		if (onUpdate == null) {
			throw new NullPointerException();
		}
		this.onUpdate = onUpdate;
		NavigationProgress currentProgress = guidance.tripState.progress;
		currentStep = currentProgress.steps[currentProgress.routeDetails.getSelectedIndex()];
		Route stepRoute = currentStep.route;
		String routeText = stepRoute.details.header.text;
		DistanceUnit stepUnit = stepRoute.distanceUnit;
		this.summaryController = summaryFactory == null ? null
			: DirectionsCard.createCardWithGuidance(context, summaryFactory, route, routeText, spannableBuilder,
				stepUnit, overlayManager, isCompact, onClick, null, null, false);
		// cardViewModel is still null, so this always builds the first overlay. primaryText and
		// the instruction texts are also still null, so no text is built here, and
		// usesRemainingDistance is only assigned afterwards.
		setExpanded(isCompact);
		this.usesRemainingDistance = guidance.usesRemainingDistance;
		// The current step gets the full state pass; any other step gets cleared instruction texts
		// and only a distance label.
		if (isCurrentRoute) {
			updateFromState(guidance);
		} else {
			isRerouting = false;
			instructionText = null;
			subtitleText = null;
			fullText = null;
			showsExtraInfo = RouteStepUtil.isPrepareCueEnabled(route, false);
			updateDistanceText();
		}
		this.pendingModel = next;
	}

	public void updateFromState(RerouteInfo state) {
		usesRemainingDistance = state.usesRemainingDistance;
		isRerouting = state.isRerouting;
		NavigationProgress progress = state.tripState.progress;
		currentStep = progress.steps[progress.routeDetails.getSelectedIndex()];
		updateDistanceText();
		if (isCurrentRoute) {
			// Taken before the instruction texts and the extra-info flag change below, so
			// comparing it with the recomputed flags detects a change in card visibility or
			// dimming.
			StepListItemSnapshot updated = new StepListItemSnapshot(this);
			// the extra instruction is only shown for steps far enough ahead
			boolean showsText = isRerouting && progress.steps[progress.routeDetails.getSelectedIndex()].distanceToStepMeters > 4900;
			StepSignage signage = RouteStepUtil.findSignage(route);
			// Example: rerouting with 5000 m to the turn and with signage present builds the
			// texts. At 4900 m, or when not rerouting, all three are cleared and isAnimated turns
			// false.
			if (!showsText || signage == null) {
				instructionText = null;
				subtitleText = null;
				fullText = null;
			} else {
				buildInstructionText();
			}
			showsExtraInfo = RouteStepUtil.isPrepareCueEnabled(route, isRerouting);
			if (!updated.isCardVisible().equals(isCardVisible())
					|| !updated.isDimmed().equals(isDimmed())) {
				pendingModel = updated;
			}
		}
	}

	/**
	 * Builds the instruction from the step's signage, then a subtitle from a string resource
	 * filled with the distance to the step and a phrase made of an optional maneuver icon plus the
	 * street name. Colors follow expanded, which is why setExpanded calls this again when the
	 * texts already exist.
	 */
	private void buildInstructionText() {
		instructionText = formatter.formatSignage(RouteStepUtil.findSignage(route), textStyle.isBold,
				expanded ? textStyle.highlightColor : textStyle.normalColor, textStyle.textScale, textStyle.lineSpacing);
		NavigationStep step = currentStep;
		int stepDistance = step.distanceToStepMeters;
		DistanceUnit unit = step.route.distanceUnit;
		boolean bold = textStyle.isBold;
		int color = expanded ? textStyle.highlightColor : textStyle.normalColor;
		int iconSize = expanded ? textStyle.expandedIconSize : textStyle.collapsedIconSize;
		SpanStyles titleStyles = new SpanStyles();
		titleStyles.spans.add(new RelativeSizeSpan(textStyle.titleScale));
		titleStyles.spans.add(new ForegroundColorSpan(color));
		// The number is bold only when the style says so; the unit part gets titleScale size and
		// the chosen color.
		Spanned distanceText = formatter.distanceFormatter.get().formatDistance(stepDistance, unit,
				bold ? GuidedNavController.BOLD_STYLES : null, titleStyles);
		// the secondary signage is used when the primary one is missing or has no detail
		StepSignage primarySignage = route.getPrimarySignage();
		boolean hasPrimarySignage = primarySignage != null;
		boolean useSecondarySignage = false;
		// Signage choice: the secondary one when the primary is missing or lacks a detail, else
		// the primary, else none, which yields an empty street name.
		if (route.secondarySignage != null) {
			if (primarySignage == null) {
				useSecondarySignage = true;
			} else {
				Signage proto = route.getPrimarySignage().proto;
				// An unset presence bit gives null just like an absent detail, so in both cases
				// the secondary signage wins.
				useSecondarySignage = ((proto.bitField0_ & 0x40) != 64 ? null : proto.detail_) == null;
			}
		}
		StepSignage streetSignage;
		if (useSecondarySignage) {
			streetSignage = route.secondarySignage;
		} else if (hasPrimarySignage) {
			streetSignage = route.getPrimarySignage();
		} else {
			streetSignage = null;
		}
		CharSequence streetName = streetSignage == null ? ""
				: formatter.formatSignageLabel(streetSignage, bold, color, true, textStyle.textScale, textStyle.lineSpacing, null);
		// For a U-turn, the street name is placed into the styled template at its {0} placeholder.
		if (route.maneuverType == ManeuverType.UTURN) {
			SpannableStringBuilder uturnLabel = formatter.applyStyle(GuidedNavController.UTURN_TEMPLATE, color, textStyle.titleScale);
			int insertStart = uturnLabel.toString().indexOf("{0}");
			streetName = uturnLabel.replace(insertStart, insertStart + "{0}".length(), streetName);
		}
		@Nullable Spannable iconSpan = null;
		// A drawn maneuver icon is added only when the signage brings no image of its own; the
		// non-breaking space is the text the image span covers.
		if (streetSignage == null || !streetSignage.hasImage()) {
			Drawable drawable = TurnIcons.getManeuverDrawable(route, iconSize);
			if (drawable != null) {
				iconSpan = SpanBuilder.createSpannable(new ScaledImageSpan(drawable, 1.0F), "\u00a0");
			}
		}
		Object phraseList;
		if (iconSpan != null) {
			// The piece is built three times with new content each time, ending as icon, space and
			// street name in one spannable.
			SpanPiece piece = new SpanPiece(formatter.spanBuilder, iconSpan);
			SpannableStringBuilder withSpace = piece.build("%s");
			withSpace.append(" ");
			piece.content = withSpace;
			SpannableStringBuilder withName = piece.build("%s");
			withName.append(streetName);
			piece.content = withName;
			phraseList = piece.build("%s");
		} else {
			phraseList = streetName;
		}
		SpanFormatter spanFormatter = new SpanFormatter(
				formatter.spanBuilder,
				formatter.spanBuilder.context.getString(R.string.DA_STAY_ON_ROAD_SECONDARY_MANEUVER));
		SpanStyles formatterStyles = spanFormatter.styles;
		// Title size and color are added to the formatter's styles, matching those given to the
		// distance's unit part.
		formatterStyles.spans.addAll(titleStyles.spans);
		spanFormatter.styles = formatterStyles;
		subtitleText = spanFormatter
			.format(distanceText, phraseList)
			.build("%s");
		fullText = TextUtils.concat(instructionText, " ", subtitleText);
	}

	private void updateDistanceText() {
		NavigationStep step = currentStep;
		DistanceUnit unit = step.route.distanceUnit;
		// Example: a 1200 m step with 300 m still to go shows 300 when it is current and 1200
		// otherwise. usesRemainingDistance overrides both with remainingMeters.
		int distance = !isCurrentRoute ? route.distanceMeters : step.distanceToStepMeters;
		int remaining = step.remainingMeters;
		if (usesRemainingDistance) {
			distance = remaining;
		}
		primaryText = formatDistance(distance, unit, textStyle, spannableBuilder, expanded);
		RoundedDistance2 rounded = spannableBuilder.roundDistance(distance, unit, true);
		secondaryText = rounded == null ? "" : spannableBuilder.formatRounded(rounded, false, null, null).toString();
	}

	/**
	 * Returns an empty string for zero or negative distances, which makes isEnabled false.
	 * Otherwise the number may be bold, and the unit is scaled by iconScale and colored with the
	 * highlight color when expanded or the normal color when not.
	 */
	public static CharSequence formatDistance(int distanceMeters, DistanceUnit unit, ManeuverTextStyle style, com.google.android.apps.gmm.shared.util.time.DistanceFormatter formatter, boolean expanded) {
		if (distanceMeters <= 0) {
			return "";
		}
		int color = expanded ? style.highlightColor : style.normalColor;
		SpanStyles numberStyle = null;
		if (style.isBold) {
			numberStyle = new SpanStyles();
			numberStyle.spans.add(new StyleSpan(android.graphics.Typeface.BOLD));
		}
		SpanStyles unitStyle = new SpanStyles();
		unitStyle.spans.add(new RelativeSizeSpan(style.iconScale));
		unitStyle.spans.add(new ForegroundColorSpan(color));
		return formatter.formatDistance(distanceMeters, unit, numberStyle, unitStyle);
	}

	@Override
	@Nullable
	public RouteSummaryModel getManeuverModel() {
		return summaryController;
	}

	@Override
	public DefaultInstanceHolder getBinder() {
		// Side effect: each call reports this step to stepListener as selected before returning
		// the shared instance.
		stepListener.onMapObjectSelected(route);
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public Boolean isTurnVisible() {
		return isCurrentRoute;
	}

	@Override
	public Boolean isLaneVisible() {
		return isRerouting;
	}

	@Override
	public Boolean isHighlighted() {
		return turnIcon != null;
	}

	@Override
	public TurnIcon getRouteIconModel() {
		return turnIcon;
	}

	@Override
	public Boolean isEnabled() {
		// False while primaryText is null, as during construction, or empty, as for a distance of
		// zero or below.
		return primaryText != null && primaryText.length() > 0;
	}

	@Override
	public CharSequence getDistanceLabel() {
		return primaryText;
	}

	@Override
	public CharSequence getSecondaryLabel() {
		return secondaryText;
	}

	@Override
	public String getIdentifier() {
		return route.id.toString();
	}

	@Override
	public CharSequence getTimeLabel() {
		return route.timeLabel;
	}

	@Override
	public Boolean isSelected() {
		return true;
	}

	@Override
	@Nullable
	public LaneView getCardModel() {
		return headerView;
	}

	/**
	 * Shown only when the overlay has lane guidance, the prepare cue is enabled and no instruction
	 * text is active.
	 */
	@Override
	public Boolean isCardVisible() {
		return cardViewModel.laneGuidance != null
			&& showsExtraInfo
			&& !isAnimated();
	}

	@Override
	@Nullable
	public OverlayView getLaneViewModel() {
		return cardViewModel;
	}

	@Override
	public StyleResolver getStyleResolver() {
		return navigationState;
	}

	@Override
	public Boolean isCompact() {
		return expanded;
	}

	@Override
	public Boolean isReversed() {
		return showsDistance;
	}

	@Override
	public Boolean isBold() {
		Boolean isVisible;
		try {
			isVisible = visibilityCheck.call();
		} catch (Exception e) {
			isVisible = true;
		}

		return isVisible;
	}

	@Override
	public Boolean isItalic() {
		return isEnabled;
	}

	@Override
	public Boolean isUnderlined() {
		return isCollapsible;
	}

	@Override
	public void setExpanded(boolean isExpanded) {
		// Rebuilds only on a real change or on the first call. The overlay gets lanes only when
		// the step has lane guidance, and the detail set and summary card follow the new state.
		if (expanded != isExpanded ||
			cardViewModel == null) {
			expanded = isExpanded;
			cardViewModel = new OverlayView(
				RouteStepUtil.hasLaneGuidance(route) ? route.lanes : null,
				viewFactory,
				expanded ? expandedDetails : collapsedDetails,
				maxLines);
			if (summaryController != null) {
				summaryController.expanded = expanded;
			}
			// Existing instruction and distance texts are rebuilt so their color matches the new
			// state; missing ones stay missing.
			if (isAnimated()) {
				buildInstructionText();
			}
			if (isEnabled()) {
				updateDistanceText();
			}
		}
	}

	@Override
	public Boolean isDimmed() {
		// True only for a current step with a next-step icon, while rerouting with the prepare cue
		// on, and with neither instruction texts nor the lane card shown.
		return secondaryDestination != null
			&& isRerouting
			&& showsExtraInfo
			&& !isAnimated()
			&& !isCardVisible();
	}

	@Override
	public TurnIcon getIconModel() {
		return secondaryDestination;
	}

	@Override
	public Boolean isDistanceVisible() {
		return false;
	}

	@Override
	@Nullable
	public Boolean isAnimated() {
		// True once buildInstructionText has filled all three texts; any clearing in
		// updateFromState makes it false again.
		return fullText != null
			&& instructionText != null
			&& subtitleText != null;
	}

	@Override
	@Nullable
	public CharSequence getAnnouncementText() {
		return fullText;
	}

	@Override
	@Nullable
	public CharSequence getInstructionText() {
		return instructionText;
	}

	@Override
	@Nullable
	public CharSequence getSubInstructionText() {
		return subtitleText;
	}

	@Override
	public void onResourceLoaded(ResourceResult result) {
		// Every loaded resource triggers onUpdate, whichever result arrived.
		onUpdate.run();
	}

	@Override
	public Boolean isIconVisible() {
		// False without a turn icon; otherwise true only for a destination maneuver.
		return turnIcon == null ? false : turnIcon.maneuver == ManeuverType.DESTINATION;
	}
}
