/*
 * Accepts a step feature only when it is non-null, carries the speed flag, has bit 4 set, and has
 * transit detail info. That info's name and type must both equal the expected strings.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.common.base.Predicate;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.TransitInfo;

final class StepNamePredicate implements Predicate<FeatureProto> {
    private final String expectedName;
    private final String expectedType;

    StepNamePredicate(String name, String type) {
        this.expectedName = name;
        this.expectedType = type;
    }

    @Override
    public final boolean apply(@f.a.a_2 FeatureProto data) {
        boolean z = false;
        if (data == null || !RouteExtensions.hasSpeedFlag(data)) {
            return false;
        }
        TransitInfo info = RouteExtensions.getDetailInfo(data);
        // equals is called on the expected strings, so a null name or type in the info makes the
        // match fail rather than throw.
        if (info != null && (data.bitField0 & 4) == 4 && this.expectedName.equals(info.name) && this.expectedType.equals(info.type)) {
            z = true;
        }
        return z;
    }
}
