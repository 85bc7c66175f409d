/*
 * Builds the labels for the intermediate stops that one stop span of a ride step covers. The span
 * at stopIndex supplies fromIndex and toIndex. The stops strictly between them are shifted down by
 * one, clamped into the bounds of intermediateStops, and each is turned into a TransitStepLabel
 * with the given style. The result is always an immutable list.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StopLabelViewModel;
import com.google.android.libraries.curvular.resources.ViewStyle;
import com.google.common.collect.ImmutableList;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.api.directions.TransitStopSpan;
import com.google.maps.routing2.TripStep;

import java.util.List;

/** Used to generate intermediate stop labels during transit, when applicable */
public final class TransitStepLabels {

    /**
     * Create a list of labels
     */
    public static List<StopLabelViewModel> buildStepLabels(
            TripStep rideStep, final int stopIndex, ViewStyle viewStyle) {

        // A builder with nothing added produces the empty list returned when there are no
        // intermediate stops.
        ImmutableList.Builder<StopLabelViewModel> builder = ImmutableList.builder();

        ImmutableList<StopLabelViewModel> labels;
        boolean withoutIntermediateAddr =
                (rideStep.transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : rideStep.transitDetails)
                        .intermediateStops
                        .size()
                        == 0;
        // When intermediateStops is empty, stopSpans is never read, so stopIndex only has to be
        // valid when there are intermediate stops.
        if (withoutIntermediateAddr) {
            labels = builder.build();
        } else {

            int transitStepAddressCount =
                    (rideStep.transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : rideStep.transitDetails)
                            .intermediateStops
                            .size();
            TransitStopSpan trp = (rideStep.transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : rideStep.transitDetails)
                    .stopSpans
                    .get(stopIndex);
            // These are the span's interior stop positions; for example, fromIndex 2 and toIndex 6
            // give 3 through 5, while adjacent stops such as 2 and 3 give start 3 after end 2, so
            // the else branch yields no labels.
            int startIndex = trp.fromIndex + 1;
            int endIndex = trp.toIndex - 1;
            List<Address2> postReduce;
            if (startIndex <= endIndex) {
                // Shifts down by one and clamps into 0 through count - 1; for example, 3 through 5
                // with 10 stops becomes 2 through 4, giving subList(2, 5), while with 3 stops both
                // ends clamp to 2, giving one label.
                startIndex = Math.max(Math.min(transitStepAddressCount - 1, startIndex - 1), 0);
                endIndex = Math.max(Math.min(transitStepAddressCount - 1, endIndex - 1), 0);
                postReduce =
                        (rideStep.transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : rideStep.transitDetails)
                                .intermediateStops
                                .subList(startIndex, endIndex + 1);
            } else {
                postReduce = ImmutableList.of();
            }

            for (final Address2 step : postReduce) {
                TransitStepLabel item = new TransitStepLabel(step, viewStyle);
                builder.add(item);
            }

            labels = builder.build();

        }

        return labels;
    }

}
