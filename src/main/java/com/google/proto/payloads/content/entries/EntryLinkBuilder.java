/*
 * Builder for EntryLink, with EntryLink.DEFAULT_INSTANCE passed to its superclass constructor.
 */
package com.google.proto.payloads.content.entries;

public final class EntryLinkBuilder extends com.google.ag.bl<EntryLink, EntryLinkBuilder> implements com.google.ag.dh {
    EntryLinkBuilder() {
        super(EntryLink.DEFAULT_INSTANCE);
    }
}
