/*
 * Concrete CheckinState holding an optional place proto; its equality, hashing and string form
 * depend on that proto alone.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.au.proto.RouteDetails;
import com.google.common.base.Optional;

class OngoingCheckinState extends CheckinState {
    private final Optional<RouteDetails> placeProto;

    OngoingCheckinState(Optional<RouteDetails> placeProto) {
        // A null Optional is rejected; a missing place is expressed as Optional.absent().
        if (placeProto == null) {
            throw new NullPointerException("Null placeProto");
        } else {
            this.placeProto = placeProto;
        }
    }

    @Override
    public final Optional<RouteDetails> getPlaceProto() {
        return this.placeProto;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.placeProto);
        // The capacity is the value's length plus 32 for the fixed text around it.
        return new StringBuilder(String.valueOf(valueOf).length() + 32).append("OngoingCheckinState{placeProto=").append(valueOf).append("}").
                toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any CheckinState subclass can be equal to this object; only the getPlaceProto results
        // are compared.
        if (obj instanceof CheckinState) {
            return this.placeProto.equals(((CheckinState) obj).getPlaceProto());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on placeProto, matching equals.
        return this.placeProto.hashCode() ^ 1000003;
    }
}
