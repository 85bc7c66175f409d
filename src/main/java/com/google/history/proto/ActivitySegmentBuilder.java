/*
 * Extends bl over ActivitySegment, seeding bl with ActivitySegment.DEFAULT_INSTANCE in its
 * package-private constructor.
 */
package com.google.history.proto;

public final class ActivitySegmentBuilder extends com.google.ag.bl<ActivitySegment, ActivitySegmentBuilder> implements com.google.ag.dh {
    ActivitySegmentBuilder() {
        super(ActivitySegment.DEFAULT_INSTANCE);
    }
}
