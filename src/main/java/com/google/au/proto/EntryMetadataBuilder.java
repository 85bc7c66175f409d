/*
 * Created only in-package, seeded with EntryMetadata.DEFAULT_INSTANCE through the superclass
 * constructor.
 */
package com.google.au.proto;

public final class EntryMetadataBuilder extends com.google.ag.bl<EntryMetadata, EntryMetadataBuilder> implements com.google.ag.dh {
    EntryMetadataBuilder() {
        super(EntryMetadata.DEFAULT_INSTANCE);
    }
}
