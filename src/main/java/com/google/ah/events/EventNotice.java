/*
 * Carries an int kind, a long timestamp and a message string that starts non-null; EventRecord
 * holds one in its notice field. Its a() dispatch supplies the registered DEFAULT_INSTANCE, fresh
 * instances, EventNoticeBuilder objects, a PARSER built once on demand and the memoized
 * initialization flag.
 */
package com.google.ah.events;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EventNotice extends bk<EventNotice, EventNoticeBuilder>
        implements dh {
    public static final EventNotice DEFAULT_INSTANCE;
    private static volatile dp<EventNotice> PARSER;
    public int kind;
    private byte memoizedIsInitialized = 2;
    public long timestamp;
    public String message = "";

    static {
        EventNotice item = new EventNotice();
        DEFAULT_INSTANCE = item;
        bk.ag_2.put(EventNotice.class, item);
    }

    private EventNotice() {
    }

    // The message runtime selects the operation by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        dp<EventNotice> parser;
        // Subtracting 1 makes the cases one-based: for example, methodToInvoke 4 selects case 3
        // and returns a new EventNotice, while values outside 1 to 7 throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new EventNotice();
            case 4:
                return new EventNoticeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // The unlocked read skips synchronization once PARSER is set; the re-read under
                // the class lock keeps racing threads from each creating a bm.
                if (parser == null) {
                    synchronized (EventNotice.class) {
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
