/*
 * Builds the status shown on a transit station card from the first transit step of a route and the
 * route's departure list. refresh(Context) is the only method that writes state. It filters
 * departures through the DepartureListBuilder and gathers them into a TransitDetailsImpl. From
 * that it derives the realtime status icon, the isLive flag and a styled description. The
 * description combines upcoming departure times, the station name and a fare-based "every" text.
 * getIcon, isIconVisible and getStatusText only return what the last refresh stored, so they yield
 * null or false until refresh has run.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.ag.br;
import com.google.ag.ce;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.directions.departure.DepartureListBuilder;
import com.google.android.apps.gmm.directions.departure.DepartureMinutesProvider;
import com.google.android.apps.gmm.directions.departure.RealtimeData;
import com.google.android.apps.gmm.directions.departure.RealtimeStatus;
import com.google.android.apps.gmm.directions.departure.TimeDisplayMode;
import com.google.android.apps.gmm.directions.departure.TimelinessUtil;
import com.google.android.apps.gmm.directions.departure.TransitDetails;
import com.google.android.apps.gmm.directions.transit.departure.TransitDetailsImpl;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.departure.TransitLineFormatter;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.directions.views.RealtimeStatusLabel;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.TransitInfo;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.map.decoration.TransitTypePredicate;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.Category;
import com.google.maps.routing.proto.DelayStatus;
import com.google.maps.routing.proto.Departure;
import com.google.maps.routing.proto.DepartureBuilder;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.ListMessage;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.routing.proto.TransitType;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds the card's rendered state between refresh calls; transitState remembers the last realtime
 * status so the icon is rebuilt only when that status changes.
 */
final class TransitDepartureCard implements StationCardState {

    /**
     * Styled text built by refresh; null when the route has no transit step or when neither
     * departures, fare text nor station name are available.
     */
    @f.a.a_2
    private CharSequence description;
    /**
     * Supplies the minutes until a departure's time; it is handed to TransitLineFormatter and
     * drives every relative time shown.
     */
    private final DepartureMinutesProvider stopLabels;
    /**
     * Filters departure lists and decides the realtime info and the time display mode used for
     * rendering.
     */
    private final DepartureListBuilder departureFilter;
    /**
     * May be null; its updateGate decides the flag passed to every filtering and render-style call
     * in refresh.
     */
    @f.a.a_2
    private final TransitDirectionsController tripInfo;
    private final Route2 route;
    private final DepartureViewParams viewHost;

    /**
     * Copied from TransitDetails.isDelayed on each refresh and returned by isIconVisible; reset to
     * false when there are no details.
     */
    private boolean isLive;

    /**
     * Icon for the current realtime status; set to null when the details yield no status.
     */
    @f.a.a_2
    private ag cardViewModel;
    /**
     * Last non-null status an icon was built for, compared in refresh to skip rebuilding an
     * identical icon.
     */
    @f.a.a_2
    private RealtimeStatus transitState;

    /**
     * Only stores collaborators; nothing is computed until refresh, and tripInfo may be null.
     */
    TransitDepartureCard(
            Route2 route,
            DepartureMinutesProvider stopLabels,
            DepartureViewParams viewHost,
            DepartureListBuilder departureFilter,
            @f.a.a_2
            TransitDirectionsController tripInfo) {
        this.route = route;
        this.stopLabels = stopLabels;
        this.viewHost = viewHost;
        this.departureFilter = departureFilter;
        this.tripInfo = tripInfo;
    }

