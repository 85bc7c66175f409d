/*
 * Builder for EntryItem; its constructor passes EntryItem.DEFAULT_INSTANCE to the superclass.
 */
package com.google.proto.payloads.content.entries;

public final class EntryItemBuilder extends com.google.ag.bl<EntryItem, EntryItemBuilder> implements com.google.ag.dh {
    EntryItemBuilder() {
        super(EntryItem.DEFAULT_INSTANCE);
    }
}
