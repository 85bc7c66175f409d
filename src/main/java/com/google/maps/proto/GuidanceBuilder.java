/*
 * Package-private builder for Guidance, seeded with Guidance.DEFAULT_INSTANCE on construction.
 */
package com.google.maps.proto;

public final class GuidanceBuilder extends com.google.ag.bl<Guidance, GuidanceBuilder> implements com.google.ag.dh {
    GuidanceBuilder() {
        super(Guidance.DEFAULT_INSTANCE);
    }
}
