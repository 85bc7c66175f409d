package com.google.maps.fuel;

/**
 * Request 5 in MediaFormat's a creates this; it passes MediaFormat.DEFAULT_INSTANCE up to its
 * superclass.
 */
public final class MediaFormatBuilder extends com.google.ag.bl<MediaFormat, MediaFormatBuilder> implements com.google.ag.dh {
    MediaFormatBuilder() {
        super(MediaFormat.DEFAULT_INSTANCE);
    }
}
