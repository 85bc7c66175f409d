/*
 * Builder for PhotoRef, seeded from PhotoRef.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class PhotoRefBuilder extends com.google.ag.bl<PhotoRef, PhotoRefBuilder> implements com.google.ag.dh {
    PhotoRefBuilder() {
        super(PhotoRef.DEFAULT_INSTANCE);
    }
}
