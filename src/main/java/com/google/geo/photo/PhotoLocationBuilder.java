/*
 * Builder seeded with PhotoLocation.DEFAULT_INSTANCE; only this package can construct it.
 */
package com.google.geo.photo;

public final class PhotoLocationBuilder extends com.google.ag.bl<PhotoLocation, PhotoLocationBuilder> implements com.google.ag.dh {
    PhotoLocationBuilder() {
        super(PhotoLocation.DEFAULT_INSTANCE);
    }
}
