/*
 * Passes RegionMetadata.DEFAULT_INSTANCE to its superclass, and only this package can construct
 * it.
 */
package com.google.maps.gmm.proto3;

public final class RegionMetadataBuilder extends com.google.ag.bl<RegionMetadata, RegionMetadataBuilder> implements com.google.ag.dh {
    RegionMetadataBuilder() {
        super(RegionMetadata.DEFAULT_INSTANCE);
    }
}
