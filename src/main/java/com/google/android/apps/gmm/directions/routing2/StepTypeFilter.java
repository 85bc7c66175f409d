/*
 * Keeps coordinates whose traffic legend TrafficLegendStyle reports as highlighted; findSteps
 * applies the shared INSTANCE after SegmentLineFilter, and the private constructor keeps it the
 * only instance.
 */
package com.google.android.apps.gmm.directions.routing2;

import com.google.android.apps.gmm.map.route.TrafficLegendStyle;
import com.google.common.a.bi;
import com.google.maps.protos.routing.CoordinateInfo;
import com.google.maps.routing2.Coordinates;
import com.google.maps.protos.routing.CoordinatesPayload;
import com.google.maps.protos.routing.TrafficLegend;

final class StepTypeFilter implements bi {
    public static final bi INSTANCE = new StepTypeFilter();

    @Override
    public final boolean a(Object o) {
        Coordinates coordinates = (Coordinates) o;
        CoordinateInfo info = (coordinates.payloadCase == 22 ? (CoordinatesPayload) coordinates.payload
                : CoordinatesPayload.DEFAULT_INSTANCE).info;
        TrafficLegend style = (info == null ? CoordinateInfo.DEFAULT_INSTANCE : info).legend;
        return TrafficLegendStyle.isHighlighted(style == null ? TrafficLegend.DEFAULT_INSTANCE : style);
    }

    private StepTypeFilter() {
    }
}
