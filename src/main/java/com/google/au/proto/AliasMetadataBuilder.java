/*
 * Builder for AliasMetadata, seeded with AliasMetadata.DEFAULT_INSTANCE and created by
 * AliasMetadata's request 5.
 */
package com.google.au.proto;

public final class AliasMetadataBuilder extends com.google.ag.bl<AliasMetadata, AliasMetadataBuilder> implements com.google.ag.dh {
    AliasMetadataBuilder() {
        super(AliasMetadata.DEFAULT_INSTANCE);
    }
}
