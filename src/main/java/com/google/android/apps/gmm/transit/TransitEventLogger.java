/*
 * Turns transit notification and commute reachability outcomes into counter events, and builds the
 * structured log payload attached to a station notification. The three log methods each emit one
 * base event followed by events chosen from their flags. The static builder reads a
 * TransitRecord's location fix and first route chip, then copies selected values into nested
 * message builders.
 */
package com.google.android.apps.gmm.transit;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.android.apps.gmm.transit.notification.TransitChipType;
import com.google.android.apps.gmm.transit.data.LocationFix;
import com.google.android.apps.gmm.transit.data.StationMatch;
import com.google.android.apps.gmm.transit.data.StationStatus;
import com.google.android.apps.gmm.transit.proto.TransitRecord;
import com.google.android.apps.gmm.transit.proto.TransitRouteInfo;
import com.google.common.logging.directions.at;
import com.google.common.logging.directions.au;
import com.google.common.logging.directions.bq;
import com.google.common.logging.directions.br;
import com.google.common.logging.directions.bs;
import com.google.common.logging.d.c_2;
import com.google.common.logging.d.d_2;
import com.google.maps.entity.PlaceType2;

public class TransitEventLogger {
    public final TransitLogger logger;

    @f.b.a_2
    public TransitEventLogger(TransitLogger eventLogger) {
        logger = eventLogger;
    }

    public final void logStationNotification(boolean displayNotifications, boolean isWorkReachable, boolean isHomeReachable, TransitChipType chipType) {
        logger.logEvent(TransitEventCodes.STATION_NOTIFICATION);
        if (displayNotifications) {
            logger.logEvent(TransitEventCodes.STATION_NOTIFICATION_DISPLAYED);
        }
        // The four reachability checks cover every combination of the two flags exactly once, so
        // exactly one of them fires per call.
        if (isWorkReachable && !isHomeReachable) {
            logger.logEvent(TransitEventCodes.STATION_NOTIFICATION_WORK_ONLY);
        }
        if (!isWorkReachable && isHomeReachable) {
            logger.logEvent(TransitEventCodes.STATION_NOTIFICATION_HOME_ONLY);
        }
        if (isWorkReachable && isHomeReachable) {
            logger.logEvent(TransitEventCodes.STATION_NOTIFICATION_WORK_AND_HOME);
        }
        if (!isWorkReachable && !isHomeReachable) {
            logger.logEvent(TransitEventCodes.STATION_NOTIFICATION_NEITHER);
        }
        // Chip type adds at most one event, and other or null types add none. A call therefore
        // logs two to four events; for example, (true, true, false, DOUBLE_CHIP) logs
        // STATION_NOTIFICATION, DISPLAYED, WORK_ONLY and DOUBLE_CHIP.
        if (chipType == TransitChipType.SINGLE_CHIP) {
            logger.logEvent(TransitEventCodes.STATION_NOTIFICATION_SINGLE_CHIP);
        } else if (chipType == TransitChipType.DOUBLE_CHIP) {
            logger.logEvent(TransitEventCodes.STATION_NOTIFICATION_DOUBLE_CHIP);
        } else if (chipType == TransitChipType.NO_UPCOMING_DEPARTURES) {
            logger.logEvent(TransitEventCodes.STATION_NOTIFICATION_NO_UPCOMING_DEPARTURES);
        } else if (chipType == TransitChipType.SIMPLE_NOTIFICATION) {
            logger.logEvent(TransitEventCodes.STATION_NOTIFICATION_SIMPLE);
        }
    }

    public final void logCommuteReachability(boolean isWorkReachable, boolean isHomeReachable) {
        // Always logs exactly two events: the base event and one of four mutually exclusive
        // reachability events.
        logger.logEvent(TransitEventCodes.COMMUTE_REACHABILITY);
        if (isWorkReachable && !isHomeReachable) {
            logger.logEvent(TransitEventCodes.COMMUTE_REACHABILITY_WORK_ONLY);
        }
        if (!isWorkReachable && isHomeReachable) {
            logger.logEvent(TransitEventCodes.COMMUTE_REACHABILITY_HOME_ONLY);
        }
        if (isWorkReachable && isHomeReachable) {
            logger.logEvent(TransitEventCodes.COMMUTE_REACHABILITY_WORK_AND_HOME);
        }
        if (!isWorkReachable && !isHomeReachable) {
            logger.logEvent(TransitEventCodes.COMMUTE_REACHABILITY_NEITHER);
        }
    }

    public final void logCommuteReachabilityUpdate(boolean isWorkReachable, boolean isHomeReachable) {
        // Follows the same pattern as logCommuteReachability but uses the update codes; each call
        // again logs exactly two events.
        logger.logEvent(TransitEventCodes.COMMUTE_REACHABILITY_UPDATE);
        if (isWorkReachable && !isHomeReachable) {
            logger.logEvent(TransitEventCodes.COMMUTE_REACHABILITY_UPDATE_WORK_ONLY);
        }
        if (!isWorkReachable && isHomeReachable) {
            logger.logEvent(TransitEventCodes.COMMUTE_REACHABILITY_UPDATE_HOME_ONLY);
        }
        if (isWorkReachable && isHomeReachable) {
            logger.logEvent(TransitEventCodes.COMMUTE_REACHABILITY_UPDATE_WORK_AND_HOME);
        }
        if (!isWorkReachable && !isHomeReachable) {
            logger.logEvent(TransitEventCodes.COMMUTE_REACHABILITY_UPDATE_NEITHER);
        }
    }

