/*
 * Builds what the guided-navigation header shows from each navigation state that has a route. This
 * covers the trip summary with traffic-coloured durations for each waypoint, leg sections of
 * maneuver steps, the distance and arrival-time text, spoken descriptions for opening or closing
 * the step list, and the active prompt. onNavigationStateChanged writes all of this into fields,
 * the getters return those fields, and the update ends by running every registered listener. The
 * step-list controller gets a ListenerNotifier as its step-update callback, so its own updates run
 * the same listeners. Lifecycle callbacks pass on to the controller's alert banner, assistant bar
 * and alert presenter, and onRestoreState subscribes to settings changes.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.gmm.directions.model.StepActionListener;
import com.google.android.apps.gmm.directions.summary.avoidance.StepItem;
import com.google.android.apps.gmm.directions.avoidance.SummarySection;
import com.google.android.apps.gmm.directions.traffic.style.TrafficColors;
import com.google.android.apps.gmm.directions.waypoints.util.WaypointLists;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.ui.assistant.api.AssistantHost;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantBarModel;
import com.google.android.apps.gmm.navigation.ui.common.alerts.AlertBannerModel;
import com.google.android.apps.gmm.navigation.ui.common.alerts.NavigationAlertPresenter;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationBannerViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.AbstractGuidedNavPresenter;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.BaseNavigationViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverPanelModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.SummaryViewModel;
import com.google.android.apps.gmm.navigation.ui.prompts.PromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.settings.events.SettingsChangedEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.DurationStyle;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.a.ct;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.directions.proto.TrafficLevel;
import com.google.maps.directions.proto.ZoneInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Acts as both presenter and view model: it receives navigation states through its base class and
 * exposes the computed header values through the BaseNavigationViewModel getters.
 */
public class GuidedNavHeaderModel extends AbstractGuidedNavPresenter implements BaseNavigationViewModel {

    /**
     * Returned unchanged by getPromptModel.
     */
    public final NavigationBannerViewModel navigationInfoProvider;
    /**
     * Holds the maneuver steps that are grouped into leg sections below; getSummaryModel returns
     * it, and the lifecycle callbacks reach its banner, assistant and alert presenter.
     */
    public final GuidedStepListController stepListModel;
    /**
     * Created in the constructor with this header as its last argument; owns the trip summary and
     * leg entries, and getManeuverPanel returns it.
     */
    public final GuidedNavPresenter stepListPresenter;
    /**
     * Run in insertion order by notifyListeners after each routed state update, each configuration
     * change and each controller step update.
     */
    public final List<Runnable> listeners = new ArrayList<>();
    public final Context context;
    public final SpannableHelper spannableFactory;
    public final EventBus eventBus;
    private final EventLogger eventLogger;
    private final DistanceFormatter distanceFormatter;
    private final Clock clock;
    private final PromptFactory promptManager;
    /**
     * Copied from the latest routed state and reported by isGuidanceActive.
     */
    public boolean isPrimaryRoute;
    @Nullable
    public NavigationState guidanceState;
    public boolean isRerouting;
    /**
     * True when the selected route has more than two waypoints, for example start, one stop and
     * destination; together with isRerouting it picks the branch in getBackground.
     */
    public boolean hasIntermediateSteps;
    @Nullable
    public final GuidedNavPanel navProgress;
    @Nullable
    private Long arrivalTimeMillis;
    @Nullable
    private String distanceText;
    @Nullable
    private String arrivalTime;
    @Nullable
    public String etaSummary;
    @Nullable
    public CharSequence fullEtaText;
    @Nullable
    public String closeStepListDescription;
    @Nullable
    public String openStepListDescription;
    /**
     * -1 means the current step index is unknown, which also clears the ETA fields.
     */
    public int stepIndex = -1;
    @Nullable
    public CharSequence headerText;
    @Nullable
    public NavPromptModel activePrompt;

    /**
     * Runs each listener on the calling thread; ListenerNotifier also calls this when the
     * step-list controller updates.
     */
    public final void notifyListeners() {
        for (Runnable runnable : this.listeners) {
            runnable.run();
        }
    }

