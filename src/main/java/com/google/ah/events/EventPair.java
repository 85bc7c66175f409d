/*
 * Pairs two EventEnvelope references, first and second, with an int kind; EventRecord holds one in
 * its pair field. Its a() method answers the runtime's numbered requests with the default instance
 * registered at class load, new EventPair or EventPairBuilder objects, the shared PARSER, or the
 * initialization flag.
 */
package com.google.ah.events;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EventPair extends bk<EventPair, EventPairBuilder>
        implements dh {
    public static final EventPair DEFAULT_INSTANCE;
    private static volatile dp<EventPair> PARSER;
    public EventEnvelope first;
    public EventEnvelope second;
    /**
     * Holds 2 until case 1 of a() runs, then 1 if arg0 was non-null or 0 if it was null; case 0
     * returns whichever value is current.
     */
    private byte memoizedIsInitialized = 2;
    public int kind;

    static {
        EventPair item = new EventPair();
        DEFAULT_INSTANCE = item;
        bk.ag_2.put(EventPair.class, item);
    }

    private EventPair() {
    }

    // The message runtime selects the operation by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        dp<EventPair> parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new EventPair();
            case 4:
                return new EventPairBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (EventPair.class) {
                        parser = PARSER;
                        // Checked again inside the lock so that only the first thread to get there
                        // constructs the bm and publishes it through the volatile PARSER.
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
