/*
 * Hands SuggestMetadata.DEFAULT_INSTANCE to bl; being package-private, it is created by code here
 * such as SuggestMetadata's case 4.
 */
package com.google.protos.maps.shared;

public final class SuggestMetadataBuilder extends com.google.ag.bl<SuggestMetadata, SuggestMetadataBuilder> implements com.google.ag.dh {
    SuggestMetadataBuilder() {
        super(SuggestMetadata.DEFAULT_INSTANCE);
    }
}
