/*
 * Builder for EntryGroup; its constructor passes EntryGroup.DEFAULT_INSTANCE to the superclass.
 */
package com.google.proto.payloads.content.entries;

public final class EntryGroupBuilder extends com.google.ag.bl<EntryGroup, EntryGroupBuilder> implements com.google.ag.dh {
    EntryGroupBuilder() {
        super(EntryGroup.DEFAULT_INSTANCE);
    }
}
