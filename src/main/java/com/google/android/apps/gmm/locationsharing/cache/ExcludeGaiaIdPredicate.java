/*
 * Filter object for GaiaTargetUpdate.mergeInto's locations list: an OfferingResponse passes when
 * ba.a(payload, targetId) returns false.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.maps.offering.detail.OfferingResponse;

final class ExcludeGaiaIdPredicate implements com.google.common.a.bi {
    private final GaiaTargetUpdate outer;

    @Override
    public final boolean a(Object input) {
        GaiaTargetUpdate update = outer;
        // Any input that is not an OfferingResponse fails the cast with ClassCastException.
        return !com.google.common.a.ba.a(((OfferingResponse) input).payload, update.targetId);
    }

    ExcludeGaiaIdPredicate(GaiaTargetUpdate outer) {
        this.outer = outer;
    }
}
