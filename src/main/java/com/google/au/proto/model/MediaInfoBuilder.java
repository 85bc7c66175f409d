/*
 * Seeded with MediaInfo.DEFAULT_INSTANCE and made only inside this package.
 */
package com.google.au.proto.model;

public final class MediaInfoBuilder extends com.google.ag.bl<MediaInfo, MediaInfoBuilder> implements com.google.ag.dh {
    MediaInfoBuilder() {
        super(MediaInfo.DEFAULT_INSTANCE);
    }
}
