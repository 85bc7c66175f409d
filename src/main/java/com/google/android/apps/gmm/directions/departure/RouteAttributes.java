/*
 * Static readers for a RouteDetails message, each testing presence bits in bitField and
 * substituting default instances for missing sub-messages. They return null or -1 when data is
 * absent. getFormattedTime builds on getTimeInfo, so the traffic-first preference there also
 * decides which duration is formatted.
 */
package com.google.android.apps.gmm.directions.departure;

import android.content.res.Resources;

import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.maps.routing2.Category;
import com.google.maps.api.directions.LegType;
import com.google.maps.routing2.Origin;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.TrafficInfo;
import javax.annotation.Nullable;

/**
 * Helper functions for extracting basic attributes from a {@link RouteDetails} proto.
 */
public final class RouteAttributes {
    /**
     * Gets the route's formatted length, or {@code null} if length data is unavailable.
     */
    @Nullable
    public static String getRouteDescription(DistanceFormatter distanceFormatter, RouteDetails details) {
        // Needs both bit 4 of details, so that origin is present, and bit 1 of the origin;
        // otherwise the result is null.
        String formattedLength = null;
        if ((details.bitField & 4) == 4) {
            Origin summary = details.origin;
            if (summary == null) {
                summary = Origin.defaultInstance;
            }
            if ((summary.bitField & 1) != 0) {
                formattedLength =
                        distanceFormatter.formatProtoDistance(summary, true, true, null, null).toString();
            }
        }
        return formattedLength;
    }

    /**
     * Returns {@code true} if this route contains a toll leg.
     */
    public static boolean hasToll(RouteDetails details) {
        // Null details give false. Leg-type numbers that LegType does not recognise become UNKNOWN
        // and never match. The scan stops at the first toll leg.
        if (details != null) {
            int size = details.items.size();
            for (int i = 0; i < size; i++) {
                LegType legType = LegType.forNumber(details.items.get(i).legType);
                if (legType == null) {
                    legType = LegType.UNKNOWN;
                }
                if (legType == LegType.TOLL) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Returns {@code true} if this route involves ferry.
     */
    public static boolean hasFerry(RouteDetails details) {
        // Same scan as hasToll, matching FERRY_BOAT instead of TOLL.
        if (details != null) {
            int size = details.items.size();
            for (int i = 0; i < size; i++) {
                LegType legType = LegType.forNumber(details.items.get(i).legType);
                if (legType == null) {
                    legType = LegType.UNKNOWN;
                }
                if (legType == LegType.FERRY_BOAT) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Gets the route's time info, or {@code null} if received no data.
     */
    @Nullable
    public static Category getTimeInfo(RouteDetails details) {
        // Prefers the traffic category when trafficInfo has bit 1 set. Otherwise it uses
        // details.category when bit 8 is set, and otherwise returns null.
        Category timeInfo = null;
        if (((details.trafficInfo == null ? TrafficInfo.defaultInstance : details.trafficInfo)
                .bitField & 1)
                != 0) {
            Category trafficCategory = (details.trafficInfo == null ? TrafficInfo.defaultInstance : details.trafficInfo).trafficCategory;
            timeInfo = trafficCategory == null ? Category.defaultInstance : trafficCategory;
        }
        if (timeInfo == null) {
            if ((details.bitField & 8) == 8) {
                Category tinfo = details.category;
                timeInfo = tinfo == null ? Category.defaultInstance : tinfo;
            }
        }
        return timeInfo;
    }

    /**
     * Gets the specified route's delay in seconds, or {@code -1} if not available.
     */
    public static int getDelaySeconds(RouteDetails details) {
        // A missing trafficInfo or delayCategory reads as the default instance. Its bit 1 decides
        // between the stored seconds and the -1 sentinel.
        Category delay = (details.trafficInfo == null ? TrafficInfo.defaultInstance : details.trafficInfo).delayCategory;
        int delaySeconds;
        if (((delay == null ? Category.defaultInstance : delay).bitField & 1) != 0) {
            Category delay1 = (details.trafficInfo == null ? TrafficInfo.defaultInstance : details.trafficInfo).delayCategory;
            delaySeconds = (delay1 == null ? Category.defaultInstance : delay1).seconds;
        } else {
            delaySeconds = -1;
        }
        return delaySeconds;
    }

    /**
     * Gets a user-friendly route time string, or {@code null} if this route does not provide time
     * information.
     */
    @Nullable
    public static String getFormattedTime(
            RouteDetails details, Resources resources, int maximumTimeDisplaySpecification) {
        CharSequence formattedTime = null;
        Category timeInfo = getTimeInfo(details);
        if (timeInfo != null) {
            int bitField = timeInfo.bitField;
            // Bit 4 (typicalSeconds) takes precedence over bit 1 (seconds); e.g. a bitField of 5
            // formats typicalSeconds.
            if ((bitField & 1) != 0 || (bitField & 4) == 4) {
                int seconds;
                if ((bitField & 4) == 4)
                    seconds = timeInfo.typicalSeconds;
                else
                    seconds = timeInfo.seconds;
                formattedTime =
                        TimeFormatter.formatDurationSpanned(resources, seconds, maximumTimeDisplaySpecification);
            }
        }
        // Null when getTimeInfo found nothing or neither duration bit is set.
        return formattedTime != null ? formattedTime.toString() : null;
    }
}
