/*
 * A package-private builder constructor passes OfferingMetadata.DEFAULT_INSTANCE to its
 * superclass, which first initializes OfferingMetadata if needed.
 */
package com.google.maps.offering.detail.proto;

public final class OfferingMetadataBuilder extends com.google.ag.bl<OfferingMetadata, OfferingMetadataBuilder> implements com.google.ag.dh {
    OfferingMetadataBuilder() {
        super(OfferingMetadata.DEFAULT_INSTANCE);
    }
}
