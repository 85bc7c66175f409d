/*
 * Builds PhotoResponse values seeded with PhotoResponse.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.geodata.photo.proto.response;

public final class PhotoResponseBuilder extends com.google.ag.bl<PhotoResponse, PhotoResponseBuilder> implements com.google.ag.dh {
    PhotoResponseBuilder() {
        super(PhotoResponse.DEFAULT_INSTANCE);
    }
}
