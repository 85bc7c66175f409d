/*
 * Creates Guidance instances starting from Guidance.DEFAULT_INSTANCE; Guidance.a returns a new one
 * for ordinal 4.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GuidanceBuilder extends bl<Guidance, GuidanceBuilder> implements dh {
    GuidanceBuilder() {
        super(Guidance.DEFAULT_INSTANCE);
    }
}
