package com.google.android.apps.gmm.directions.departure;

import com.google.android.apps.maps.R;
import com.google.maps.api.directions.Departure;
import com.google.maps.api.directions.RealtimeStatus;
import com.google.maps.routing2.TimeInfo;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Utility class for supporting realtime timeliness and delays.
 */
public final class TimelinessUtil {

    /**
     * Delays shorter than this many seconds count as 'on time'.
     */
    private static final long ON_TIME_SECONDS = 60;

    @Inject
    public TimelinessUtil() {
    }

    /**
     * Returns the text color to be used for an transit status. Default of R.color.quantum_black_text
     * for all non-timed status.
     */
    public static int getStatusColor(RealtimeStatus status) {
        // A null status throws NullPointerException here. Every status other than ON_TIME, LATE
        // and EARLY gets the default text color.
        switch (status) {
            case ON_TIME:
                return R.color.qu_google_green_500;
            case LATE:
            case EARLY:
                return R.color.qu_google_red_500;
            default:
                return R.color.quantum_black_text;
        }
    }

    /**
     * Returns the Status object corresponding to a departure. Note: Does not take into account
     * whether the network is available.
     */
    public static RealtimeStatus getStatusFromDeparture(Departure departure) {
        // Bit 1 marks a scheduled time and bit 64 a realtime time. An unset bit passes null, which
        // turns EARLY or LATE into REALTIME_ONLY.
        TimeInfo scheduled = ((departure.bitField & 1) != 0)
                ? (departure.scheduledTime == null ? TimeInfo.defaultInstance : departure.scheduledTime)
                : null;
        TimeInfo realtime = ((departure.bitField & 64) == 64)
                ? (departure.realtimeTime == null ? TimeInfo.defaultInstance : departure.realtimeTime)
                : null;
        // Status numbers this enum does not know are treated as UNKNOWN.
        RealtimeStatus status = RealtimeStatus.forNumber(departure.status);
        if (status == null) {
            status = RealtimeStatus.UNKNOWN;
        }

        return adjustStatusForArrival(scheduled, realtime, status);
    }

    /**
     * If the arrival time has been adjusted such that it may be 'on time', adjust the status re-set.
     * Note: Does not take into account whether the network is available.
     */
    public static RealtimeStatus adjustStatusForArrival(@Nullable TimeInfo scheduledArrivalTime,
                                                        @Nullable TimeInfo realtimeArrivalTime, RealtimeStatus previousStatus) {
        RealtimeStatus status;
        // Only EARLY and LATE are re-checked; every other status passes through unchanged.
        if (previousStatus == RealtimeStatus.EARLY || previousStatus == RealtimeStatus.LATE) {
            // Without both arrival times the status cannot be confirmed as early or late.
            if (scheduledArrivalTime == null || realtimeArrivalTime == null) {
                status = RealtimeStatus.REALTIME_ONLY;
            } else {
                // In the event that the delay is less than 1 minute, mark the transit as on time.
                long diffSec = Math.abs(realtimeArrivalTime.seconds - scheduledArrivalTime.seconds);
                // The difference is absolute, so early and late are judged alike. Scheduled 1000 s
                // and realtime 1059 s differ by 59 s, giving ON_TIME; at 1060 s the status stays
                // LATE.
                status = (diffSec < ON_TIME_SECONDS) ? RealtimeStatus.ON_TIME : previousStatus;
            }
        } else {
            status = previousStatus;
        }
        return status;
    }

    public static boolean isTimedStatus(RealtimeStatus status) {
        // A null status throws NullPointerException here.
        return (status.equals(RealtimeStatus.EARLY) || status.equals(RealtimeStatus.LATE) || status.equals(RealtimeStatus.ON_TIME));
    }
}
