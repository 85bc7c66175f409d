/*
 * Mutable builder that collects a prefetch type and a content-type set, and builds a
 * PrefetchOptionsImpl only when both are set.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.common.collect.ImmutableSet;
import com.google.maps.content.PrefetchType;

import java.util.Set;

public final class PrefetchOptionsBuilderImpl extends DataRequestSpecBuilder {
    private ImmutableSet<DataType<?>> contentTypes;
    private PrefetchType prefetchType;

    @Override
    public final DataRequestSpecBuilder setType(PrefetchType prefetchType2) {
        // A null type fails here at the setter rather than later in build.
        if (prefetchType2 == null) {
            throw new NullPointerException("Null prefetchType");
        }
        this.prefetchType = prefetchType2;
        return this;
    }

    @Override
    public final DataRequestSpecBuilder setKeys(Set<DataType<?>> keys) {
        // ImmutableSet.copyOf takes a snapshot, so later changes to the caller's set do not reach
        // the built options.
        this.contentTypes = ImmutableSet.copyOf(keys);
        return this;
    }

    @Override
    public final DataRequestSpec build() {
        // The names of unset properties are gathered, each with a leading space. With neither
        // property set, the message reads "Missing required properties: prefetchType
        // contentTypes".
        String missing = this.prefetchType == null ? String.valueOf("").concat(" prefetchType") : "";
        if (this.contentTypes == null) {
            missing = String.valueOf(missing).concat(" contentTypes");
        }
        if (missing.isEmpty()) {
            return new PrefetchOptionsImpl(this.prefetchType, this.contentTypes);
        }
        String missingText = String.valueOf(missing);
        throw new IllegalStateException(missingText.length() != 0 ? "Missing required properties:".concat(missingText) : new String("Missing required properties:"));
    }
}
