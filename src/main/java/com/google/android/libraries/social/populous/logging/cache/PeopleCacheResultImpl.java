/*
 * Immutable value holder for a PeopleCacheResult. Equality covers items and status through the
 * getters, so it can match any PeopleCacheResult, not only instances of this class.
 */
package com.google.android.libraries.social.populous.logging.cache;

import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.Cluster;
import com.google.common.c.en;

final class PeopleCacheResultImpl extends PeopleCacheResult {
    private final en<Cluster> items;
    private final SyncStatus2 status;

    /**
     * Neither argument is checked, but equals and hashCode call methods on both, so items and
     * status must be non-null.
     */
    PeopleCacheResultImpl(en<Cluster> items, SyncStatus2 status) {
        this.items = items;
        this.status = status;
    }

    @Override
    public final en<Cluster> getItems() {
        return this.items;
    }

    @Override
    public final SyncStatus2 getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        String itemsString = String.valueOf(this.items);
        String statusString = String.valueOf(this.status);
        // The capacity is exact: "PeopleCacheResult{items=" (24 chars), ", status=" (9) and "}"
        // (1) add up to 34.
        StringBuilder sb = new StringBuilder(String.valueOf(itemsString).length() + 34 + String.valueOf(statusString).length());
        sb.append("PeopleCacheResult{items=");
        sb.append(itemsString);
        sb.append(", status=");
        sb.append(statusString);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PeopleCacheResult)) {
            return false;
        }
        PeopleCacheResult other = (PeopleCacheResult) o;
        return this.items.equals(other.getItems()) && this.status.equals(other.getStatus());
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than ^, so this is ((itemsHash ^ 1000003) * 1000003) ^
        // statusHash with int wraparound; with itemsHash 0 the left part is 1000003 * 1000003,
        // which wraps to -721379959.
        return (this.items.hashCode() ^ 1000003) * 1000003 ^ this.status.hashCode();
    }
}
