/*
 * Builder for TraceEntry; its constructor passes TraceEntry.DEFAULT_INSTANCE to the superclass.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class TraceEntryBuilder
        extends com.google.ag.bl<TraceEntry, TraceEntryBuilder>
        implements dh {
    TraceEntryBuilder() {
        super(TraceEntry.DEFAULT_INSTANCE);
    }
}
