/*
 * Builder for PhotoReference, seeded from PhotoReference.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.common.logging;

public final class PhotoReferenceBuilder extends com.google.ag.bl<PhotoReference, PhotoReferenceBuilder> implements com.google.ag.dh {
    PhotoReferenceBuilder() {
        super(PhotoReference.DEFAULT_INSTANCE);
    }
}
