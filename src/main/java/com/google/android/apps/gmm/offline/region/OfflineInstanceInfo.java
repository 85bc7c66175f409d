/*
 * Pairs an OfflineStatus with an OfflineInstanceId into one immutable value. equals accepts any
 * OfflineStateSnapshot and delegates to the equals of both parts, and hashCode combines their
 * hashes.
 */
package com.google.android.apps.gmm.offline.region;

final class OfflineInstanceInfo extends OfflineStateSnapshot {
    /**
     * Neither field is null-checked, but equals and hashCode call methods on both, so both must be
     * non-null.
     */
    private final OfflineStatus instanceContext;
    private final OfflineInstanceId instanceId;

    OfflineInstanceInfo(OfflineStatus offlineStatus, OfflineInstanceId offlineInstanceId) {
        this.instanceContext = offlineStatus;
        this.instanceId = offlineInstanceId;
    }

    @Override
    public final OfflineStatus getStatus() {
        return this.instanceContext;
    }

    @Override
    public final OfflineInstanceId getInstanceId() {
        return this.instanceId;
    }

    @Override
    public final String toString() {
        String contextText = String.valueOf(this.instanceContext);
        String idText = String.valueOf(this.instanceId);
        return new StringBuilder((String.valueOf(contextText).length() + 50) + String.valueOf(idText).length()).append("OfflineInstanceInfo{instanceContext=").append(contextText).append(", instanceId=").append(idText).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OfflineStateSnapshot) {
            OfflineStateSnapshot offlineStateSnapshot = (OfflineStateSnapshot) obj;
            // Equality requires both the status and the instance id to match, each decided by that
            // part's own equals.
            if (!this.instanceContext.equals(offlineStateSnapshot.getStatus()) || !this.instanceId.equals(offlineStateSnapshot.getInstanceId())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Status hash is mixed first and id hash second, so swapping the parts' hashes changes the
        // result.
        return (((this.instanceContext.hashCode() ^ 1000003) * 1000003) ^ this.instanceId.hashCode());
    }
}
