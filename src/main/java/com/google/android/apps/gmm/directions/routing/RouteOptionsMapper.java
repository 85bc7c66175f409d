/*
 * Maps a TravelOptions to a new TravelOptionsValue that keeps only its travel mode.
 */
package com.google.android.apps.gmm.directions.routing;

import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.common.base.Function;

final class RouteOptionsMapper implements Function {
    @Override
    public final Object apply(Object in) {
        TravelOptions inValue = (TravelOptions) in;
        // Every field except the mode is reset to the same defaults used by the entries in
        // TravelModeOptions, so mapped options compare like those entries.
        return new TravelOptionsValue(inValue.getMode(), false, "", RouteRequest.DEFAULT, false, null);
    }
}
