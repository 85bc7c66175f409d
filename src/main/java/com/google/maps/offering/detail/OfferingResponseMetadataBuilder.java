/*
 * Companion of OfferingResponseMetadata returned by request 5; its constructor passes
 * OfferingResponseMetadata.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.offering.detail;

public final class OfferingResponseMetadataBuilder extends com.google.ag.bl<OfferingResponseMetadata, OfferingResponseMetadataBuilder> implements com.google.ag.dh {
    OfferingResponseMetadataBuilder() {
        super(OfferingResponseMetadata.DEFAULT_INSTANCE);
    }
}
