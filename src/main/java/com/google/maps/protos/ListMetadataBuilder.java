/*
 * Extends bl over ListMetadata and seeds it with ListMetadata.DEFAULT_INSTANCE on construction.
 */
package com.google.maps.protos;

public final class ListMetadataBuilder extends com.google.ag.bl<ListMetadata, ListMetadataBuilder> implements com.google.ag.dh {
    ListMetadataBuilder() {
        super(ListMetadata.DEFAULT_INSTANCE);
    }
}
