/*
 * Builder type for FeatureMetadata, seeded with FeatureMetadata.DEFAULT_INSTANCE; package-private
 * constructor.
 */
package com.google.maps.metadata;

public final class FeatureMetadataBuilder extends com.google.ag.bl<FeatureMetadata, FeatureMetadataBuilder> implements com.google.ag.dh {
    FeatureMetadataBuilder() {
        super(FeatureMetadata.DEFAULT_INSTANCE);
    }
}
