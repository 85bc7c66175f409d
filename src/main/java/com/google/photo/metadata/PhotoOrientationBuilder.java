/*
 * Package-private com.google.ag.bl subclass for PhotoOrientation, started from
 * PhotoOrientation.DEFAULT_INSTANCE.
 */
package com.google.photo.metadata;

public final class PhotoOrientationBuilder extends com.google.ag.bl<PhotoOrientation, PhotoOrientationBuilder> implements com.google.ag.dh {
    PhotoOrientationBuilder() {
        super(PhotoOrientation.DEFAULT_INSTANCE);
    }
}
