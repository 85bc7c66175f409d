/*
 * Builder for this package's Attribution, seeded with its DEFAULT_INSTANCE; package-private.
 */
package com.google.au.proto.ugc;

public final class AttributionBuilder2 extends com.google.ag.bl<Attribution, AttributionBuilder2> implements com.google.ag.dh {
    AttributionBuilder2() {
        super(Attribution.DEFAULT_INSTANCE);
    }
}
