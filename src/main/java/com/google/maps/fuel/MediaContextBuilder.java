package com.google.maps.fuel;

/**
 * Created for request 5 in MediaContext's a; passes MediaContext.DEFAULT_INSTANCE to its
 * superclass.
 */
public final class MediaContextBuilder extends com.google.ag.bl<MediaContext, MediaContextBuilder> implements com.google.ag.dh {
    MediaContextBuilder() {
        super(MediaContext.DEFAULT_INSTANCE);
    }
}
