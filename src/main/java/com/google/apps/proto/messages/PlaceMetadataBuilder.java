/*
 * Builder for PlaceMetadata, started from PlaceMetadata.DEFAULT_INSTANCE.
 */
package com.google.apps.proto.messages;

public final class PlaceMetadataBuilder extends com.google.ag.bl<PlaceMetadata, PlaceMetadataBuilder> implements com.google.ag.dh {
    PlaceMetadataBuilder() {
        super(PlaceMetadata.DEFAULT_INSTANCE);
    }
}
