/*
 * Package-private subclass of com.google.ag.bl over PhotoMediaDetails, constructed from
 * PhotoMediaDetails.DEFAULT_INSTANCE.
 */
package com.google.photo.metadata;

public final class PhotoMediaDetailsBuilder extends com.google.ag.bl<PhotoMediaDetails, PhotoMediaDetailsBuilder> implements com.google.ag.dh {
    PhotoMediaDetailsBuilder() {
        super(PhotoMediaDetails.DEFAULT_INSTANCE);
    }
}