    /**
     * Recomputes icon, flag and description in two phases: first a TransitDetails is built from
     * the route, or left null without a transit step, then that details object is rendered into
     * the three outputs.
     */
    @Override
    public final void refresh(Context context) {
        TransitDetails details;
        DepartureListBuilder filter = this.departureFilter;
        Route2 currentRoute = this.route;
        TransitDirectionsController motisNavigationService = this.tripInfo;
        // True only when a controller exists and its updateGate.b() returns false; a null
        // controller gives false. The same flag goes to both filterDepartures calls and to
        // getRenderStyle, so both lists and the render style are derived under one setting.
        boolean anyDeparturesShown = motisNavigationService != null && !motisNavigationService.updateGate.b();
        // Without a transit step details stays null and the end of the method clears icon, flag
        // and description.
        TransitInfo firstTransitStep = TransitDisplays.getFirstTransitStep(currentRoute);
        if (firstTransitStep != null) {
            boolean realtimeEnabled = currentRoute.routeData.realtimeEnabled;
            TransitRouteDetails stepDetails = firstTransitStep.proto.details;
            // Message fields may be null; each is replaced by its default instance so the chained
            // field reads below cannot throw.
            if (stepDetails == null) {
                stepDetails = TransitRouteDetails.defaultInstance;
            }
            Address2 info = stepDetails.info;
            if (info == null) {
                info = Address2.defaultInstance;
            }
            Category category = currentRoute.routeData.category;
            if (category == null) {
                category = Category.defaultInstance;
            }
            ListMessage departureList = currentRoute.routeData.departureList;
            if (departureList == null) {
                departureList = ListMessage.defaultInstance;
            }
            ce<Departure> items = departureList.items;
            // The whole departure list after filtering; its first element drives the render style
            // and the list feeds computeRenderInfo.
            List<Departure> departures = filter.filterDepartures(items, anyDeparturesShown);

            TransitRouteDetails departureDetails = firstTransitStep.proto.details;
            if (departureDetails == null) {
                departureDetails = TransitRouteDetails.defaultInstance;
            }
            Address2 departureInfo = departureDetails.info;
            if (departureInfo == null) {
                departureInfo = Address2.defaultInstance;
            }
            // Departure built from the status and time of the first transit step.
            DepartureBuilder builder = (DepartureBuilder) Departure.defaultInstance.a(br.e, null);
            // forNumber yields null for a number it does not know, which is mapped to UNKNOWN so
            // the built departure always carries a status.
            DelayStatus delayStatus = DelayStatus.forNumber(departureInfo.delayStatus);
            if (delayStatus == null) {
                delayStatus = DelayStatus.UNKNOWN;
            }
            // G() is called before each direct write to the message held in b_3, and L() then
            // returns the finished Departure; bit 2 marks the status as set and bit 1 the time.
            builder.G();
            Departure statusMessage = (Departure) builder.b_3;
            if (delayStatus == null) {
                throw new NullPointerException();
            }
            statusMessage.bits |= 2;
            statusMessage.status = delayStatus.value;
            TimeInfo timeInfo = departureInfo.timeInfo;
            if (timeInfo == null) {
                timeInfo = TimeInfo.defaultInstance;
            }
            builder.G();
            Departure timeMessage = (Departure) builder.b_3;
            if (timeInfo == null) {
                throw new NullPointerException();
            }
            timeMessage.timeInfo = timeInfo;
            timeMessage.bits |= 1;
            Departure departure = (Departure) builder.L();
            // The step's own departure is removed from the raw items before filtering, so this
            // list holds only the other departures; both it and the step's departure are handed to
            // TransitDetailsImpl next to the full list.
            List<Departure> filterDepartures = filter.filterDepartures(DepartureListBuilder.removeDepartureAt(items, departure), anyDeparturesShown);

            // The realtime status and whether realtime data existed come from the route's
            // realtimeEnabled flag, the step info and the full filtered list.
            RealtimeData realtimeData = filter.computeRenderInfo(realtimeEnabled, info, departures);
            DelayStatus realtimeStatus = realtimeData.getRealtimeStatus();
            // The step's legs are narrowed by a predicate on TransitType.TRANSIT, and the result
            // becomes the steps stored in the details.
            en<Leg> routeSteps = TransitStepUtil.getRouteSteps(firstTransitStep.proto);
            int transitType = TransitType.TRANSIT;
            TransitTypePredicate predicate = new TransitTypePredicate(transitType);
            if (routeSteps == null) {
                throw new NullPointerException();
            }
            en filteredSteps = en.a(new gy(routeSteps, predicate));
            boolean hadRealtimeData = realtimeData.hadRealtimeData();
            // Passes the first filtered departure, or null when the list is empty, so an empty
            // list gives getRenderStyle(status, null, flag).
            TimeDisplayMode renderStyle = filter.getRenderStyle(realtimeStatus, !departures.isEmpty() ? departures.get(0) : null, anyDeparturesShown);
            // The category is kept only when bit 2 of its bits is set: bits 3 gives 3 & 2 = 2 and
            // is kept, bits 1 gives 0 and null is passed instead.
            if ((category.bits & 2) != 2) {
                category = null;
            }
            details = new TransitDetailsImpl(filteredSteps, realtimeEnabled, info, filterDepartures, departure, departures, realtimeStatus, hadRealtimeData, renderStyle, category);
        } else {
            details = null;
        }
        if (details != null) {
            // The status comes from the details' traffic status; a null result means no icon is
            // shown.
            RealtimeStatus delayStatus = TransitDisplays.toDelayStatus(details.getTrafficStatus(), true);
            if (delayStatus == null) {
                this.cardViewModel = null;
            } else if (delayStatus != this.transitState) {
                this.transitState = delayStatus;
                DepartureViewParams departureViewParams = this.viewHost;
                RealtimeStatus status = this.transitState;
                LargeScreenDrawable largeScreenDrawable = null;
                if (status != null) {
                    // The label uses the view host's uiContext and is wrapped in a
                    // LargeScreenDrawable that becomes the icon.
                    RealtimeStatusLabel realtimeStatusLabel = new RealtimeStatusLabel(departureViewParams.uiContext, status);
                    largeScreenDrawable = new LargeScreenDrawable(new Object[]{realtimeStatusLabel}, realtimeStatusLabel);
                }
                this.cardViewModel = largeScreenDrawable;
            }
            this.isLive = details.isDelayed();
            String summaryText = details.getSummary().text;
            // stationName may be null, and each composition below checks it before use.
            String stationName = bf.c(summaryText);
            String periodicity = null;
            // The fare text, or null without a fare; it is only used when there are no departure
            // legs to show.
            if (details.getFare() != null) {
                periodicity = details.getFare().text;
            }
            DepartureMinutesProvider departureMinutesProvider = this.stopLabels;
            TimeDisplayMode timeDisplayMode = details.getTimeDisplayMode();
            List<Departure> transitLegs = details.getTransitLegs();
            SpanBuilder departuresText;
            // Empty legs leave departuresText null, so the description falls back to the fare and
            // station texts.
            if (!transitLegs.isEmpty()) {
                TransitLineFormatter formatter = new TransitLineFormatter(context, timeDisplayMode, departureMinutesProvider);
                // With one leg the formatter decides the whole text itself.
                if (transitLegs.size() == 1) {
                    departuresText = formatter.format(transitLegs.get(0));
                } else {
                    // With two or more legs only the first two are shown; later ones are ignored.
                    Departure first = transitLegs.get(0);
                    Departure second = transitLegs.get(1);
                    DelayStatus firstStatus = TimelinessUtil.getDelayStatus(first);
                    DelayStatus secondStatus = TimelinessUtil.getDelayStatus(second);
                    TimeInfo firstTime = first.timeInfo;
                    if (firstTime == null) {
                        firstTime = TimeInfo.defaultInstance;
                    }
                    TimeInfo secondTime = second.timeInfo;
                    if (secondTime == null) {
                        secondTime = TimeInfo.defaultInstance;
                    }
                    // Absolute mode compares clock strings, each formatted in its departure's own
                    // time zone. If both read the same, for example two departures at 8:15, only
                    // one is shown: the first when its status is realtime, otherwise the second.
                    if (formatter.timeDisplayMode == TimeDisplayMode.ABSOLUTE_TIMES) {
                        String firstClock = TimeFormatter.formatTimeInZone(formatter.context, firstTime.epochSeconds, java.util.TimeZone.getTimeZone(firstTime.timeZoneId));
                        String secondClock = TimeFormatter.formatTimeInZone(formatter.context, secondTime.epochSeconds, java.util.TimeZone.getTimeZone(secondTime.timeZoneId));
                        if (firstClock.equals(secondClock)) {
                            departuresText = formatter.format(TimelinessUtil.isRealtime(firstStatus) ? first : second);
                        } else {
                            // Different clocks fill the two-departure absolute template, the first
                            // clock in args[0] and the second in args[1].
                            SpannableHelper templateHelper = new SpannableHelper(formatter.resources);
                            SpanFormatter template = new SpanFormatter(templateHelper,
                                    templateHelper.resources.getString(R.string.TRANSIT_UPCOMING_TWO_DEPARTURES_ABSOLUTE));
                            Object[] args = new Object[2];
                            SpannableHelper firstHelper = new SpannableHelper(formatter.resources);
                            SpanBuilder firstText = new SpanBuilder(firstHelper, firstClock);
                            // Realtime departures are shown in their status color and in bold.
                            if (TimelinessUtil.isRealtime(firstStatus)) {
                                int colorRes = TimelinessUtil.getColorRes(firstStatus);
                                SpanStyles styles = firstText.styles;
                                int color = firstText.helper.resources.getColor(colorRes);
                                styles.spans.add(new ForegroundColorSpan(color));
                                firstText.styles = styles;
                                SpanStyles boldStyles = firstText.styles;
                                boldStyles.spans.add(new StyleSpan(1));
                                firstText.styles = boldStyles;
                            }
                            args[0] = firstText;
                            SpannableHelper secondHelper = new SpannableHelper(formatter.resources);
                            SpanBuilder secondText = new SpanBuilder(secondHelper, secondClock);
                            // The second departure is styled independently, so one time may be
                            // highlighted while the other stays plain.
                            if (TimelinessUtil.isRealtime(secondStatus)) {
                                int colorRes = TimelinessUtil.getColorRes(secondStatus);
                                SpanStyles styles = secondText.styles;
                                int color = secondText.helper.resources.getColor(colorRes);
                                styles.spans.add(new ForegroundColorSpan(color));
                                secondText.styles = styles;
                                SpanStyles boldStyles = secondText.styles;
                                boldStyles.spans.add(new StyleSpan(1));
                                secondText.styles = boldStyles;
                            }
                            args[1] = secondText;
                            departuresText = template.format(args);
                        }
                    } else {
                        // The other display modes use whole minutes from now taken from the
                        // provider; equal minutes show a single departure chosen as in absolute
                        // mode.
                        int firstMinutes = formatter.minutesProvider.minutesUntil(firstTime);
                        int secondMinutes = formatter.minutesProvider.minutesUntil(secondTime);
                        if (firstMinutes == secondMinutes) {
                            departuresText = formatter.format(TimelinessUtil.isRealtime(firstStatus) ? first : second);
                        } else if (firstMinutes != 0) {
                            SpannableHelper templateHelper = new SpannableHelper(formatter.resources);
                            SpanFormatter template = new SpanFormatter(templateHelper,
                                    templateHelper.resources.getString(R.string.TRANSIT_UPCOMING_TWO_DEPARTURES_RELATIVE));
                            Object[] args = new Object[2];
                            Spanned firstDuration = TimeFormatter.formatDuration(formatter.resources,
                                    (int) TimeUnit.MINUTES.toSeconds(firstMinutes), 2);
                            SpannableHelper firstHelper = new SpannableHelper(formatter.resources);
                            SpanBuilder firstText = new SpanBuilder(firstHelper, firstDuration);
                            if (TimelinessUtil.isRealtime(firstStatus)) {
                                int colorRes = TimelinessUtil.getColorRes(firstStatus);
                                SpanStyles styles = firstText.styles;
                                int color = firstText.helper.resources.getColor(colorRes);
                                styles.spans.add(new ForegroundColorSpan(color));
                                firstText.styles = styles;
                                SpanStyles boldStyles = firstText.styles;
                                boldStyles.spans.add(new StyleSpan(1));
                                firstText.styles = boldStyles;
                            }
                            args[0] = firstText;
                            Spanned secondDuration = TimeFormatter.formatDuration(formatter.resources,
                                    (int) TimeUnit.MINUTES.toSeconds(secondMinutes), 2);
                            SpannableHelper secondHelper = new SpannableHelper(formatter.resources);
                            SpanBuilder secondText = new SpanBuilder(secondHelper, secondDuration);
                            if (TimelinessUtil.isRealtime(secondStatus)) {
                                int colorRes = TimelinessUtil.getColorRes(secondStatus);
                                SpanStyles styles = secondText.styles;
                                int color = secondText.helper.resources.getColor(colorRes);
                                styles.spans.add(new ForegroundColorSpan(color));
                                secondText.styles = styles;
                                SpanStyles boldStyles = secondText.styles;
                                boldStyles.spans.add(new StyleSpan(1));
                                secondText.styles = boldStyles;
                            }
                            args[1] = secondText;
                            departuresText = template.format(args);
                        } else {
                            // The first departure leaves now.
                            SpannableHelper templateHelper = new SpannableHelper(formatter.resources);
                            SpanFormatter template = new SpanFormatter(templateHelper,
                                    templateHelper.resources.getString(R.string.TRANSIT_UPCOMING_DEPARTURES_FORMATTED_NOW_AND_RELATIVE));
                            Object[] args = new Object[2];
                            // The first slot gets the "now" string instead of a duration, while
                            // the second is still formatted from secondMinutes.
                            String now = formatter.resources.getString(R.string.TRANSIT_UPCOMING_DEPARTURES_FORMATTED_NOW);
                            SpannableHelper firstHelper = new SpannableHelper(formatter.resources);
                            SpanBuilder firstText = new SpanBuilder(firstHelper, now);
                            if (TimelinessUtil.isRealtime(firstStatus)) {
                                int colorRes = TimelinessUtil.getColorRes(firstStatus);
                                SpanStyles styles = firstText.styles;
                                int color = firstText.helper.resources.getColor(colorRes);
                                styles.spans.add(new ForegroundColorSpan(color));
                                firstText.styles = styles;
                                SpanStyles boldStyles = firstText.styles;
                                boldStyles.spans.add(new StyleSpan(1));
                                firstText.styles = boldStyles;
                            }
                            args[0] = firstText;
                            Spanned secondDuration = TimeFormatter.formatDuration(formatter.resources,
                                    (int) TimeUnit.MINUTES.toSeconds(secondMinutes), 2);
                            SpannableHelper secondHelper = new SpannableHelper(formatter.resources);
                            SpanBuilder secondText = new SpanBuilder(secondHelper, secondDuration);
                            if (TimelinessUtil.isRealtime(secondStatus)) {
                                int colorRes = TimelinessUtil.getColorRes(secondStatus);
                                SpanStyles styles = secondText.styles;
                                int color = secondText.helper.resources.getColor(colorRes);
                                styles.spans.add(new ForegroundColorSpan(color));
                                secondText.styles = styles;
                                SpanStyles boldStyles = secondText.styles;
                                boldStyles.spans.add(new StyleSpan(1));
                                secondText.styles = boldStyles;
                            }
                            args[1] = secondText;
                            departuresText = template.format(args);
                        }
                    }
                }
            } else {
                departuresText = null;
            }
            SpannableStringBuilder text;
            // With both parts the text is the departures text, one space, then the "from station"
            // text. Each build result is extended and stored back into combined.text so the next
            // build includes what was appended.
            if (departuresText != null && stationName != null) {
                SpannableHelper spannableHelper = new SpannableHelper(context.getResources());
                SpannableStringBuilder departuresPart = departuresText.build("%s");
                SpanBuilder combined = new SpanBuilder(spannableHelper, departuresPart);
                SpannableStringBuilder withSpace = combined.build("%s");
                withSpace.append(" ");
                combined.text = withSpace;
                SpanBuilder stationText = new SpanFormatter(spannableHelper,
                        spannableHelper.resources.getString(R.string.TRANSIT_FROM_STATION)).format(new Object[]{stationName});
                SpannableStringBuilder withStation = combined.build("%s");
                withStation.append(stationText.build("%s"));
                combined.text = withStation;
                text = combined.build("%s");
            } else if (departuresText == null) {
                SpannableHelper spannableHelper = new SpannableHelper(context.getResources());
                SpanBuilder periodicityText;
                if (periodicity != null) {
                    periodicityText = new SpanFormatter(spannableHelper, spannableHelper.resources.getString(R.string.TRANSIT_EVERY))
                            .format(new Object[]{periodicity});
                } else {
                    periodicityText = null;
                }
                SpanBuilder stationText;
                if (stationName != null) {
                    stationText = new SpanFormatter(spannableHelper,
                            spannableHelper.resources.getString(R.string.TRANSIT_FROM_STATION)).format(new Object[]{stationName});
                } else {
                    stationText = null;
                }
                text = periodicityText != null && stationText != null
                        ? new SpanFormatter(spannableHelper,
                        spannableHelper.resources.getString(R.string.TRANSIT_PERIODICITY_WITH_FROM_STATION)).format(periodicityText, stationText).build("%s")
                        : periodicityText != null ? periodicityText.build("%s") : stationText != null ? stationText.build("%s") : null;
            } else {
                text = departuresText.build("%s");
            }
            this.description = text;
            // Returning here skips the clearing below, which is meant only for routes without
            // details.
            return;
        }
        // Reached only when the route has no first transit step; all three outputs are cleared.
        this.cardViewModel = null;
        this.isLive = false;
        this.description = null;
    }

    /**
     * Returns the icon cached by the last refresh; null before the first refresh, when no status
     * was derived, or when the route had no transit step.
     */
    @Override
    @f.a.a_2
    public final ag getIcon() {
        return this.cardViewModel;
    }

    /**
     * True only when the last refresh found the details delayed; false before any refresh.
     */
    @Override
    public final boolean isIconVisible() {
        return this.isLive;
    }

    /**
     * Returns the description stored by the last refresh, which may be null as described at its
     * field.
     */
    @Override
    @f.a.a_2
    public final CharSequence getStatusText() {
        return this.description;
    }
}
