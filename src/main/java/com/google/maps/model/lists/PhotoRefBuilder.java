/*
 * Builder for PhotoRef that begins from PhotoRef.DEFAULT_INSTANCE.
 */
package com.google.maps.model.lists;

public final class PhotoRefBuilder extends com.google.ag.bl<PhotoRef, PhotoRefBuilder> implements com.google.ag.dh {
    PhotoRefBuilder() {
        super(PhotoRef.DEFAULT_INSTANCE);
    }
}
