/*
 * Builder whose package-private constructor hands ActivitySegment.DEFAULT_INSTANCE to the bl
 * superclass constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ActivitySegmentBuilder extends bl<ActivitySegment, ActivitySegmentBuilder> implements dh {
    ActivitySegmentBuilder() {
        super(ActivitySegment.DEFAULT_INSTANCE);
    }
}
