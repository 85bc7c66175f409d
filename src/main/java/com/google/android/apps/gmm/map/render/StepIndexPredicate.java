/*
 * Accepts a step feature only when it is non-null, has bit 4 set, has lane info, and has an origin
 * id whose low part equals the expected index.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.base.Predicate;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.PlaceInfo;

final class StepIndexPredicate implements Predicate<FeatureProto> {
    private final long expectedIndex;

    StepIndexPredicate(long index) {
        this.expectedIndex = index;
    }

    @Override
    public final boolean apply(@f.a.a_2 FeatureProto data) {
        boolean z = true;
        if (data == null) {
            return false;
        }
        // Origin and lane info are both read before the bit test, so a step with bit 4 clear still
        // has them fetched before it is rejected.
        FeatureId origin = RouteExtensions.getOrigin(data);
        PlaceInfo lane = RouteExtensions.getLaneInfo(data);
        if (!((data.bitField0 & 4) == 4 && origin.low == this.expectedIndex && lane != null)) {
            z = false;
        }
        return z;
    }
}
