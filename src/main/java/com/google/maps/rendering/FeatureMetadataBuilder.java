/*
 * FeatureMetadata's request 5 creates these; the constructor gives bl
 * FeatureMetadata.DEFAULT_INSTANCE to start from.
 */
package com.google.maps.rendering;

public final class FeatureMetadataBuilder extends com.google.ag.bl<FeatureMetadata, FeatureMetadataBuilder> implements com.google.ag.dh {
    FeatureMetadataBuilder() {
        super(FeatureMetadata.DEFAULT_INSTANCE);
    }
}
