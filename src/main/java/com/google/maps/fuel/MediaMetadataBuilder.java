package com.google.maps.fuel;

/**
 * Made by MediaMetadata's a for request 5; passes MediaMetadata.DEFAULT_INSTANCE to its
 * superclass.
 */
public final class MediaMetadataBuilder extends com.google.ag.bl<MediaMetadata, MediaMetadataBuilder> implements com.google.ag.dh {
    MediaMetadataBuilder() {
        super(MediaMetadata.DEFAULT_INSTANCE);
    }
}
