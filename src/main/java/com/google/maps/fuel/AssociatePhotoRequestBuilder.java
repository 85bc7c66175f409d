/*
 * Builder for AssociatePhotoRequest; its package-private constructor seeds the base bl with the
 * shared default instance.
 */
package com.google.maps.fuel;

public final class AssociatePhotoRequestBuilder extends com.google.ag.bl<AssociatePhotoRequest, AssociatePhotoRequestBuilder> implements com.google.ag.dh {
    AssociatePhotoRequestBuilder() {
        super(AssociatePhotoRequest.DEFAULT_INSTANCE);
    }
}
