/*
 * Message type holding a bitField0 int, a repeated list of EventItem values and a cached
 * initialization byte. The a method passes EventItem.class to du alongside the default instance,
 * stores 1 or 0 on what 2 according to whether obj is null, returns the stored byte on what 1, and
 * hands out fresh instances, builders or a single lazily built parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class EventBatch extends bk<EventBatch, EventBatchBuilder> implements dh {
    public int bitField0;
    /**
     * Each new instance begins with the static dt.b value; the double cast through raw ce lets it
     * be assigned as ce<EventItem>, an unchecked conversion.
     */
    public ce<EventItem> events = (ce<EventItem>) (ce) dt.b;
    public static final EventBatch DEFAULT_INSTANCE = new EventBatch();
    private byte memoizedIsInitialized = (byte) 2;
    private static volatile dp<EventBatch> PARSER;

    private EventBatch() {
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
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", EventItem.class});
            case 3:
                return new EventBatch();
            case 4:
                return new EventBatchBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<EventBatch> _parser = PARSER;
                if (_parser == null) {
                    synchronized (EventBatch.class) {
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
        // Runs after the static field initializers above it, so DEFAULT_INSTANCE is already
        // constructed when it is stored.
        bk.ag_2.put(EventBatch.class, DEFAULT_INSTANCE);
    }
}
