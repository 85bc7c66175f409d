/*
 * Event pairs a TimingRecord timestamp with an int code and keeps a private memoizedIsInitialized
 * byte that method a reads and writes. Construction sets that byte to 2. Request 1 returns it, and
 * request 2 stores 1 when its argument is non-null and 0 otherwise. The other requests return a du
 * over two entries, a new Event or EventBuilder, the shared DEFAULT_INSTANCE, or a parser created
 * once under a lock on Event.class.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.TimingRecord;

public final class Event extends bk<Event, EventBuilder> implements dh {
    public static final Event DEFAULT_INSTANCE;
    private static volatile dp<Event> PARSER;
    private byte memoizedIsInitialized;
    public TimingRecord timestamp;
    public int code;

    private Event() {
        // 2 is neither of the values case 1 stores, so request 1 returns 2 until request 2 has
        // been made on this object.
        memoizedIsInitialized = 2;
    }

    // Message operations requested by the runtime, selected by index.
    @Override
    protected final Object a(int i, Object arg) {
        Object result;
        int caseIndex = i - 1;
        if (i == 0) throw null;
        switch (caseIndex) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // For example, a(2, this) leaves the byte at 1 and a(2, null) leaves it at 0; both
                // calls return null.
                memoizedIsInitialized = arg != null ? (byte) 1 : 0;
                return null;
            case 2:
                {
                    Object[] os = {"", ""};
                    Event instance = DEFAULT_INSTANCE;
                    result = new du(instance, "", os);
                    break;
                }
            case 3:
                result = new Event();
                break;
            case 4:
                result = new EventBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Event.class) {
                        result = PARSER;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new Event();
        bk.ag_2.put(Event.class, DEFAULT_INSTANCE);
    }
}
