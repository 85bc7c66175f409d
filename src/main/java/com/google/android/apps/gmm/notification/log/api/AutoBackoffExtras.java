/*
 * Immutable value holding a notification type and an optional feature id for backoff listeners,
 * with value-based equality, hashing and a readable string.
 */
package com.google.android.apps.gmm.notification.log.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.base.Optional;
import com.google.common.logging.proto.ej;

public final class AutoBackoffExtras extends BackoffExtras {
    private final Optional<FeatureId> featureId;
    private final ej notificationType;

    public AutoBackoffExtras(ej notificationType2, Optional<FeatureId> featureId2) {
        // Both parts are required; an absent feature id must be Optional.absent(), not null.
        if (notificationType2 == null) {
            throw new NullPointerException("Null notificationType");
        }
        this.notificationType = notificationType2;
        if (featureId2 == null) {
            throw new NullPointerException("Null featureId");
        }
        this.featureId = featureId2;
    }

    @Override
    public final ej getNotificationType() {
        return this.notificationType;
    }

    @Override // com.google.android.apps.gmm.notification.log.api.BackoffExtras
    public final Optional<FeatureId> getFeatureId() {
        return this.featureId;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.notificationType);
        String valueOf2 = String.valueOf(this.featureId);
        // 44 is the length of the fixed text appended below (31 + 12 + 1 characters), so the
        // builder never has to grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + 44 + valueOf2.length());
        sb.append("BackoffExtras{notificationType=");
        sb.append(valueOf);
        sb.append(", featureId=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any BackoffExtras is compared through its getters, so another subclass with equal parts
        // counts as equal.
        if (o instanceof BackoffExtras) {
            BackoffExtras that = (BackoffExtras) o;
            if (!this.notificationType.equals(that.getNotificationType()) || !this.featureId.equals(that.getFeatureId())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the two hashes together with the multiplier 1000003, so objects that are equal
        // have equal hashes.
        return ((this.notificationType.hashCode() ^ 1000003) * 1000003) ^ this.featureId.hashCode();
    }
}
