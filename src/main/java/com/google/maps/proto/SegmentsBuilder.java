/*
 * Builder for Segments, starting from Segments.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SegmentsBuilder extends bl<Segments, SegmentsBuilder> implements dh {
    SegmentsBuilder() {
        super(Segments.DEFAULT_INSTANCE);
    }
}
