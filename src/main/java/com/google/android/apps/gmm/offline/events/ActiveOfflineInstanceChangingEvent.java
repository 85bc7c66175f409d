/*
 * Implements ActiveOfflineInstanceChanging as an immutable pair of an instance id and an
 * OfflineStatus. The constructor requires both to be non-null. Equality, hashing and the string
 * form all come from those two fields, so two events with equal parts behave as the same event.
 */
package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineStatus;

public final class ActiveOfflineInstanceChangingEvent extends ActiveOfflineInstanceChanging {
    private final OfflineInstanceId instanceId;
    private final OfflineStatus offlineContext;

    /**
     * Nulls are checked in argument order, so a null instanceId is reported first. The messages
     * use newInstanceId and newContext, the same labels toString prints.
     */
    public ActiveOfflineInstanceChangingEvent(OfflineInstanceId instanceId, OfflineStatus offlineContext) {
        if (instanceId == null) {
            throw new NullPointerException("Null newInstanceId");
        }
        this.instanceId = instanceId;
        if (offlineContext == null) {
            throw new NullPointerException("Null newContext");
        }
        this.offlineContext = offlineContext;
    }

    @Override // com.google.android.apps.gmm.offline.events.ActiveOfflineInstanceChanging
    public final OfflineInstanceId getInstanceId() {
        return this.instanceId;
    }

    @Override // com.google.android.apps.gmm.offline.events.ActiveOfflineInstanceChanging
    public final OfflineStatus getOfflineContext() {
        return this.offlineContext;
    }

    @Override
    public final String toString() {
        String strValueOf = String.valueOf(this.instanceId);
        String strValueOf2 = String.valueOf(this.offlineContext);
        // The 63 is the length of the fixed text appended below (49 + 13 + 1), so the builder
        // starts sized for the whole result.
        StringBuilder sb = new StringBuilder(String.valueOf(strValueOf).length() + 63 + String.valueOf(strValueOf2).length());
        sb.append("ActiveOfflineInstanceChangingEvent{newInstanceId=");
        sb.append(strValueOf);
        sb.append(", newContext=");
        sb.append(strValueOf2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ActiveOfflineInstanceChanging, not just this class, and compares through its
        // getters; null fails the instanceof test and gives false.
        if (!(o instanceof ActiveOfflineInstanceChanging)) {
            return false;
        }
        ActiveOfflineInstanceChanging activeOfflineInstanceChanging = (ActiveOfflineInstanceChanging) o;
        return this.instanceId.equals(activeOfflineInstanceChanging.getInstanceId()) && this.offlineContext.equals(activeOfflineInstanceChanging.getOfflineContext());
    }

    @Override
    public final int hashCode() {
        // XORs the id hash with 1000003, multiplies by 1000003 with int wraparound, then XORs in
        // the context hash; an id hash of 1 becomes 1000002 before the multiply.
        return this.offlineContext.hashCode() ^ ((this.instanceId.hashCode() ^ 1000003) * 1000003);
    }
}