    // Builds the logging params attached to a station notification.
    static at createLoggingParams(TransitRecord job, boolean isLocationPermissionEnabled, boolean isHomeReachable, TransitChipType chipType) {
        // Each write below first calls G on a builder, then sets a field of its b_3 together with
        // a distinct bit in that object's b mask. The same pattern repeats for every value.
        au eventBuilder = (au) ((bl) at.a.a(com.google.ag.br.e, null));
        // A single typed entry is appended to the event's m list only when location permission is
        // enabled; without it the list is left as it was.
        if (isLocationPermissionEnabled) {
            d_2 typeBuilder = (d_2) ((bl) c_2.a.a(com.google.ag.br.e, null));
            int placeType = PlaceType2.TYPE_THREE;
            typeBuilder.G();
            c_2 typeEvent = (c_2) typeBuilder.b_3;
            // The stored code is the constant minus one, and a zero constant throws before any
            // field is set.
            if (placeType == 0) {
                throw new NullPointerException();
            }
            typeEvent.b |= 1;
            typeEvent.c = placeType - 1;
            c_2 builtTypeEvent = (c_2) ((bk) typeBuilder.L());
            eventBuilder.G();
            at event = (at) eventBuilder.b_3;
            if (builtTypeEvent == null) {
                throw new NullPointerException();
            }
            // When m fails its a() check, it is replaced by bk.a(m) first, and the entry is added
            // to that replacement.
            if (!event.m.a()) {
                event.m = bk.a(event.m);
            }
            event.m.add(builtTypeEvent);
        }
        // A missing fix, status or route info each falls back to its default instance, so the
        // fields read below never come from null.
        LocationFix fix = job.fix;
        if (fix == null) {
            fix = LocationFix.defaultInstance;
        }
        StationStatus status = job.status;
        TransitRouteInfo firstChip = (status == null ? StationStatus.DEFAULT_INSTANCE : status).routeInfo;
        if (firstChip == null) {
            firstChip = TransitRouteInfo.DEFAULT_INSTANCE;
        }
        // Only the first route chip from the status supplies numericId and the description.
        int numericId = firstChip.numericId;
        br paramsBuilder = (br) ((bl) bq.a.a(com.google.ag.br.e, null));
        float confidence = fix.confidence;
        paramsBuilder.G();
        bq paramsForConfidence = (bq) paramsBuilder.b_3;
        paramsForConfidence.b |= 4;
        paramsForConfidence.e = confidence;
        paramsBuilder.G();
        bq paramsForId = (bq) paramsBuilder.b_3;
        paramsForId.b |= 64;
        paramsForId.i = numericId;
        paramsBuilder.G();
        bq paramsForReachability = (bq) paramsBuilder.b_3;
        paramsForReachability.b |= 512;
        paramsForReachability.c = isHomeReachable;
        // Only DOUBLE_CHIP sets the chip flag to true; SINGLE_CHIP and every other type store
        // false.
        boolean isDoubleChip = chipType == TransitChipType.DOUBLE_CHIP;
        paramsBuilder.G();
        bq paramsForChip = (bq) paramsBuilder.b_3;
        paramsForChip.b |= 1024;
        paramsForChip.d = isDoubleChip;
        // When bit 16 of the fix's bitField0 is set, the station match supplies the summary (bs.b
        // if confirmed, bs.a if not) and a match count. Otherwise the summary is bs.c and no count
        // is written. Either way the stored value is the constant minus one, so a constant of 2
        // stores 1.
        if ((fix.bitField0 & 16) == 16) {
            StationMatch match = fix.stationMatch;
            if (match == null) {
                match = StationMatch.defaultInstance;
            }
            int summary = match.confirmed ? bs.b : bs.a;
            paramsBuilder.G();
            bq paramsForSummary = (bq) paramsBuilder.b_3;
            if (summary == 0) {
                throw new NullPointerException();
            }
            paramsForSummary.b |= 128;
            paramsForSummary.h = summary - 1;
            int matchCount = match.matchCount;
            paramsBuilder.G();
            bq paramsForMatchCount = (bq) paramsBuilder.b_3;
            paramsForMatchCount.b |= 256;
            paramsForMatchCount.f = matchCount;
        } else {
            int defaultSummary = bs.c;
            paramsBuilder.G();
            bq paramsForSummary = (bq) paramsBuilder.b_3;
            if (defaultSummary == 0) {
                throw new NullPointerException();
            }
            paramsForSummary.b |= 128;
            paramsForSummary.h = defaultSummary - 1;
        }
        // The description is copied only when bit 8 of the chip's bitField0 is set. A null
        // description at that point throws NullPointerException rather than being skipped.
        if ((firstChip.bitField0 & 8) == 8) {
            String str = firstChip.description;
            paramsBuilder.G();
            bq paramsForDescription = (bq) paramsBuilder.b_3;
            if (str == null) {
                throw new NullPointerException();
            }
            paramsForDescription.b |= 65536;
            paramsForDescription.g = str;
        }
        bq builtParams = (bq) ((bk) paramsBuilder.L());
        eventBuilder.G();
        at eventForParams = (at) eventBuilder.b_3;
        if (builtParams == null) {
            throw new NullPointerException();
        }
        // The finished params are attached to the event with bit 8388608 set in its b, and then
        // the event itself is built and returned.
        eventForParams.q = builtParams;
        eventForParams.b |= 8388608;
        return (at) ((bk) eventBuilder.L());
    }
}
