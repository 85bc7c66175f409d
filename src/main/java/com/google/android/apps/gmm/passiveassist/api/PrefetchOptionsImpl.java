/*
 * Holds a prefetch type and a set of content types as a value object, with equals and hashCode
 * over both and a readable toString.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.common.collect.ImmutableSet;
import com.google.maps.content.PrefetchType;

final class PrefetchOptionsImpl extends DataRequestSpec {
    private final ImmutableSet<DataType<?>> contentTypes;
    private final PrefetchType prefetchType;

    PrefetchOptionsImpl(PrefetchType type, ImmutableSet<DataType<?>> keys) {
        this.prefetchType = type;
        this.contentTypes = keys;
    }

    @Override
    public final PrefetchType getType() {
        return this.prefetchType;
    }

    @Override
    public final ImmutableSet<DataType<?>> getKeys() {
        return this.contentTypes;
    }

    @Override
    public final String toString() {
        String prefetchTypeText = String.valueOf(this.prefetchType);
        String contentTypesText = String.valueOf(this.contentTypes);
        // The capacity 58 covers the fixed text (42 + 15 + 1 characters) plus the two value
        // lengths; the trailing + 0 adds nothing.
        return new StringBuilder(((prefetchTypeText.length() + 58) + contentTypesText.length()) + 0).append("PassiveAssistPrefetchOptions{prefetchType=").append(prefetchTypeText).append(", contentTypes=").append(contentTypesText).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o != this) {
            // Any DataRequestSpec with an equal type and an equal key set matches, whichever class
            // implements it.
            if (o instanceof DataRequestSpec) {
                DataRequestSpec dataRequestSpec = (DataRequestSpec) o;
                if (!this.prefetchType.equals(dataRequestSpec.getType()) || !this.contentTypes.equals(dataRequestSpec.getKeys())) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The type's hash is XORed with 1000003, multiplied by 1000003, then XORed with the set's
        // hash, matching equals field for field.
        return ((this.prefetchType.hashCode() ^ 1000003) * 1000003) ^ this.contentTypes.hashCode();
    }
}
