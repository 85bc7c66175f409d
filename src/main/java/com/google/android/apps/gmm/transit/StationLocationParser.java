/*
 * Decodes a station place-id string into a FeatureId and logs exactly one outcome event per call:
 * missing, invalid, without a position, or parsed.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.placeid.PlaceIdCodec;
import com.google.proto.records.TimingRecord;
import com.google.ah.places.Place;

public final class StationLocationParser {
    private final TransitLogger logger;

    @f.b.a_2
    public StationLocationParser(TransitLogger eventLogger) {
        logger = eventLogger;
    }

    @f.a.a_2
    public final FeatureId parseStationLocation(@f.a.a_2 String locationString) {
        // Each rejection returns null after logging its event, so callers get null for missing,
        // undecodable and position-less input alike.
        if (locationString == null) {
            logger.logEvent(TransitEventCodes.STATION_LOCATION_MISSING);
            return null;
        }
        Place place;
        try {
            place = PlaceIdCodec.decode(locationString);
        } catch (IllegalArgumentException e) {
            this.logger.logEvent(TransitEventCodes.STATION_LOCATION_INVALID);
            return null;
        }
        // Only the lowest bit of count is tested: a count of 3 passes, while 2 or 0 is rejected.
        if ((place.count & 1) == 0) {
            this.logger.logEvent(TransitEventCodes.STATION_LOCATION_WITHOUT_POSITION);
            return null;
        }
        this.logger.logEvent(TransitEventCodes.STATION_LOCATION_PARSED);
        TimingRecord timingRecord = place.address;
        return FeatureId.fromIdProto(timingRecord == null ? TimingRecord.defaultInstance : timingRecord);
    }
}
