/*
 * Wraps one OfflineRegionStatus proto as an immutable value and rejects null at construction.
 * Equality and hashing depend only on that proto, and equals accepts any OfflineRegion by
 * comparing its getProto().
 */
package com.google.android.apps.gmm.offline.region;

import com.google.maps.gmm.proto3.OfflineRegionStatus;

public final class OfflineRegion2 extends OfflineRegion {
    private final OfflineRegionStatus regionState;

    public OfflineRegion2(OfflineRegionStatus offlineRegionStatus) {
        if (offlineRegionStatus == null) {
            // The null check makes the later unguarded equals and hashCode calls on regionState
            // safe to rely on.
            throw new NullPointerException("Null regionState");
        }
        this.regionState = offlineRegionStatus;
    }

    @Override
    public final OfflineRegionStatus getProto() {
        return this.regionState;
    }

    @Override
    public final String toString() {
        String stateText = String.valueOf(this.regionState);
        return new StringBuilder(String.valueOf(stateText).length() + 27).append("OfflineRegion{regionState=").append(stateText).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to itself, unequal to anything that is not an OfflineRegion, otherwise equal
        // exactly when the two protos are equal.
        return obj == this ? true : !(obj instanceof OfflineRegion) ? false : this.regionState.equals(((OfflineRegion) obj).getProto());
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 keeps the same mixing scheme as the sibling value classes.
        return this.regionState.hashCode() ^ 1000003;
    }
}
