/*
 * PhotoDetails' request 5 creates this, and its constructor passes PhotoDetails.DEFAULT_INSTANCE
 * to bl.
 */
package com.google.maps.fuel;

public final class PhotoDetailsBuilder extends com.google.ag.bl<PhotoDetails, PhotoDetailsBuilder> implements com.google.ag.dh {
    PhotoDetailsBuilder() {
        super(PhotoDetails.DEFAULT_INSTANCE);
    }
}
