/*
 * Package-private com.google.ag.bl subclass for PhotoMetadata, started from
 * PhotoMetadata.DEFAULT_INSTANCE.
 */
package com.google.photo.metadata;

public final class PhotoMetadataBuilder extends com.google.ag.bl<PhotoMetadata, PhotoMetadataBuilder> implements com.google.ag.dh {
    PhotoMetadataBuilder() {
        super(PhotoMetadata.DEFAULT_INSTANCE);
    }
}
