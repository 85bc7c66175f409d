/*
 * Subclass of com.google.ag.bl, typed over PhotoLinkedImage and itself, whose package-private
 * constructor starts it from PhotoLinkedImage.DEFAULT_INSTANCE.
 */
package com.google.photo.metadata;

public final class PhotoLinkedImageBuilder extends com.google.ag.bl<PhotoLinkedImage, PhotoLinkedImageBuilder> implements com.google.ag.dh {
    PhotoLinkedImageBuilder() {
        super(PhotoLinkedImage.DEFAULT_INSTANCE);
    }
}
