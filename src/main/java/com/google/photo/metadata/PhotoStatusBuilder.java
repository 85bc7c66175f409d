/*
 * Package-private subclass of com.google.ag.bl over PhotoStatus, seeded with
 * PhotoStatus.DEFAULT_INSTANCE.
 */
package com.google.photo.metadata;

public final class PhotoStatusBuilder extends com.google.ag.bl<PhotoStatus, PhotoStatusBuilder> implements com.google.ag.dh {
    PhotoStatusBuilder() {
        super(PhotoStatus.DEFAULT_INSTANCE);
    }
}
