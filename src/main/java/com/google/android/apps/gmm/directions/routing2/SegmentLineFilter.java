/*
 * Selects the coordinates that belong to one route's transit segment; findSteps applies it to the
 * selected route's allCoordinates before StepTypeFilter.
 */
package com.google.android.apps.gmm.directions.routing2;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.common.a.bi;
import com.google.maps.protos.routing.CoordinateInfo;
import com.google.maps.routing2.Coordinates;
import com.google.maps.protos.routing.CoordinatesPayload;
import com.google.maps.protos.routing.TransitFeatureDetails;

final class SegmentLineFilter implements bi {
    private final Route segment;

    @Override
    public final boolean a(Object o) {
        Route thatSegment = this.segment;
        Coordinates coordinates = (Coordinates) o;
        CoordinateInfo info = (coordinates.payloadCase == 22 ? (CoordinatesPayload) coordinates.payload
                : CoordinatesPayload.DEFAULT_INSTANCE).info;
        if (info == null) {
            info = CoordinateInfo.DEFAULT_INSTANCE;
        }
        TransitFeatureDetails details = info.detailsCase == 4 ? (TransitFeatureDetails) info.details :
                TransitFeatureDetails.DEFAULT_INSTANCE;
        return details.segmentId == thatSegment.trip.details.segmentId;
    }

    SegmentLineFilter(Route segment) {
        this.segment = segment;
    }
}
