package com.google.maps.gmm.render.photo.loading;

/**
 * Subclass of bl seeded from this package's PhotoResult.DEFAULT_INSTANCE, not another package's.
 */
public final class PhotoResultBuilder extends com.google.ag.bl<PhotoResult, PhotoResultBuilder> implements com.google.ag.dh {
    PhotoResultBuilder() {
        super(PhotoResult.DEFAULT_INSTANCE);
    }
}
