/*
 * Package-private constructor hands TripSegment.DEFAULT_INSTANCE to the bl superclass constructor;
 * TripSegment's case 4 creates it.
 */
package com.google.au.proto;

public final class TripSegmentBuilder extends com.google.ag.bl<TripSegment, TripSegmentBuilder> implements com.google.ag.dh
{
    TripSegmentBuilder()
    {
        super(TripSegment.DEFAULT_INSTANCE);
        return;
    }
}
