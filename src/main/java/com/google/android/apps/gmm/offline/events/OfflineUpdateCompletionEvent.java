/*
 * Implements OfflineUpdateCompletion as an immutable record of four required values: instance id,
 * update policy, completion state and update status. The constructor checks and stores them in
 * that order, toString prints them in that order, and equals and hashCode combine them in that
 * same order. The fields are declared alphabetically, but that order plays no part in any of these
 * methods.
 */
package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.UpdatePolicy;
import com.google.android.apps.gmm.offline.region.UpdateStatus;

public final class OfflineUpdateCompletionEvent extends OfflineUpdateCompletion {
    private final UpdateCompletionState completionState;
    private final OfflineInstanceId instanceId;
    private final UpdateStatus updateStatus;
    private final UpdatePolicy updateType;

    /**
     * The argument order differs from the getter order in the abstract class, so callers must pass
     * id, policy, state and then status. Each argument is checked before the next is stored, so
     * the first null among them is the one reported.
     */
    public OfflineUpdateCompletionEvent(OfflineInstanceId instanceId, UpdatePolicy updateType, UpdateCompletionState completionState, UpdateStatus updateStatus) {
        if (instanceId == null) {
            throw new NullPointerException("Null instanceId");
        }
        this.instanceId = instanceId;
        if (updateType == null) {
            throw new NullPointerException("Null updateType");
        }
        this.updateType = updateType;
        if (completionState == null) {
            throw new NullPointerException("Null completionState");
        }
        this.completionState = completionState;
        if (updateStatus == null) {
            throw new NullPointerException("Null updateStatus");
        }
        this.updateStatus = updateStatus;
    }

    @Override // com.google.android.apps.gmm.offline.events.OfflineUpdateCompletion
    public final OfflineInstanceId getInstanceId() {
        return this.instanceId;
    }

    @Override // com.google.android.apps.gmm.offline.events.OfflineUpdateCompletion
    public final UpdatePolicy getUpdateType() {
        return this.updateType;
    }

    @Override // com.google.android.apps.gmm.offline.events.OfflineUpdateCompletion
    public final UpdateCompletionState getCompletionState() {
        return this.completionState;
    }

    @Override // com.google.android.apps.gmm.offline.events.OfflineUpdateCompletion
    public final UpdateStatus getUpdateStatus() {
        return this.updateStatus;
    }

    @Override
    public final String toString() {
        String strValueOf = String.valueOf(this.instanceId);
        String strValueOf2 = String.valueOf(this.updateType);
        String strValueOf3 = String.valueOf(this.completionState);
        String strValueOf4 = String.valueOf(this.updateStatus);
        // The 87 is the length of the fixed text appended below (40 + 13 + 18 + 15 + 1), plus the
        // four value strings, so the builder starts sized for the whole result.
        StringBuilder sb = new StringBuilder(String.valueOf(strValueOf).length() + 87 + String.valueOf(strValueOf2).length() + String.valueOf(strValueOf3).length() + String.valueOf(strValueOf4).length());
        sb.append("OfflineUpdateCompletionEvent{instanceId=");
        sb.append(strValueOf);
        sb.append(", updateType=");
        sb.append(strValueOf2);
        sb.append(", completionState=");
        sb.append(strValueOf3);
        sb.append(", updateStatus=");
        sb.append(strValueOf4);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OfflineUpdateCompletion, not just this class. The comparison short-circuits,
        // so once the ids differ the remaining getters are not called.
        if (!(o instanceof OfflineUpdateCompletion)) {
            return false;
        }
        OfflineUpdateCompletion offlineUpdateCompletion = (OfflineUpdateCompletion) o;
        return this.instanceId.equals(offlineUpdateCompletion.getInstanceId()) && this.updateType.equals(offlineUpdateCompletion.getUpdateType()) && this.completionState.equals(offlineUpdateCompletion.getCompletionState()) && this.updateStatus.equals(offlineUpdateCompletion.getUpdateStatus());
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes in order: XOR the id hash with 1000003, then for each later field
        // multiply the running value by 1000003 (wrapping on int overflow) and XOR in that field's
        // hash. Because of this, swapping two field values changes the result.
        return ((((((this.instanceId.hashCode() ^ 1000003) * 1000003) ^ this.updateType.hashCode()) * 1000003) ^ this.completionState.hashCode()) * 1000003) ^ this.updateStatus.hashCode();
    }
}
