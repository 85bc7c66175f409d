/*
 * Event2 is a message carrying an active_ flag, a bitField0_ int, a CoordinatePair endTime, an
 * OriginalLocation startTime, an eventType_ int and a title_ string. A single DEFAULT_INSTANCE is
 * created and registered in bk.ag_2 at class load. The hook a serves the initialized byte, a du,
 * new instances, EventBuilder2 builders and a lazily cached parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.OriginalLocation;

public final class Event2 extends bk<Event2, EventBuilder2> implements dh {
    public static final Event2 DEFAULT_INSTANCE;
    private static volatile dp<Event2> parser;
    public boolean active_;
    public int bitField0_;
    public CoordinatePair endTime;
    public OriginalLocation startTime;
    public int eventType_;
    /**
     * Starts as an empty string rather than null, in each new instance and so also in
     * DEFAULT_INSTANCE.
     */
    public String title_ = "";
    private byte initialized = 2;

    static {
        Event2 defaultInstance = new Event2();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Event2.class, defaultInstance);
    }

    private Event2() {
    }

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(int method, Object arg) {
        dp<Event2> parser2;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
                // Any non-null arg stores 1 and null stores 0, so after a(2, null) the hook's case
                // 0 returns 0 instead of the starting 2.
                byte initializedBoolean = arg != null ? (byte) 1 : 0;
                this.initialized = initializedBoolean;
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                Event2 defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", objects);
            case 3:
                return new Event2();
            case 4:
                return new EventBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path: once parser has been published through the volatile field, later
                // calls return it without locking.
                dp<Event2> parser3 = parser;
                if (parser3 != null) {
                    return parser3;
                }
                synchronized (Event2.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new bm<>(DEFAULT_INSTANCE);
                        parser = parser2;
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
