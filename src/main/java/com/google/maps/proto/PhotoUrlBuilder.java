/*
 * Builder for PhotoUrl, seeded with PhotoUrl's shared default instance.
 */
package com.google.maps.proto;

public final class PhotoUrlBuilder extends com.google.ag.bl<PhotoUrl, PhotoUrlBuilder> implements com.google.ag.dh {
    PhotoUrlBuilder() {
        super(PhotoUrl.DEFAULT_INSTANCE);
    }
}
