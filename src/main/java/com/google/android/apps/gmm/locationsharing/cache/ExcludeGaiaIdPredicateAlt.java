/*
 * Same test as ExcludeGaiaIdPredicate, applied by GaiaTargetUpdate.mergeInto to the extraLocations
 * list: an OfferingResponse passes when ba.a(payload, targetId) returns false.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.maps.offering.detail.OfferingResponse;

final class ExcludeGaiaIdPredicateAlt implements com.google.common.a.bi {
    private final GaiaTargetUpdate outer;

    @Override
    public final boolean a(Object input) {
        GaiaTargetUpdate update = outer;
        // targetId is read through outer on every call.
        return !com.google.common.a.ba.a(((OfferingResponse) input).payload, update.targetId);
    }

    ExcludeGaiaIdPredicateAlt(GaiaTargetUpdate outer) {
        this.outer = outer;
    }
}
