/*
 * Creates builders for PhotoMetadataResponse, seeding each one from
 * PhotoMetadataResponse.DEFAULT_INSTANCE through the superclass constructor.
 */
package com.google.serving.proto.photo;

public final class PhotoMetadataResponseBuilder extends com.google.ag.bl<PhotoMetadataResponse, PhotoMetadataResponseBuilder> implements com.google.ag.dh {
    PhotoMetadataResponseBuilder() {
        super(PhotoMetadataResponse.DEFAULT_INSTANCE);
    }
}
