/*
 * Groups an int version with an EventHeader and an EventMetadata reference; EventDetails,
 * EventPair, EventPayload and EventWrapper each hold it as a field. Like the other messages here,
 * its a() method serves the runtime the registered DEFAULT_INSTANCE, new instances,
 * EventEnvelopeBuilder objects, a shared PARSER and the initialization flag.
 */
package com.google.ah.events;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EventEnvelope
        extends bk<EventEnvelope, EventEnvelopeBuilder>
        implements dh {
    public static final EventEnvelope DEFAULT_INSTANCE;
    private static volatile dp<EventEnvelope> PARSER;
    /**
     * The value 2 means unset, since case 1 only stores 1 (non-null arg0) or 0.
     */
    private byte memoizedIsInitialized = 2;
    public int version;
    public EventHeader header;
    public EventMetadata metadata;

    static {
        EventEnvelope item = new EventEnvelope();
        DEFAULT_INSTANCE = item;
        bk.ag_2.put(EventEnvelope.class, item);
    }

    private EventEnvelope() {
    }

    // The message runtime selects the operation by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        dp<EventEnvelope> parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new EventEnvelope();
            case 4:
                return new EventEnvelopeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // Double-checked locking: the second read inside the lock stops two racing threads
                // from each building a bm, and the volatile field publishes the finished reference
                // to other threads.
                if (parser == null) {
                    synchronized (EventEnvelope.class) {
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
