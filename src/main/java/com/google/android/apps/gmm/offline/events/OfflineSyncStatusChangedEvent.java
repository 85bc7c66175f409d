/*
 * Implements OfflineSyncStatusChanged as an immutable pair of an instance id and an UpdateStatus,
 * both required non-null. Unlike the status holder classes in this package, its equality compares
 * both the id and the status, and its hash mixes both.
 */
package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.UpdateStatus;

public final class OfflineSyncStatusChangedEvent extends OfflineSyncStatusChanged {
    private final OfflineInstanceId instanceId;
    private final UpdateStatus updateStatus;

    /**
     * Nulls are checked in argument order, so a null instanceId is reported even when updateStatus
     * is also null.
     */
    public OfflineSyncStatusChangedEvent(OfflineInstanceId instanceId, UpdateStatus updateStatus) {
        if (instanceId == null) {
            throw new NullPointerException("Null instanceId");
        }
        this.instanceId = instanceId;
        if (updateStatus == null) {
            throw new NullPointerException("Null updateStatus");
        }
        this.updateStatus = updateStatus;
    }

    @Override // com.google.android.apps.gmm.offline.events.OfflineSyncStatusChanged
    public final OfflineInstanceId getInstanceId() {
        return this.instanceId;
    }

    @Override // com.google.android.apps.gmm.offline.events.OfflineSyncStatusChanged
    public final UpdateStatus getUpdateStatus() {
        return this.updateStatus;
    }

    @Override
    public final String toString() {
        String strValueOf = String.valueOf(this.instanceId);
        String strValueOf2 = String.valueOf(this.updateStatus);
        // The 57 is the length of the fixed text appended below (41 + 15 + 1), so the builder
        // starts sized for the whole result.
        StringBuilder sb = new StringBuilder(String.valueOf(strValueOf).length() + 57 + String.valueOf(strValueOf2).length());
        sb.append("OfflineSyncStatusChangedEvent{instanceId=");
        sb.append(strValueOf);
        sb.append(", updateStatus=");
        sb.append(strValueOf2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OfflineSyncStatusChanged, not just this class, and compares through its
        // getters; null fails the instanceof test and gives false.
        if (!(o instanceof OfflineSyncStatusChanged)) {
            return false;
        }
        OfflineSyncStatusChanged offlineSyncStatusChanged = (OfflineSyncStatusChanged) o;
        return this.instanceId.equals(offlineSyncStatusChanged.getInstanceId()) && this.updateStatus.equals(offlineSyncStatusChanged.getUpdateStatus());
    }

    @Override
    public final int hashCode() {
        // XORs the id hash with 1000003, multiplies by 1000003 with int wraparound, then XORs in
        // the status hash; an id hash of 1 becomes 1000002 before the multiply.
        return this.updateStatus.hashCode() ^ ((this.instanceId.hashCode() ^ 1000003) * 1000003);
    }
}
