/*
 * Builder type for PhotoFilter, seeded through its package-private constructor with
 * PhotoFilter.DEFAULT_INSTANCE.
 */
package com.google.protos.request.photo;

public final class PhotoFilterBuilder extends com.google.ag.bl<PhotoFilter, PhotoFilterBuilder> implements com.google.ag.dh {
    PhotoFilterBuilder() {
        super(PhotoFilter.DEFAULT_INSTANCE);
    }
}
