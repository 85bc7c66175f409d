/*
 * Builder for EntryHeader, created only within the package, with EntryHeader.DEFAULT_INSTANCE
 * handed to the superclass.
 */
package com.google.proto.payloads.content.entries;

public final class EntryHeaderBuilder extends com.google.ag.bl<EntryHeader, EntryHeaderBuilder> implements com.google.ag.dh {
    EntryHeaderBuilder() {
        super(EntryHeader.DEFAULT_INSTANCE);
    }
}
