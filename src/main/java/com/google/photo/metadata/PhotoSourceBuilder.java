/*
 * Package-private subclass of com.google.ag.bl over PhotoSource, constructed from
 * PhotoSource.DEFAULT_INSTANCE.
 */
package com.google.photo.metadata;

public final class PhotoSourceBuilder extends com.google.ag.bl<PhotoSource, PhotoSourceBuilder> implements com.google.ag.dh {
    PhotoSourceBuilder() {
        super(PhotoSource.DEFAULT_INSTANCE);
    }
}
