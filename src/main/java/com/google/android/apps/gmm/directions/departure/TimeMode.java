package com.google.android.apps.gmm.directions.departure;

import com.google.au.proto.RouteRequest4;
import com.google.au.proto.TripOptions;
import com.google.maps.api.directions.TimeAnchoring;
import com.google.maps.api.shared.routing.TimeAnchorType;
import com.google.maps.api.shared.routing.TransitTimeMode;
import com.google.maps.api.shared.routing.TripTimeType;

/**
 * How a trip request anchors its time when routes are searched.
 */
public enum TimeMode {
    /**
     * Find routes that are departing as close to the departure time as possible.
     */
    DEPARTURE_TIME,
    /**
     * Find routes that arrive as close to the arrival time as possible.
     */
    ARRIVAL_TIME,
    /**
     * Find the last routes before the specified arrival time.
     */
    LAST_AVAILABLE;

    public static TimeMode fromTripRequest(RouteRequest4 request) {
        // The newer fields are used when request bit 0x100000 or trip options bit 0x800 is set. If
        // neither is set, the legacy trip options decide.
        if ((request.bitField & 0x100000) != 1048576) {
            TripOptions options = request.tripOptions;
            if (((options == null ? TripOptions.defaultInstance : options).bitField & 0x800) != 2048) {
                TripOptions legacyOptions = request.tripOptions;
                return fromTripOptions(legacyOptions == null ? TripOptions.defaultInstance : legacyOptions);
            }
        }
        TripOptions tripOptions = request.tripOptions;
        int transitMode = TransitTimeMode.forNumber(
                (tripOptions == null ? TripOptions.defaultInstance : tripOptions).transitTimeMode);
        TimeMode mode;
        // A transit mode of LAST_AVAILABLE wins over any anchor type.
        if ((transitMode == 0 ? TransitTimeMode.DEFAULT : transitMode) == TransitTimeMode.LAST_AVAILABLE) {
            mode = LAST_AVAILABLE;
        } else {
            TimeAnchoring anchoring = request.timeAnchoring;
            int anchorType = TimeAnchorType.forNumber(
                    (anchoring == null ? TimeAnchoring.defaultInstance : anchoring).anchorType);
            if (anchorType == 0) {
                anchorType = TimeAnchorType.DEFAULT;
            }
            // The switch is on anchorType minus 1: 1 gives DEPARTURE_TIME and 2 gives
            // ARRIVAL_TIME. Every other value falls back to DEPARTURE_TIME.
            switch (anchorType - 1) {
                case 0:
                    mode = DEPARTURE_TIME;
                    break;
                case 1:
                    mode = ARRIVAL_TIME;
                    break;
                default:
                    mode = DEPARTURE_TIME;
                    break;
            }
        }
        return mode;
    }

    /**
     * Converts legacy trip options into a time mode enum.
     *
     * @param tripOptions Trip options to convert.
     * @return The {@link TimeMode} representation of this trip.
     */
    @Deprecated
    public static TimeMode fromTripOptions(TripOptions tripOptions) {
        int timeType = TripTimeType.forNumber(tripOptions.timeoutMs);
        if (timeType == 0) {
            timeType = TripTimeType.DEFAULT;
        }
        TimeMode mode;
        // The switch is on timeType minus 1: 1 or 1001 gives DEPARTURE_TIME, 2 gives ARRIVAL_TIME
        // and 3 gives LAST_AVAILABLE. Anything else gives DEPARTURE_TIME.
        switch (timeType - 1) {
            case 0:
            case 1000:
                mode = DEPARTURE_TIME;
                break;
            case 1:
                mode = ARRIVAL_TIME;
                break;
            case 2:
                mode = LAST_AVAILABLE;
                break;
            default:
                mode = DEPARTURE_TIME;
                break;
        }
        return mode;
    }
}
