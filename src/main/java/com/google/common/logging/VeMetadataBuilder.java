/*
 * Seeds the com.google.ag.bl superclass with VeMetadata.DEFAULT_INSTANCE; the constructor is
 * package-private.
 */
package com.google.common.logging;

public final class VeMetadataBuilder extends com.google.ag.bl<VeMetadata, VeMetadataBuilder> implements com.google.ag.dh {
    VeMetadataBuilder() {
        super(VeMetadata.DEFAULT_INSTANCE);
    }
}
