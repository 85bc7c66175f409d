/*
 * Builder for MediaPhoto, seeded with MediaPhoto.DEFAULT_INSTANCE through its package-private
 * constructor.
 */
package com.google.mymaps.proto.data;

public final class MediaPhotoBuilder extends com.google.ag.bl<MediaPhoto, MediaPhotoBuilder> implements com.google.ag.dh {
    MediaPhotoBuilder() {
        super(MediaPhoto.DEFAULT_INSTANCE);
    }
}
