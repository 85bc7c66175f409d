/*
 * Builder for Frame2, seeded with Frame2.DEFAULT_INSTANCE through a package-private constructor.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MarkerBuilder extends bl<Frame2, MarkerBuilder> implements dh {
    MarkerBuilder() {
        super(Frame2.DEFAULT_INSTANCE);
    }
}
