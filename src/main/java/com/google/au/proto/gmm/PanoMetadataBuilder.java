/*
 * Hands PanoMetadata.DEFAULT_INSTANCE to the bl superclass constructor. Request 5 of
 * PanoMetadata's a method creates these.
 */
package com.google.au.proto.gmm;

public final class PanoMetadataBuilder extends com.google.ag.bl<PanoMetadata, PanoMetadataBuilder> implements com.google.ag.dh {
    PanoMetadataBuilder() {
        super(PanoMetadata.DEFAULT_INSTANCE);
    }
}
