/*
 * Accepts a step feature only when it is non-null and has bit 4 set, the bit the builders here
 * pair with stepDetail. Its route info from RouteExtensions must also equal the expected
 * Coordinates.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.common.base.Predicate;
import com.google.maps.place.geo.Coordinates;
import com.google.maps.rendering.FeatureProto;

final class StepIdPredicate implements Predicate<FeatureProto> {
    private final Coordinates expectedId;

    StepIdPredicate(Coordinates id) {
        this.expectedId = id;
    }

    @Override
    public final boolean apply(@f.a.a_2 FeatureProto data) {
        return data != null && (data.bitField0 & 4) == 4 && RouteExtensions.getRouteInfo(data).equals(expectedId);
    }
}
