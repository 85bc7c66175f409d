/*
 * Builder type for IntPair; its constructor hands IntPair.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IntPairBuilder extends bl<IntPair, IntPairBuilder> implements dh {
    IntPairBuilder() {
        super(IntPair.DEFAULT_INSTANCE);
    }
}
