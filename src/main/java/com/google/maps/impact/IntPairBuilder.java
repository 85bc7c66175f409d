/*
 * Builder for IntPair, seeded with IntPair's shared default instance.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class IntPairBuilder extends com.google.ag.bl<IntPair, IntPairBuilder> implements dh {
    IntPairBuilder() {
        super(IntPair.DEFAULT_INSTANCE);
    }
}
