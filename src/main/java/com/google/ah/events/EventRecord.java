/*
 * Composes six of the other event messages (EventHeader, EventDetails, EventPayload, EventPair,
 * EventWrapper and EventNotice) with an EventMetadata and an int kind. As with its parts, the
 * runtime drives it through a(), which returns the default instance registered at class load, new
 * instances or EventRecordBuilder objects, a PARSER built once, or the memoized initialization
 * flag.
 */
package com.google.ah.events;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EventRecord extends bk<EventRecord, EventRecordBuilder>
        implements dh {
    public static final EventRecord DEFAULT_INSTANCE;
    private static volatile dp<EventRecord> PARSER;
    public EventHeader header;
    public EventDetails details;
    public EventPayload payload;
    public EventPair pair;
    public EventWrapper wrapper;
    public EventNotice notice;
    public EventMetadata metadata;
    /**
     * The initial 2 separates never-recorded from the 1 or 0 that case 1 stores, depending on
     * whether arg0 is null.
     */
    private byte memoizedIsInitialized = 2;
    public int kind;

    static {
        EventRecord item = new EventRecord();
        DEFAULT_INSTANCE = item;
        bk.ag_2.put(EventRecord.class, item);
    }

    private EventRecord() {
    }

    // The message runtime selects the operation by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        dp<EventRecord> parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new EventRecord();
            case 4:
                return new EventRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // Only the first callers take the lock; later calls see the volatile PARSER
                // already set and return it directly.
                if (parser == null) {
                    synchronized (EventRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
