/*
 * Builder for EntryList; its constructor hands EntryList.DEFAULT_INSTANCE to the superclass.
 */
package com.google.proto.payloads.content.entries;

public final class EntryListBuilder extends com.google.ag.bl<EntryList, EntryListBuilder> implements com.google.ag.dh {
    EntryListBuilder() {
        super(EntryList.DEFAULT_INSTANCE);
    }
}
