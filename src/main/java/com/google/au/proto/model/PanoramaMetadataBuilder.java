/*
 * Seeded with PanoramaMetadata.DEFAULT_INSTANCE; only this package, as in request 5, constructs
 * it.
 */
package com.google.au.proto.model;

public final class PanoramaMetadataBuilder extends com.google.ag.bl<PanoramaMetadata, PanoramaMetadataBuilder> implements com.google.ag.dh {
    PanoramaMetadataBuilder() {
        super(PanoramaMetadata.DEFAULT_INSTANCE);
    }
}
