/*
 * Package-private constructor passes LineSegment.DEFAULT_INSTANCE to the com.google.ag.bl base
 * constructor.
 */
package com.google.maps.model.directions;

public final class LineSegmentBuilder extends com.google.ag.bl<LineSegment, LineSegmentBuilder> implements com.google.ag.dh {
    LineSegmentBuilder() {
        super(LineSegment.DEFAULT_INSTANCE);
    }
}
