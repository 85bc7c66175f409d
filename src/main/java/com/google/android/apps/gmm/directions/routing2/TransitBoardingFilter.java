/*
 * Accepts coordinates whose traffic legend is highlighted and whose info has detailsCase 1; the
 * private constructor leaves INSTANCE as the only instance.
 */
package com.google.android.apps.gmm.directions.routing2;

import com.google.android.apps.gmm.map.route.TrafficLegendStyle;
import com.google.common.a.bi;
import com.google.maps.protos.routing.CoordinateInfo;
import com.google.maps.routing2.Coordinates;
import com.google.maps.protos.routing.CoordinatesPayload;
import com.google.maps.protos.routing.TrafficLegend;

final class TransitBoardingFilter implements bi {
    public static final bi INSTANCE = new TransitBoardingFilter();

    @Override
    public final boolean a(Object o) {
        Coordinates coordinates = (Coordinates) o;
        if (coordinates != null) {
            CoordinatesPayload payload = coordinates.payloadCase == 22 ? (CoordinatesPayload) coordinates.payload
                    : CoordinatesPayload.DEFAULT_INSTANCE;
            CoordinateInfo info = payload.info == null ? CoordinateInfo.DEFAULT_INSTANCE : payload.info;
        TrafficLegend coordinateInfo = info.legend;
        if (TrafficLegendStyle.isHighlighted(coordinateInfo == null ? TrafficLegend.DEFAULT_INSTANCE : coordinateInfo)) {
            CoordinatesPayload boardingPayload = coordinates.payloadCase == 22
                    ? (CoordinatesPayload) coordinates.payload : CoordinatesPayload.DEFAULT_INSTANCE;
            info = boardingPayload.info == null ? CoordinateInfo.DEFAULT_INSTANCE : boardingPayload.info;
                if (info.detailsCase == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    private TransitBoardingFilter() {
    }
}
