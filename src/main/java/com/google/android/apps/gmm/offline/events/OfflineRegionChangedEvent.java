/*
 * Implements OfflineRegionChanged as an immutable pair of an instance id and an OfflineRegion.
 * Equality, hashing and the string form all come from these two fields, read on the other side
 * through the abstract getters.
 */
package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion;

public final class OfflineRegionChangedEvent extends OfflineRegionChanged {
    private final OfflineInstanceId instanceId;
    private final OfflineRegion region;

    /**
     * Only instanceId is null-checked; region is stored exactly as passed.
     */
    public OfflineRegionChangedEvent(OfflineInstanceId instanceId, OfflineRegion region) {
        if (instanceId == null) {
            throw new NullPointerException("Null instanceId");
        }
        this.instanceId = instanceId;
        this.region = region;
    }

    @Override // com.google.android.apps.gmm.offline.events.OfflineRegionChanged
    public final OfflineInstanceId getInstanceId() {
        return this.instanceId;
    }

    @Override // com.google.android.apps.gmm.offline.events.OfflineRegionChanged
    public final OfflineRegion getRegion() {
        return this.region;
    }

    @Override
    public final String toString() {
        String strValueOf = String.valueOf(this.instanceId);
        String strValueOf2 = String.valueOf(this.region);
        // The 47 is the length of the fixed text appended below (37 + 9 + 1), so the builder
        // starts sized for the whole result.
        StringBuilder sb = new StringBuilder(String.valueOf(strValueOf).length() + 47 + String.valueOf(strValueOf2).length());
        sb.append("OfflineRegionChangedEvent{instanceId=");
        sb.append(strValueOf);
        sb.append(", region=");
        sb.append(strValueOf2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OfflineRegionChanged implementation, not just this class; null fails the
        // instanceof test and gives false.
        if (!(o instanceof OfflineRegionChanged)) {
            return false;
        }
        OfflineRegionChanged offlineRegionChanged = (OfflineRegionChanged) o;
        return this.instanceId.equals(offlineRegionChanged.getInstanceId()) && this.region.equals(offlineRegionChanged.getRegion());
    }

    @Override
    public final int hashCode() {
        // XORs the id hash with 1000003, multiplies by 1000003 with int wraparound, then XORs in
        // the region hash.
        return this.region.hashCode() ^ ((this.instanceId.hashCode() ^ 1000003) * 1000003);
    }
}