    /**
     * Wires the step-list controller back to this header by setting its stepUpdateCallback to a
     * ListenerNotifier, so controller step updates run this header's listeners.
     */
    @Inject
    public GuidedNavHeaderModel(
            GuidedNavListener listener,
            NavigationView view,
            Context context,
            EventLogger eventLogger,
            EventBus eventBus,
            DistanceFormatter distanceFormatter,
            Clock clock,
            @Nullable GuidedNavPanel navProgress,
            PreferenceHolder preferenceHolder,
            GuidedStepListController stepListModel,
            NavigationBannerViewModel navigationInfoProvider,
            PromptFactory promptManager) {
        super(listener, view);
        this.context = context;
        this.eventLogger = eventLogger;
        this.distanceFormatter = distanceFormatter;
        this.clock = clock;
        // Made before stepListPresenter, which receives the same helper and the same Resources.
        this.spannableFactory = new SpannableHelper(this.context.getResources());
        this.navProgress = navProgress;
        this.eventBus = eventBus;
        this.navigationInfoProvider = navigationInfoProvider;
        this.stepListModel = stepListModel;
        GuidedStepListController guidedStepListController = this.stepListModel;
        ListenerNotifier listenerNotifier = new ListenerNotifier(this);
        guidedStepListController.stepUpdateCallback = listenerNotifier;
        this.promptManager = promptManager;
        // The presenter receives this header and the config from preferenceHolder.
        this.stepListPresenter = new GuidedNavPresenter(this.context, this.eventBus, this.context.getResources(), this.spannableFactory, preferenceHolder.config, this);
    }

