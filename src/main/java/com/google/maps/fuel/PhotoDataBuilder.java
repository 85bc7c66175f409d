/*
 * Constructed for PhotoData's request 5; bl is seeded with PhotoData.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class PhotoDataBuilder extends com.google.ag.bl<PhotoData, PhotoDataBuilder> implements com.google.ag.dh {
    PhotoDataBuilder() {
        super(PhotoData.DEFAULT_INSTANCE);
    }
}
