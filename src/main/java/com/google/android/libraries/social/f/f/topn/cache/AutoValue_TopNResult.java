/*
 * Immutable value object for one top-N lookup result. The constructor sets seven fields once, and
 * the accessors only return them. toString, equals and hashCode are built from the same seven
 * fields in the same order. Equality accepts any TopNResult and reads the other side through its
 * accessors, so a different implementation with equal values compares equal. Only
 * cacheLastUpdatedTime is compared and hashed with a null check.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.affinity.ScoreSnapshot;
import com.google.android.libraries.social.affinity.SyncStatus;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.core.convert.ItemFactory;
import com.google.common.c.en;
import f.meta.a_2;

final class AutoValue_TopNResult extends TopNResult {
    private final ScoreSnapshot affinityContext;
    private final Long cacheLastUpdatedTime;
    private final SyncStatus callbackMetadata;
    private final boolean containsPartialResults;
    private final en<CacheSnapshot> items;
    private final en<ItemFactory> scoringParams;
    private final SyncStatus2 status;

    /**
     * Parameters arrive in a different order from the field declarations: snapshot, scoring
     * params, items, status, last-update time, callback metadata, partial flag.
     */
    AutoValue_TopNResult(ScoreSnapshot scoreSnapshot, en<ItemFactory> enVar, en<CacheSnapshot> enVar2, SyncStatus2 syncStatus2, @a_2 Long l, SyncStatus syncStatus, boolean z) {
        this.affinityContext = scoreSnapshot;
        this.scoringParams = enVar;
        this.items = enVar2;
        this.status = syncStatus2;
        this.cacheLastUpdatedTime = l;
        this.callbackMetadata = syncStatus;
        this.containsPartialResults = z;
    }

    @Override
    public final ScoreSnapshot affinityContext() {
        return this.affinityContext;
    }

    @Override
    public final en<ItemFactory> scoringParams() {
        return this.scoringParams;
    }

    @Override
    public final en<CacheSnapshot> items() {
        return this.items;
    }

    @Override
    public final SyncStatus2 status() {
        return this.status;
    }

    @Override
    @a_2
    public final Long cacheLastUpdatedTime() {
        return this.cacheLastUpdatedTime;
    }

    @Override
    public final SyncStatus callbackMetadata() {
        return this.callbackMetadata;
    }

    @Override
    public final boolean containsPartialResults() {
        return this.containsPartialResults;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.affinityContext);
        String valueOf2 = String.valueOf(this.scoringParams);
        String valueOf3 = String.valueOf(this.items);
        String valueOf4 = String.valueOf(this.status);
        String valueOf5 = String.valueOf(this.cacheLastUpdatedTime);
        String valueOf6 = String.valueOf(this.callbackMetadata);
        boolean z = this.containsPartialResults;
        int length = String.valueOf(valueOf).length();
        int length2 = String.valueOf(valueOf2).length();
        int length3 = String.valueOf(valueOf3).length();
        int length4 = String.valueOf(valueOf4).length();
        int length5 = String.valueOf(valueOf5).length();
        int length6 = String.valueOf(valueOf6).length();
        // The 133 extra characters are the 128 characters of fixed label text plus 5 for the
        // longest boolean text, "false". This lets the builder avoid growing.
        StringBuilder sb = new StringBuilder(length + 133 + length2 + length3 + length4 + length5 + length6);
        sb.append("TopNResult{affinityContext=");
        sb.append(valueOf);
        sb.append(", scoringParams=");
        sb.append(valueOf2);
        sb.append(", items=");
        sb.append(valueOf3);
        sb.append(", status=");
        sb.append(valueOf4);
        sb.append(", cacheLastUpdatedTime=");
        sb.append(valueOf5);
        sb.append(", callbackMetadata=");
        sb.append(valueOf6);
        sb.append(", containsPartialResults=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The check is against the abstract type, not this class, so equality works across
        // implementations.
        if (!(obj instanceof TopNResult)) {
            return false;
        }
        TopNResult other = (TopNResult) obj;
        if (!this.affinityContext.equals(other.affinityContext()) || !this.scoringParams.equals(other.scoringParams()) || !this.items.equals(other.items()) || !this.status.equals(other.status())) {
            return false;
        }
        Long l2 = this.cacheLastUpdatedTime;
        // Two null times count as equal, and a null on only one side makes the results differ.
        if (l2 == null ? other.cacheLastUpdatedTime() != null : !l2.equals(other.cacheLastUpdatedTime())) {
            return false;
        }
        if (!this.callbackMetadata.equals(other.callbackMetadata()) || this.containsPartialResults != other.containsPartialResults()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Each field's hash is folded in by xor and then multiplied by 1000003, in the same field
        // order that equals uses.
        int hashCode2 = ((((((this.affinityContext.hashCode() ^ 1000003) * 1000003) ^ this.scoringParams.hashCode()) * 1000003) ^ this.items.hashCode()) * 1000003) ^ this.status.hashCode();
        Long l = this.cacheLastUpdatedTime;
        if (l == null) {
            hashCode = 0;
        } else {
            hashCode = l.hashCode();
        }
        // 1231 and 1237 match Boolean.hashCode for true and false, and a null time contributes 0.
        return (((((hashCode2 * 1000003) ^ hashCode) * 1000003) ^ this.callbackMetadata.hashCode()) * 1000003) ^ (this.containsPartialResults ? 1231 : 1237);
    }
}
