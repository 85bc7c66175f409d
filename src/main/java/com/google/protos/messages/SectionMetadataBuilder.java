/*
 * Builder for SectionMetadata; its constructor hands SectionMetadata.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.protos.messages;

public final class SectionMetadataBuilder extends com.google.ag.bl<SectionMetadata, SectionMetadataBuilder> implements com.google.ag.dh {
    SectionMetadataBuilder() {
        super(SectionMetadata.DEFAULT_INSTANCE);
    }
}
