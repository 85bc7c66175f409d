/*
 * Hands TitleSegment.DEFAULT_INSTANCE to its base; TitleSegment.a builds one on request 5.
 */
package com.google.maps.gmm.proto2;

public final class TitleSegmentBuilder extends com.google.ag.bl<TitleSegment, TitleSegmentBuilder> implements com.google.ag.dh {
    TitleSegmentBuilder() {
        super(TitleSegment.DEFAULT_INSTANCE);
    }
}
