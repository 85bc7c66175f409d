package com.google.maps.fuel;

/**
 * Created for request 5 in MediaOptions's a; hands MediaOptions.DEFAULT_INSTANCE to its
 * superclass.
 */
public final class MediaOptionsBuilder extends com.google.ag.bl<MediaOptions, MediaOptionsBuilder> implements com.google.ag.dh {
    MediaOptionsBuilder() {
        super(MediaOptions.DEFAULT_INSTANCE);
    }
}
