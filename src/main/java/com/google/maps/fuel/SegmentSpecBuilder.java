/*
 * Creates SegmentSpecBuilder through a package-private constructor that hands
 * SegmentSpec.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.fuel;

public final class SegmentSpecBuilder extends com.google.ag.bl<SegmentSpec, SegmentSpecBuilder> implements com.google.ag.dh {
    SegmentSpecBuilder() {
        super(SegmentSpec.DEFAULT_INSTANCE);
    }
}
