/*
 * Starts an Entry builder from Entry.DEFAULT_INSTANCE; the constructor is package-private.
 */
package com.google.proto.records.data;

public final class EntryBuilder extends com.google.ag.bl<Entry, EntryBuilder> implements com.google.ag.dh {
    EntryBuilder() {
        super(Entry.DEFAULT_INSTANCE);
    }
}
