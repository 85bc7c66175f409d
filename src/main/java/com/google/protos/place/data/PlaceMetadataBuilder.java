/*
 * Builds PlaceMetadata values; the package-private constructor starts from
 * PlaceMetadata.DEFAULT_INSTANCE.
 */
package com.google.protos.place.data;

public final class PlaceMetadataBuilder extends com.google.ag.bl<PlaceMetadata, PlaceMetadataBuilder> implements com.google.ag.dh {
    PlaceMetadataBuilder() {
        super(PlaceMetadata.DEFAULT_INSTANCE);
    }
}
