/*
 * Builds the departure data shown for one transit trip step. build reads the step's address and
 * departure schedule, using default instances wherever a message is missing. It filters the
 * departures against the injected clock and the time filter, and turns the address's scheduled
 * status and time into a Departure that stands for the step itself. That departure is removed from
 * the list to give the remaining departures. build then works out the realtime status, checking
 * connectivity when realtime is on, and picks absolute or relative display. filterDepartures calls
 * getRenderStyle and deriveRealtimeStatus to size its time window, so those methods run once
 * inside filtering and again in build.
 */
package com.google.android.apps.gmm.directions.departure;

import android.net.NetworkInfo;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.map.decoration.TransitTypePredicate;
import com.google.android.apps.gmm.shared.network.PreferenceStore;
import com.google.android.libraries.time.Clock;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.h.c_2;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.Category;
import com.google.maps.api.directions.Departure;
import com.google.maps.api.directions.DepartureBuilder;
import com.google.maps.api.directions.DepartureSchedule;
import com.google.maps.routing2.Leg;
import com.google.maps.api.directions.LegKind;
import com.google.maps.api.directions.RealtimeStatus;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.routing2.TripStep;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Class responsible for compiling the departures shown for a transit step.
 */
public class DepartureListBuilder {

    /**
     * Read separately in getRenderStyle and on every iteration of the filterDepartures loop, so
     * one build call can see several slightly different current times.
     */
    private final Clock clock;
    /**
     * Its offline-mode flag and active network info decide, in deriveRealtimeStatus, whether a
     * realtime status is shown or masked as UNKNOWN.
     */
    private final PreferenceStore networkState;

    /**
     * Does the first filtering pass from a mode and the current time in milliseconds;
     * filterDepartures then applies its own look-ahead cutoff to that result.
     */
    private final TransitDepartureFilter timeFilter;

    private static final c_2 logTag = c_2.a("com/google/android/apps/gmm/directions/h/d/z");

    @Inject
    public DepartureListBuilder(
            Clock clock, PreferenceStore networkState, TransitDepartureFilter timeFilter) {
        this.clock = clock;
        this.networkState = networkState;
        this.timeFilter = timeFilter;
    }

    /**
     * Compiles a list of transit departures, possibly with annotations about timeliness/feasibility,
     * from a trip step.
     */
    public final TransitDetails build(TripStep transitStep, boolean hasRealtime, boolean allowPast) {
        TransitRouteDetails transitDetails = transitStep.transitDetails;
        // A missing transitDetails or address falls back to a default instance, so later reads of
        // status and scheduledTime have a non-null message.
        Address2 detailAddress = (transitDetails == null ? TransitRouteDetails.defaultInstance : transitDetails).address;
        if (detailAddress == null) {
            detailAddress = Address2.defaultInstance;
        }
        DepartureSchedule routeInfo = transitStep.routeInfo;
        // Falls back the same way; the reference time is passed on only when its bit 2 is set,
        // otherwise null is passed.
        Category referenceTime = (routeInfo == null ? DepartureSchedule.defaultInstance : routeInfo).referenceTime;
        if (referenceTime == null) {
            referenceTime = Category.defaultInstance;
        }
        DepartureSchedule routeInfo1 = transitStep.routeInfo;
        ce<Departure> departures = (routeInfo1 == null ? DepartureSchedule.defaultInstance : routeInfo1).departures;
        // The time-filtered full schedule; it drives the realtime status and gives the first
        // departure used to pick the display mode.
        List<Departure> filteredRefreshedDepartures = filterDepartures(departures, allowPast);
        TransitRouteDetails transitDetails1 = transitStep.transitDetails;
        Address2 scheduleAddr = (transitDetails1 == null ? TransitRouteDetails.defaultInstance : transitDetails1).address;
        if (scheduleAddr == null) {
            scheduleAddr = Address2.defaultInstance;
        }
        // Builds a Departure holding the address's status and scheduled time; it stands for the
        // step's own departure and is later removed from the list.
        DepartureBuilder tempDeparture =
                (DepartureBuilder) (bl) Departure.defaultInstance.a(br.e, null);
        RealtimeStatus scheduledStatus =
                RealtimeStatus.forNumber(scheduleAddr.status);
        if (scheduledStatus == null) {
            scheduledStatus = RealtimeStatus.UNKNOWN;
        }
        tempDeparture.G();
        Departure departureBuilder = (Departure) tempDeparture.b_3;
        if (scheduledStatus == null) {
            throw new NullPointerException();
        }
        // Presence bits are set with each field: bit 2 with status and bit 1 with scheduledTime,
        // which TimelinessUtil reads as the scheduled-time flag.
        departureBuilder.bitField |= 2;
        departureBuilder.status = scheduledStatus.value;
        TimeInfo timeinfo = scheduleAddr.scheduledTime == null ? TimeInfo.defaultInstance : scheduleAddr.scheduledTime;
        tempDeparture.G();
        Departure departureBuilder0 = (Departure) tempDeparture.b_3;
        if (timeinfo == null) {
            throw new NullPointerException();
        }
        departureBuilder0.scheduledTime = timeinfo;
        departureBuilder0.bitField |= 1;
        Departure containingDeparture = (Departure) (bk) tempDeparture.L();
        // With hasRealtime false, the status comes from the address; otherwise it comes from the
        // filtered departures, masked by connectivity.
        RealtimeData realtimeData = computeRenderInfo(hasRealtime, detailAddress, filteredRefreshedDepartures);
        RealtimeStatus status = realtimeData.getRealtimeStatus();
        // Starts from the unfiltered schedule and filters afterwards; e.g. departures at 100, 200
        // and 300 s with the step's own departure at 200 s leave 100 and 300 before filtering.
        List<Departure> futureDepartures = removeDepartureAt(departures, containingDeparture);
        futureDepartures = filterDepartures(futureDepartures, allowPast);

        // The step's legs are combined with a TransitTypePredicate built for LegKind.TRANSIT
        // before being handed to the result.
        en<Leg> transitLegs =
                TransitStepUtil.getRouteSteps(transitStep);
        int legKind = LegKind.TRANSIT;
        TransitTypePredicate vehicleTypeBuilder = new TransitTypePredicate(legKind);
        if (transitLegs == null) {
            throw new NullPointerException();
        }
        en transitLegs1 =
                en.a(new gy(transitLegs, vehicleTypeBuilder));
        boolean hasRealtimeInfo = realtimeData.hadRealtimeData();
        // Uses the same first filtered departure and realtime status as the result, so the display
        // mode matches the shown status.
        TimeDisplayMode timeMode =
                getRenderStyle(
                        status, filteredRefreshedDepartures.isEmpty() ? null : filteredRefreshedDepartures.get(0), allowPast);
        Category shownReferenceTime = (referenceTime.bitField & 2) == 2 ? referenceTime : null;
        return new TransitDetailsImpl(
                transitLegs1,
                hasRealtime,
                detailAddress,
                futureDepartures,
                containingDeparture,
                filteredRefreshedDepartures,
                status,
                hasRealtimeInfo,
                timeMode,
                shownReferenceTime);
    }

