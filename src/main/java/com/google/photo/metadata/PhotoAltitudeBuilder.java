/*
 * Builder that starts from PhotoAltitude.DEFAULT_INSTANCE; PhotoAltitude.a returns a new one for
 * code 5.
 */
package com.google.photo.metadata;

public final class PhotoAltitudeBuilder extends com.google.ag.bl<PhotoAltitude, PhotoAltitudeBuilder> implements com.google.ag.dh {
    PhotoAltitudeBuilder() {
        super(PhotoAltitude.DEFAULT_INSTANCE);
    }
}
