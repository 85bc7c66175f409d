/*
 * Package-private com.google.ag.bl subclass for PhotoSize, started from
 * PhotoSize.DEFAULT_INSTANCE.
 */
package com.google.photo.metadata;

public final class PhotoSizeBuilder extends com.google.ag.bl<PhotoSize, PhotoSizeBuilder> implements com.google.ag.dh {
    PhotoSizeBuilder() {
        super(PhotoSize.DEFAULT_INSTANCE);
    }
}