    /**
     * Removes a single departure at a specific scheduledTime.
     */
    public static List<Departure> removeDepartureAt(List<Departure> departures, Departure selectedDeparture) {
        // Compares only scheduled seconds, so every entry sharing the selected second is dropped.
        // Departures without a time are compared through the default TimeInfo.
        List<Departure> filteredDepartures = new ArrayList<>(departures.size());
        for (Departure departureSet : departures) {
            TimeInfo thisScheduledTime = departureSet.scheduledTime == null ? TimeInfo.defaultInstance : departureSet.scheduledTime;
            long departureTime = thisScheduledTime.seconds;
            TimeInfo selectedTime = selectedDeparture.scheduledTime == null ? TimeInfo.defaultInstance : selectedDeparture.scheduledTime;
            if (departureTime != selectedTime.seconds) {
                filteredDepartures.add(departureSet);
            }
        }
        return filteredDepartures;
    }

    /**
     * Filters the departures to show for a given transfer.
     */
    public final List<Departure> filterDepartures(List<Departure> departures, boolean allowPast) {
        // true maps to KEEP_FEASIBLE_PAST_TIMES and false to INCLUDE_PAST_TIMES; getRenderStyle
        // uses the same mapping, so both agree on includePastTimes.
        DepartureFilterMode allowPastMode =
                allowPast
                        ? DepartureFilterMode.KEEP_FEASIBLE_PAST_TIMES
                        : DepartureFilterMode.INCLUDE_PAST_TIMES;
        long currentTimeMs = clock.currentTimeMillis();
        List<Departure> filteredDepartures =
                timeFilter.filterDepartures(departures, allowPastMode, currentTimeMs);
        // The style here comes from deriveRealtimeStatus on this list alone, so hasRealtime plays
        // no part in the cutoff choice.
        TimeDisplayMode timeMode =
                getRenderStyle(deriveRealtimeStatus(filteredDepartures).getRealtimeStatus(),
                        filteredDepartures.isEmpty() ? null : filteredDepartures.get(0), allowPast);
        if (!filteredDepartures.isEmpty()) {
            long cutoffTime;
            // The cutoff is measured in seconds ahead of now: 86400 for absolute and 3600 for
            // relative. With now at 1000 s, a departure at 5000 s is 4000 s ahead, so absolute
            // keeps it and relative drops it.
            switch (timeMode) {
                // An unexpected style is reported, then falls through to the one-day absolute
                // cutoff instead of leaving cutoffTime unset.
                default:
                    com.google.android.apps.gmm.shared.util.Logger.report(new RuntimeException("unsupported render style"));
                    // Falls back to the absolute times cutoff.
                case ABSOLUTE_TIMES:
                    cutoffTime = TimeUnit.DAYS.toSeconds(1);
                    break;
                case RELATIVE_TIMES:
                    long maxSeconds = TimeUnit.HOURS.toSeconds(1);
                    cutoffTime = maxSeconds;
                    break;
            }
            List<Departure> newFilteredDepartures = new ArrayList<>();
            for (Departure timeToDeparture2 : filteredDepartures) {
                TimeInfo relativeScheduledTime = timeToDeparture2.scheduledTime == null
                        ? TimeInfo.defaultInstance
                        : timeToDeparture2.scheduledTime;
                // Negative for departures already past, so those always pass the cutoff test and
                // only future departures are trimmed.
                long timeToScheduledTime =
                        relativeScheduledTime.seconds
                                - TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());

                // Strictly less: a departure exactly 3600 s ahead is dropped in relative mode.
                if (timeToScheduledTime < cutoffTime) {
                    newFilteredDepartures.add(timeToDeparture2);
                }
            }
            filteredDepartures = newFilteredDepartures;
        }
        return filteredDepartures;
    }

    /**
     * Derives the realtime status for this set of departures. Without realtime, the status of the
     * scheduled departure is used.
     */
    public final RealtimeData computeRenderInfo(boolean hasRealtime, Address2 detailAddress, List<Departure> refreshedDepartures) {
        RealtimeData realtimeData = null;
        // Without realtime, connectivity is not checked; any recognised address status counts as
        // having realtime data.
        if (!hasRealtime) {
            RealtimeStatus status =
                    RealtimeStatus.forNumber(detailAddress.status);
            if (status == null) {
                status = RealtimeStatus.UNKNOWN;
            }
            realtimeData = new RealtimeDataHolder(status, status != RealtimeStatus.UNKNOWN);
        } else {
            realtimeData = deriveRealtimeStatus(refreshedDepartures);
        }
        return realtimeData;
    }

    /**
     * An empty list, or one where every status is UNKNOWN, yields UNKNOWN with hadRealtimeData
     * false.
     */
    private final RealtimeData deriveRealtimeStatus(List<Departure> departures) {
        // Use the realtime status of the first departure whose status is not "UNKNOWN".
        RealtimeStatus status = RealtimeStatus.UNKNOWN;
        for (Departure departure : departures) {
            RealtimeStatus dstatus =
                    RealtimeStatus.forNumber(departure.status);
            if (dstatus == null) {
                dstatus = RealtimeStatus.UNKNOWN;
            }
            if (dstatus != RealtimeStatus.UNKNOWN) {
                status = RealtimeStatus.forNumber(departure.status);
                if (status == null) {
                    status = RealtimeStatus.UNKNOWN;
                }
                break;
            }
        }
        boolean isConnected;
        // Counts as connected only when offline mode is inactive and there is an active network
        // that reports itself connected.
        if (!networkState.offlineMode.isActive()) {
            NetworkInfo networkInfo = networkState.activeNetworkInfo;
            isConnected = networkInfo != null ? networkInfo.isConnected() : false;
        } else {
            isConnected = false;
        }
        // When not connected, the shown status becomes UNKNOWN while the flag still records that a
        // departure had a status, so hadRealtimeData can be true alongside UNKNOWN.
        RealtimeStatus shownStatus = !isConnected ? RealtimeStatus.UNKNOWN : status;
        return new RealtimeDataHolder(shownStatus, status != RealtimeStatus.UNKNOWN);
    }

    /**
     * Chooses whether departures are shown with absolute or relative times.
     */
    public final TimeDisplayMode getRenderStyle(
            RealtimeStatus status,
            @Nullable Departure lastFiltered,
            boolean allowPast) {
        // Truncated to whole seconds to compare with scheduled seconds.
        long currTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());

        DepartureFilterMode modeFilter =
                allowPast
                        ? DepartureFilterMode.KEEP_FEASIBLE_PAST_TIMES
                        : DepartureFilterMode.INCLUDE_PAST_TIMES;
        // If past times are included and the first departure is at or before now, absolute display
        // wins. For example, with now at 1000 s, a departure at 990 s forces absolute display even
        // when a status is known.
        if (modeFilter.includePastTimes && lastFiltered != null) {
            TimeInfo timeInfo =
                    lastFiltered.scheduledTime == null ? TimeInfo.defaultInstance : lastFiltered.scheduledTime;
            if (timeInfo.seconds <= currTimeInSeconds) {
                return TimeDisplayMode.ABSOLUTE_TIMES;
            }
        }
        // Otherwise a known status gives relative times (countdowns), and an unknown one gives
        // clock times.
        return status != RealtimeStatus.UNKNOWN
                ? TimeDisplayMode.RELATIVE_TIMES
                : TimeDisplayMode.ABSOLUTE_TIMES;
    }

}
