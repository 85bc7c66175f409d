package com.google.config.schema;

/**
 * Passes EntryData.DEFAULT_INSTANCE to bl's constructor; made on EntryData request 5.
 */
public final class EntryDataBuilder extends com.google.ag.bl<EntryData, EntryDataBuilder> implements com.google.ag.dh {
    EntryDataBuilder() {
        super(EntryData.DEFAULT_INSTANCE);
    }
}
