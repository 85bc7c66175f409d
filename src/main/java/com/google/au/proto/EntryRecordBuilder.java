/*
 * Builds EntryRecord messages, seeded with EntryRecord.DEFAULT_INSTANCE through a package-private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EntryRecordBuilder extends bl<EntryRecord, EntryRecordBuilder> implements dh {
    EntryRecordBuilder() {
        super(EntryRecord.DEFAULT_INSTANCE);
    }
}
