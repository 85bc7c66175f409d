package com.google.maps.fuel;

/**
 * Built by MediaSegment's a for request 5; passes MediaSegment.DEFAULT_INSTANCE to its superclass.
 */
public final class MediaSegmentBuilder extends com.google.ag.bl<MediaSegment, MediaSegmentBuilder> implements com.google.ag.dh {
    MediaSegmentBuilder() {
        super(MediaSegment.DEFAULT_INSTANCE);
    }
}