    /**
     * With a route, recomputes every header field and ends by notifying listeners; without one,
     * only empties the controller's step lists and current step, leaving header fields and
     * guidanceState as they were and notifying no one.
     */
    @Override
    public void onNavigationStateChanged(NavigationState state, NavigationState previous) {
        if (state.hasRoute()) {
            this.guidanceState = state;
            this.isPrimaryRoute = state.primaryRoute;
            NavigationProgress progress = state.rerouteInfo.progress;
            // Example: origin, one stop and destination give 3 waypoints, so the value is true;
            // origin and destination alone give false.
            this.hasIntermediateSteps = progress.steps[progress.routeDetails.getSelectedIndex()].route.waypoints.length > 2;
            this.isRerouting = state.rerouteInfo.rerouting;

            GuidedStepListController guidedStepListController = this.stepListModel;
            // The controller gets the new state before its steps are read into localSteps, so the
            // list used below is whatever the controller holds after this state.
            guidedStepListController.setNavigationState(state);
            GuidedNavPresenter guidedNavPresenter = this.stepListPresenter;
            List<ManeuverCardModel> localSteps = this.stepListModel.steps;
            GuidedNavPanel navProgress = this.navProgress;
            // True when there is no panel or its fraction is exactly 1.0; in that case existing
            // leg sections are collapsed.
            boolean isTwoThirds = navProgress == null || navProgress.fraction == 1.0f;

            TripSummary tripSummary = guidedNavPresenter.summary;
            NavigationProgress stepProgress = state.rerouteInfo.progress;
            NavigationStep currentStep = stepProgress.steps[stepProgress.routeDetails.getSelectedIndex()];
            RouteDetails routeDetails = state.rerouteInfo.progress.routeDetails;
            int selectedIndex = routeDetails.getSelectedIndex();
            Route selectedRoute = (Route) routeDetails.getRoutes().get(selectedIndex);
            boolean primaryRoute = state.primaryRoute;
            // Collects fresh StepItems, but only becomes the summary's items when the waypoints
            // changed.
            eh itemsBuilder = new eo<>();

            // The waypoint items are rebuilt only when the waypoints themselves changed.
            Waypoint[] waypoints = selectedRoute.waypoints;
            // Waypoints count as changed when there are no previous ones, the lengths differ, or
            // any position differs. Example: [A,B,C] against [A,C] differs by length, and [A,B,C]
            // against [A,D,C] differs at position 1.
            Waypoint[] previousWaypoints = tripSummary.waypoints;
            boolean waypointsChanged;
            if (previousWaypoints != null && waypoints.length == previousWaypoints.length) {
                waypointsChanged = false;
                for (int index = 0; index < waypoints.length; index++) {
                    if (!tripSummary.waypoints[index].equals(waypoints[index])) {
                        waypointsChanged = true;
                        break;
                    }
                }
            } else {
                waypointsChanged = true;
            }
            if (waypointsChanged) {
                tripSummary.waypoints = selectedRoute.waypoints;
            }

            // An ETA is shown only when both the current step index and the distance are known,
            // that is, neither is -1.
            boolean hasEta = currentStep.getCurrentIndex() != -1 && currentStep.distance != -1;
            int progressMeters;
            double remainingMeters;
            // Remaining distance is route length minus progress, for example 12000 − 4500 = 7500
            // metres; it is 0 when there is no snapshot or progress is -1.
            if (currentStep.snapshot != null && (progressMeters = currentStep.progressMeters) != -1) {
                remainingMeters = currentStep.route.lengthMeters - progressMeters;
            } else {
                remainingMeters = 0.0;
            }
            // The entries are used as cumulative times: each leg's time below is its entry minus
            // the previous one.
            int[] waypointSeconds = selectedRoute.getSecondsToWaypoints(remainingMeters);
            for (int index = 0; index < selectedRoute.waypoints.length; index++) {
                Waypoint waypoint = selectedRoute.waypoints[index];
                SpannableStringBuilder durationText;
                // The origin, at index 0, never gets a duration.
                if (index > 0) {
                    int legIndex = index - 1;
                    // A waypoint with no matching entry in waypointSeconds gets no duration.
                    if (legIndex >= waypointSeconds.length) {
                        durationText = null;
                    } else if (!hasEta) {
                        durationText = null;
                    } else {
                        // Example: with waypointSeconds [600, 1500], waypoint 1 gets 600 s and
                        // waypoint 2 gets 1500 − 600 = 900 s.
                        int legSeconds = index > 1 ? waypointSeconds[legIndex] - waypointSeconds[index - 2] : waypointSeconds[legIndex];
                        // The duration is shown as at least one minute, so a 20 s leg is formatted
                        // as 60 s.
                        Spanned duration = TimeFormatter.formatDuration(tripSummary.context.getResources(),
                                Math.max(legSeconds, 60), DurationStyle.SHORT, tripSummary.durationOptions);
                        Route stepRoute = currentStep.route;
                        int size = stepRoute.traffic.size();
                        // Throws when the current step's route has fewer traffic entries than the
                        // leg index requires, so every leg with a duration needs a traffic level.
                        if (legIndex < 0 || legIndex >= size) {
                            String message;
                            if (legIndex < 0) {
                                message = ct.a("%s (%s) must not be negative", "index", legIndex);
                            } else {
                                if (size < 0) {
                                    String sizeMessage = new StringBuilder(26).append("negative size: ").append(size).toString();
                                    throw new IllegalArgumentException(sizeMessage);
                                }
                                message = ct.a("%s (%s) must be less than size (%s)", "index", legIndex, size);
                            }
                            throw new IndexOutOfBoundsException(message);
                        }
                        TrafficLevel trafficLevel = stepRoute.traffic.get(legIndex);
                        // The colour depends on the leg's traffic level and on whether this is the
                        // primary route.
                        int color = tripSummary.resources.getColor(TrafficColors.getColorRes(trafficLevel, 0, primaryRoute));
                        SpannableHelper spannableHelper = tripSummary.spannableHelper;
                        // The formatted duration is wrapped in a foreground colour span of that
                        // traffic colour.
                        SpanBuilder spanBuilder = new SpanBuilder(spannableHelper, duration);
                        SpanStyles styles = spanBuilder.style;
                        styles.spans.add(new ForegroundColorSpan(color));
                        spanBuilder.style = styles;
                        durationText = spanBuilder.format("%s");
                        // The first leg's duration becomes the summary label, read again below for
                        // the spoken descriptions; when no ETA is known the label keeps its
                        // earlier value.
                        if (index == 1) {
                            tripSummary.label = duration;
                        }
                    }
                } else {
                    durationText = null;
                }
                // With unchanged waypoints the existing items only get new durations in place;
                // this relies on the items having been built earlier with one entry per waypoint.
                if (!waypointsChanged) {
                    tripSummary.items.get(index).setDurationText(durationText);
                } else {
                    // The origin is never removable. Another waypoint is removable if flagged, or
                    // else if more than two unskipped waypoints remain. Example: 4 waypoints with
                    // 1 skipped leaves 3 > 2, so the waypoint is removable.
                    boolean removable;
                    if (index > 0) {
                        if (!waypoint.removable) {
                            List waypointList = Arrays.asList(selectedRoute.waypoints);
                            removable = waypointList.size() - WaypointLists.countSkipped(waypointList) > 2;
                        } else {
                            removable = true;
                        }
                    } else {
                        removable = false;
                    }
                    Context itemContext = tripSummary.context;
                    if (index == selectedRoute.waypoints.length - 1) {
                    }
                    boolean isMyLocation = waypoint.entityType == EntityType.ENTITY_TYPE_MY_LOCATION;
                    String waypointName = waypoint.getName(true);
                    StepActionListener actionListener = tripSummary.actionListener;
                    itemsBuilder.b(new StepItem(index, itemContext, isMyLocation, removable, waypointName, durationText, actionListener));
                }
            }
            // Items are replaced only after the loop, so after a change every waypoint has a fresh
            // item.
            if (waypointsChanged) {
                tripSummary.items = (en) itemsBuilder.a();
            }
            // The summary's traffic level comes from the first traffic entry when an ETA is known,
            // and is DELAY_NODATA otherwise.
            tripSummary.traffic = hasEta ? currentStep.route.traffic.get(0) : TrafficLevel.DELAY_NODATA;
            CurvularViews.unbind(tripSummary);

            // The first header step becomes the presenter's listener; with no steps an error is
            // logged and the listener is cleared.
            if (!localSteps.isEmpty()) {
                guidedNavPresenter.listener = localSteps.get(0);
            } else {
                guidedNavPresenter.listener = null;
                Logger.error("Unexpected state: no header steps.");
            }

            NavigationProgress legProgress = state.rerouteInfo.progress;
            Waypoint[] legWaypoints = legProgress.steps[legProgress.routeDetails.getSelectedIndex()].route.waypoints;
            // Counts highlighted destination maneuvers, one per finished leg; if the count differs
            // from the existing sections, all sections are dropped and rebuilt below.
            int destinationIndex1 = 0;

            for (ManeuverViewModel maneuverViewModel : localSteps) {
                if (maneuverViewModel.isHighlighted() && maneuverViewModel.getRouteIconModel().maneuverType == ManeuverType.DESTINATION) {
                    destinationIndex1++;
                }
            }

            if (destinationIndex1 != guidedNavPresenter.entries.size()) {
                guidedNavPresenter.entries.clear();
            }

            // Steps build up until a highlighted destination maneuver closes the leg, including
            // that step. The leg is named after waypoint legNum+1, because waypoint 0 is the
            // origin. Example: [s1, s2, D1, s3, D2] gives leg 0 {s1,s2,D1}, named after waypoint
            // 1, and leg 1 {s3,D2}, named after waypoint 2. Steps after the last destination
            // maneuver are put in no section.
            List<RouteSummaryModel> stepsForLeg2 = new ArrayList<>();
            int legNum = 0;
            for (ManeuverViewModel mvm : localSteps) {
                stepsForLeg2.add(mvm.getManeuverModel());
                if (mvm.isHighlighted() && mvm.getRouteIconModel().maneuverType == ManeuverType.DESTINATION) {
                    int nextLegNum = legNum + 1;
                    String legName = legWaypoints[nextLegNum].getName(true);
                    // An existing section is updated in place and collapsed when isTwoThirds;
                    // otherwise a new section is appended with the presenter's binder.
                    if (guidedNavPresenter.entries.size() > legNum) {
                        SummarySection summarySection = guidedNavPresenter.entries.get(legNum);
                        summarySection.label = legName;
                        summarySection.items = stepsForLeg2;
                        if (isTwoThirds) {
                            summarySection.expanded = false;
                        }
                        ViewModel sectionViewModel = summarySection.viewModel;
                        if (sectionViewModel != null) {
                            CurvularViews.unbind(sectionViewModel);
                        }
                    } else {
                        SummarySection section = new SummarySection(guidedNavPresenter.context, legName, legNum, stepsForLeg2);
                        section.viewModel = guidedNavPresenter.binder;
                        guidedNavPresenter.entries.add(section);
                    }
                    stepsForLeg2 = new ArrayList<>();
                    legNum = nextLegNum;
                }
            }

            CurvularViews.unbind(guidedNavPresenter);

            // Keeps the previous header instance when the text and colour spans match, and takes
            // the new label otherwise.
            this.headerText = pickEquivalentText(this.headerText, this.stepListPresenter.summary.getSpannedLabel());

            // guidanceState was set to state at the start of this branch, so this is the same
            // progress as above.
            NavigationProgress primaryProgress = this.guidanceState.rerouteInfo.progress;
            NavigationStep primaryStep = primaryProgress.steps[primaryProgress.routeDetails.getSelectedIndex()];
            this.stepIndex = primaryStep.getCurrentIndex();
            int distanceToNextChange = primaryStep.distance;

            // An unknown step index or distance clears all five ETA-related fields together.
            if (this.stepIndex == -1 || distanceToNextChange == -1) {
                this.distanceText = null;
                this.arrivalTime = null;
                this.arrivalTimeMillis = null;
                this.etaSummary = null;
                this.fullEtaText = null;
            } else {
                DistanceFormatter distanceFormatter = this.distanceFormatter;
                // Rounded in the route's units; a null rounding yields an empty string instead of
                // null.
                RoundedDistance2 roundedDistance = distanceFormatter.roundDistance(distanceToNextChange, primaryStep.route.units, true);
                this.distanceText = (roundedDistance == null) ? "" : distanceFormatter.formatRounded(roundedDistance, true, null, null).toString();

                // Adds the current step index to clock.now() divided by 1000; the same value is
                // then used as arrivalSeconds for formatting and the time-zone comparison.
                this.arrivalTimeMillis = this.stepIndex + this.clock.now() / 1000L;
                Context etaContext = this.context;
                long arrivalSeconds = this.arrivalTimeMillis;
                Route route = primaryStep.route;
                TimeZone timeZone;
                // Takes the zone id from the first time-zone entry, using ZoneInfo.DEFAULT when
                // zoneInfo is missing; with no entries, or when bf.a holds for the id, the device
                // default zone is used.
                if (route.details.summary.timeZones.size() > 0) {
                    String zoneId;
                    ZoneInfo zoneInfo = route.details.summary.timeZones.get(0).zoneInfo;
                    if (zoneInfo == null) {
                        zoneInfo = ZoneInfo.DEFAULT;
                    }
                    zoneId = zoneInfo.zoneId;
                    if (!bf.a(zoneId)) {
                        timeZone = TimeZone.getTimeZone(zoneId);
                    } else {
                        timeZone = TimeZone.getDefault();
                    }
                } else {
                    timeZone = TimeZone.getDefault();
                }

                Route route2 = primaryStep.route;
                // Takes the display name from the same first entry, or "" when there is none.
                String zoneName = "";
                if (route2.details.summary.timeZones.size() > 0) {
                    String zoneId;
                    ZoneInfo zoneInfo = route2.details.summary.timeZones.get(0).zoneInfo;
                    if (zoneInfo == null) {
                        zoneInfo = ZoneInfo.DEFAULT;
                    }
                    zoneId = zoneInfo.name;
                    if (bf.a(zoneId)) {
                        zoneId = "";
                    }
                    zoneName = zoneId;
                }

                TimeZone deviceTimeZone = TimeZone.getDefault();
                long millis = org.b.a.n.d(arrivalSeconds).b;
                String arrivalText;
                // The zone-qualified ETA is shown, and ETA_TIME_ZONE_SHOWN is logged each time,
                // only when the route zone's offset at that instant differs from the device's, for
                // example device UTC+1 against route UTC+0. Equal offsets give a plain time of
                // day.
                if (timeZone != null && deviceTimeZone.getOffset(millis) != timeZone.getOffset(millis)) {
                    String timeAtEta = TimeFormatter.formatTimeInZone(etaContext, arrivalSeconds, timeZone);
                    EventLogger eventLogger = this.eventLogger;
                    EventCode eventCode = EventCode.ETA_TIME_ZONE_SHOWN;
                    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.clientLeafVe = eventCode;
                    Ue3LoggingParams loggingParams = paramsBuilder.build();
                    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
                        Logger.error("Attempted to build invalid UE3 params.");
                    }
                    eventLogger.logParams(loggingParams);
                    arrivalText = etaContext.getString(R.string.ESTIMATED_TIME_OF_ARRIVAL_WITH_TIME_ZONE, timeAtEta, zoneName);
                } else {
                    arrivalText = TimeFormatter.formatTimeOfDay(etaContext, arrivalSeconds);
                }
                this.arrivalTime = arrivalText;

                String formattedDistance = this.distanceText;
                String formattedTime = this.arrivalTime;
                // Example result: "3 km  •  10:30"; the capacity adds 5 for the five-character
                // separator.
                this.etaSummary = new StringBuilder(String.valueOf(formattedDistance).length() + 5 + String.valueOf(formattedTime).length())
                        .append(formattedDistance)
                        .append("  •  ").append(formattedTime).toString();

                CharSequence summary = this.headerText;
                String sep = "  •  ";
                CharSequence etaText = this.etaSummary;
                // Prepends the header text with the same separator and reuses the old instance
                // when equivalent.
                this.fullEtaText = pickEquivalentText(this.fullEtaText,
                        TextUtils.concat(summary, sep, etaText));
            }

            // Each description is the summary label followed by the open or close hint string;
            // empty pieces are skipped, and useLongPause is turned off after each append.
            CharSequence label = this.stepListPresenter.summary.label;
            AccessibleTextBuilder accessibleTextBuilder = new AccessibleTextBuilder(this.context);
            if (label != null && label.length() != 0) {
                accessibleTextBuilder.append(label);
                accessibleTextBuilder.useLongPause = false;
            }
            CharSequence resource = this.context.getString(R.string.ACCESSIBILITY_ACTIVATE_TO_CLOSE_STEP_LIST);
            if (resource != null && resource.length() != 0) {
                accessibleTextBuilder.append(resource);
                accessibleTextBuilder.useLongPause = false;
            }
            this.closeStepListDescription = accessibleTextBuilder.toString();

            AccessibleTextBuilder builder = new AccessibleTextBuilder(this.context);
            if (label != null && label.length() != 0) {
                builder.append(label);
                builder.useLongPause = false;
            }
            resource = this.context.getString(R.string.ACCESSIBILITY_ACTIVATE_TO_OPEN_STEP_LIST);
            if (resource != null && resource.length() != 0) {
                builder.append(resource);
                builder.useLongPause = false;
            }
            this.openStepListDescription = builder.toString();

            // Events are compared by reference; only a changed event rebuilds or clears the
            // prompt, and each such change calls onNavigationPause on the view.
            NavigationEvent event = state.event;
            NavigationEvent promptModel = this.activePrompt == null ? null : this.activePrompt.getNavigationState();
            if (promptModel != event) {
                if (event != null) {
                    PromptFactory promptFactory = this.promptManager;
                    this.activePrompt = promptFactory.createPrompt(event, new PromptIdAdapter(this));
                } else {
                    this.activePrompt = null;
                }
                this.view.onNavigationPause();
            }

            this.notifyListeners();
        } else {
            // A routeless state only empties the controller's step data; header fields keep their
            // last values.
            GuidedStepListController guidedStepListController3 = this.stepListModel;
            guidedStepListController3.visibleSteps = Collections.emptyList();
            guidedStepListController3.steps = Collections.emptyList();
            guidedStepListController3.currentStepItem = null;
            guidedStepListController3.currentStep = null;
        }
    }

    /**
     * A configuration change recomputes nothing; it only runs the listeners.
     */
    @Override
    public final void onConfigurationChanged(Configuration config) {
        this.notifyListeners();
    }

    @Override
    public final Boolean isGuidanceActive() {
        return Boolean.valueOf(this.isPrimaryRoute);
    }

    @Override
    @Nullable
    public final CharSequence getSubtitle() {
        return this.headerText;
    }

    /**
     * Returns the rounded distance text, null when unknown.
     */
    @Override
    @Nullable
    public final String getStreetName() {
        return this.distanceText;
    }

    /**
     * Returns the formatted arrival time, null when unknown.
     */
    @Override
    @Nullable
    public final String getSignText() {
        return this.arrivalTime;
    }

    /**
     * Returns the value stored in arrivalTimeMillis.
     */
    @Override
    @Nullable
    public final Long getRemainingMeters() {
        return this.arrivalTimeMillis;
    }

    /**
     * Returns the distance-and-arrival summary.
     */
    @Override
    @Nullable
    public final String getExitNumber() {
        return this.etaSummary;
    }

    @Override
    @Nullable
    public final CharSequence getCaptionText() {
        return this.fullEtaText;
    }

    /**
     * Returns cs1 when both texts are equal and their spans agree; otherwise returns
     * possiblyBetterCs2, including when either is null. Spans agree when the number of
     * CharacterStyle spans matches and no foreground span pair at the same position has different
     * colours. Example: "5 min" in red against "5 min" in green returns the green one. Returning
     * cs1 keeps the existing instance when nothing visible changed.
     */
    @Nullable
    private static CharSequence pickEquivalentText(@Nullable CharSequence cs1, @Nullable CharSequence possiblyBetterCs2) {
        if (cs1 != null && possiblyBetterCs2 != null && cs1.toString().contentEquals(possiblyBetterCs2)) {
            if (cs1 instanceof Spanned && possiblyBetterCs2 instanceof Spanned) {
                Spanned ss1 = (Spanned) cs1;
                Spanned ss2 = (Spanned) possiblyBetterCs2;
                CharacterStyle[] spans1 = ss1.getSpans(0, cs1.length(), CharacterStyle.class);
                CharacterStyle[] spans2 = ss2.getSpans(0, possiblyBetterCs2.length(), CharacterStyle.class);
                if (spans1.length != spans2.length) {
                    return possiblyBetterCs2;
                }
                for (int i = 0; i < spans1.length; i++) {
                    if (spans1[i].getUnderlying() instanceof ForegroundColorSpan && spans2[i]
                            .getUnderlying() instanceof ForegroundColorSpan && ((ForegroundColorSpan) spans1[i]
                            .getUnderlying()).getForegroundColor() != ((ForegroundColorSpan) spans2[i].getUnderlying())
                            .getForegroundColor()) {
                        return possiblyBetterCs2;
                    }
                }
            }
            return cs1;
        }
        return possiblyBetterCs2;
    }

    @Override
    public final SummaryViewModel getSummaryModel() {
        return this.stepListModel;
    }

    /**
     * Despite the getter name, this calls the view: with intermediate stops and no rerouting it
     * shows the route overview, otherwise it shows arrival and ends navigation; it always returns
     * the shared INSTANCE.
     */
    @Override
    public final DefaultInstanceHolder getBackground() {
        if (this.hasIntermediateSteps && !this.isRerouting) {
            this.view.onShowRouteOverview();
        } else {
            this.view.onShowArrival();
            this.view.onNavigationEnd();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Reports a step-list click to the view and returns the shared INSTANCE.
     */
    @Override
    public final DefaultInstanceHolder getForeground() {
        this.view.onStepListClicked();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final NavigationBannerViewModel getPromptModel() {
        return this.navigationInfoProvider;
    }

    /**
     * A prompt is dismissible whenever one is active.
     */
    @Override
    public final Boolean isPromptDismissible() {
        return Boolean.valueOf(this.activePrompt != null);
    }

    @Override
    @Nullable
    public final NavPromptModel getPrompt() {
        return this.activePrompt;
    }

    /**
     * Ignores the bundle and registers a SettingsChangedEvent handler that runs on the UI thread.
     */
    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        EventBus eventBus = this.eventBus;
        fn builder = new gf<>();
        builder.a(SettingsChangedEvent.class, new NavigationStateListener(SettingsChangedEvent.class, this, ThreadType.UI_THREAD));
        eventBus.registerHandlers(this, (ge) builder.a());
    }

    /**
     * Subscribes the controller's alert banner, shows the assistant bar when voice is enabled and
     * the host supplies one, and registers the alert presenter; each step is skipped when its
     * object is null.
     */
    @Override
    public void onPause() {
        AlertBannerModel alertBannerModel = this.stepListModel.tertiaryView;
        if (alertBannerModel != null) {
            alertBannerModel.subscribe();
        }

        GuidedStepListController guidedStepListController = this.stepListModel;
        AssistantBarModel assistantBarModel = null;
        if (guidedStepListController.voiceEnabled) {
            AssistantHost assistantHost = guidedStepListController.assistantManager;
            assistantBarModel = assistantHost != null ? assistantHost.getBarModel() : null;
        }
        // The bar is looked up a second time from the same fields before show is called.
        if (assistantBarModel != null) {
            guidedStepListController = this.stepListModel;
            AssistantBarModel assistantBarModel2 = null;
            if (guidedStepListController.voiceEnabled) {
                AssistantHost assistantHost2 = guidedStepListController.assistantManager;
                assistantBarModel2 = assistantHost2 != null ? assistantHost2.getBarModel() : null;
            }
            assistantBarModel2.show();
        }

        guidedStepListController = this.stepListModel;
        NavigationAlertPresenter alertPresenter = guidedStepListController.stepListModel.alertPresenter;
        if (alertPresenter != null) {
            alertPresenter.register();
        }
    }

    /**
     * Posts the alert banner on its event bus, hides the assistant bar under the same voice and
     * host conditions as onPause, and posts the alert presenter.
     */
    @Override
    public void onActivate() {
        AlertBannerModel alertBannerModel = this.stepListModel.tertiaryView;
        if (alertBannerModel != null) {
            alertBannerModel.eventBus.postQuietly(alertBannerModel);
        }

        GuidedStepListController guidedStepListController = this.stepListModel;
        AssistantBarModel assistantBarModel = null;
        if (guidedStepListController.voiceEnabled) {
            AssistantHost assistantHost = guidedStepListController.assistantManager;
            assistantBarModel = assistantHost != null ? assistantHost.getBarModel() : null;
        }
        if (assistantBarModel != null) {
            guidedStepListController = this.stepListModel;
            AssistantBarModel assistantBarModel2 = null;
            if (guidedStepListController.voiceEnabled) {
                AssistantHost assistantHost2 = guidedStepListController.assistantManager;
                assistantBarModel2 = assistantHost2 != null ? assistantHost2.getBarModel() : null;
            }
            assistantBarModel2.hide();
        }

        guidedStepListController = this.stepListModel;
        NavigationAlertPresenter alertPresenter = guidedStepListController.stepListModel.alertPresenter;
        if (alertPresenter != null) {
            alertPresenter.eventBus.postQuietly(alertPresenter);
        }
    }

    /**
     * Posts this header itself on the event bus.
     */
    @Override
    public void onResume() {
        this.eventBus.postQuietly(this);
    }

    @Override
    public final ManeuverPanelModel getManeuverPanel() {
        return this.stepListPresenter;
    }

    /**
     * Returns null without a panel, the close-list description when the fraction is exactly 0, and
     * the open-list description for any other fraction.
     */
    @Override
    @Nullable
    public final CharSequence getFooterText() {
        GuidedNavPanel navProgress = this.navProgress;
        return navProgress != null ? navProgress.fraction == 0.0f ? this.closeStepListDescription : this.openStepListDescription : null;
    }

}
