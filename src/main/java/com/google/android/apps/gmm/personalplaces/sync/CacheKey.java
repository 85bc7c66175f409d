/*
 * Value key made of three strings for hash-based lookups; two keys are equal when all three parts
 * match, and the hash covers the same three parts.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.common.base.Objects;
import java.util.Arrays;

final class CacheKey {
    private final String primary;
    private final String secondary;
    private final String tertiary;

    CacheKey(String primary, String secondary, String tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheKey) {
            CacheKey key = (CacheKey) obj;

            // The primary part must be non-null on this key, while secondary and tertiary may be
            // null; Objects.equal treats two nulls as equal.
            return this.primary.equals(key.primary)
                   && Objects.equal(this.secondary, key.secondary)
                   && Objects.equal(this.tertiary, key.tertiary);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.primary, this.secondary, this.tertiary});
    }
}
