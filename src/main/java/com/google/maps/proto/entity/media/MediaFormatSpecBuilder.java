/*
 * Builds MediaFormatSpec messages, handing MediaFormatSpec.DEFAULT_INSTANCE to the superclass from
 * a package-private constructor.
 */
package com.google.maps.proto.entity.media;

public final class MediaFormatSpecBuilder extends com.google.ag.bl<MediaFormatSpec, MediaFormatSpecBuilder> implements com.google.ag.dh {
    MediaFormatSpecBuilder() {
        super(MediaFormatSpec.DEFAULT_INSTANCE);
    }
}
