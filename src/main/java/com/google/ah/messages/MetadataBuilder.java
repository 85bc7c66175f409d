/*
 * Builder for Metadata, constructed from Metadata's shared default instance.
 */
package com.google.ah.messages;

public final class MetadataBuilder extends com.google.ag.bl<Metadata, MetadataBuilder> implements com.google.ag.dh {
    MetadataBuilder() {
        super(Metadata.DEFAULT_INSTANCE);
    }
}
