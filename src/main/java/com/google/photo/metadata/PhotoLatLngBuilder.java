/*
 * Builder for PhotoLatLng seeded with PhotoLatLng.DEFAULT_INSTANCE; returned by PhotoLatLng.a on
 * code 5.
 */
package com.google.photo.metadata;

public final class PhotoLatLngBuilder extends com.google.ag.bl<PhotoLatLng, PhotoLatLngBuilder> implements com.google.ag.dh {
    PhotoLatLngBuilder() {
        super(PhotoLatLng.DEFAULT_INSTANCE);
    }
}
