/*
 * Message type with a bitField0 int, a repeated list of EventGroup values, an int kind with an
 * Object payload, and a cached initialization byte. Its du metadata array ends with the class
 * objects for EventGroup, ClearRequest and SyncRequest. Other cases mirror the sibling messages,
 * returning instances, an EventItemBuilder, DEFAULT_INSTANCE or a single shared parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class EventItem extends bk<EventItem, EventItemBuilder> implements dh {
    public int bitField0;
    public ce<EventGroup> entries = (ce<EventGroup>) (ce) dt.b;
    /**
     * kind starts at 0 and payload at null on every new instance, the default included.
     */
    public int kind = 0;
    public Object payload;
    private byte memoizedIsInitialized = (byte) 2;
    public static final EventItem DEFAULT_INSTANCE = new EventItem();
    private static volatile dp<EventItem> PARSER;

    private EventItem() {
    }

    // Runtime callback: the code selects which message operation to perform.
    @Override
    protected final Object a(int what, Object obj) {
        switch (what - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean z;
                if (obj != null) {
                    z = true;
                } else {
                    z = false;
                }
                this.memoizedIsInitialized = z ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Each call to case 2 builds a new du and a new array; nothing here is cached,
                // unlike the parser in case 6.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EventGroup.class, ClearRequest.class, SyncRequest.class});
            case 3:
                return new EventItem();
            case 4:
                return new EventItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<EventItem> _parser = PARSER;
                if (_parser == null) {
                    synchronized (EventItem.class) {
                        _parser = PARSER;
                        if (_parser == null) {
                            _parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = _parser;
                        }
                    }
                }
                return _parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(EventItem.class, DEFAULT_INSTANCE);
    }
}
