/*
 * Passes TextSegment's shared default to its superclass; only this package can construct one.
 */
package com.google.maps.fuel;

public final class TextSegmentBuilder extends com.google.ag.bl<TextSegment, TextSegmentBuilder> implements com.google.ag.dh {
    TextSegmentBuilder() {
        super(TextSegment.DEFAULT_INSTANCE);
    }
}
