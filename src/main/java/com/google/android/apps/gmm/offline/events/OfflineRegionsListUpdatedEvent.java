/*
 * Implements OfflineRegionsListUpdated as an immutable holder of an instance id and a region list,
 * both required non-null. The list reference is stored as given, and getRegions returns that same
 * reference, so later changes to the list show through the event and affect its equality and hash.
 */
package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion;

import java.util.List;

public final class OfflineRegionsListUpdatedEvent extends OfflineRegionsListUpdated {
    private final OfflineInstanceId instanceId;
    private final List<OfflineRegion> regions;

    /**
     * Nulls are checked in argument order, so a null instanceId is reported before a null regions
     * list.
     */
    public OfflineRegionsListUpdatedEvent(OfflineInstanceId instanceId, List<OfflineRegion> regions) {
        if (instanceId == null) {
            throw new NullPointerException("Null instanceId");
        }
        this.instanceId = instanceId;
        if (regions == null) {
            throw new NullPointerException("Null regions");
        }
        this.regions = regions;
    }

    @Override // com.google.android.apps.gmm.offline.events.OfflineRegionsListUpdated
    public final OfflineInstanceId getInstanceId() {
        return this.instanceId;
    }

    @Override // com.google.android.apps.gmm.offline.events.OfflineRegionsListUpdated
    public final List<OfflineRegion> getRegions() {
        return this.regions;
    }

    @Override
    public final String toString() {
        String strValueOf = String.valueOf(this.instanceId);
        String strValueOf2 = String.valueOf(this.regions);
        // The 53 is the length of the fixed text appended below (42 + 10 + 1); the list part uses
        // the list's own toString.
        StringBuilder sb = new StringBuilder(String.valueOf(strValueOf).length() + 53 + String.valueOf(strValueOf2).length());
        sb.append("OfflineRegionsListUpdatedEvent{instanceId=");
        sb.append(strValueOf);
        sb.append(", regions=");
        sb.append(strValueOf2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OfflineRegionsListUpdated, not just this class. The lists are compared with
        // List.equals, which is element by element and order-sensitive, so the same regions in
        // another order are not equal.
        if (!(o instanceof OfflineRegionsListUpdated)) {
            return false;
        }
        OfflineRegionsListUpdated offlineRegionsListUpdated = (OfflineRegionsListUpdated) o;
        return this.instanceId.equals(offlineRegionsListUpdated.getInstanceId()) && this.regions.equals(offlineRegionsListUpdated.getRegions());
    }

    @Override
    public final int hashCode() {
        // XORs the id hash with 1000003, multiplies by 1000003 with int wraparound, then XORs in
        // the list hash, which depends on element order.
        return this.regions.hashCode() ^ ((this.instanceId.hashCode() ^ 1000003) * 1000003);
    }
}
