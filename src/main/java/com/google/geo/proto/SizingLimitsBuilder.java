/*
 * Builder for SizingLimits, seeded with SizingLimits.DEFAULT_INSTANCE through its superclass
 * constructor.
 */
package com.google.geo.proto;

public final class SizingLimitsBuilder extends com.google.ag.bl<SizingLimits, SizingLimitsBuilder> implements com.google.ag.dh {
    SizingLimitsBuilder() {
        super(SizingLimits.DEFAULT_INSTANCE);
    }
}
