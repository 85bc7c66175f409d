/*
 * Holds a Request eventSource, an int eventType and an eventTime of type m, plus a per-instance
 * byte that dispatch cases 0 and 1 share. Case 1 stores 1 or 0 in that byte, depending on whether
 * its argument is null, and case 0 returns the stored byte. The other ids return a du from the
 * default instance, a new EventRecord or EventRecordBuilder, DEFAULT_INSTANCE, or the PARSER
 * value, which is cached on first use.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EventRecord extends bk<EventRecord, EventRecordBuilder> implements dh {
    private static volatile dp<EventRecord> PARSER;
    public static final EventRecord DEFAULT_INSTANCE;
    public Request eventSource;
    public int eventType;
    public com.google.common.logging.m eventTime;
    private byte memoizedIsInitialized;

    private EventRecord() {
        super();
        // The byte starts at 2, a value case 1 never writes, so case 0 returns 2 until case 1 has
        // run on this instance.
        memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new EventRecord();
        ag_2.put(EventRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(final int index, final Object newValue) {
        int objectsEqual = 0;
        // method id 0 is not valid
        if (index == 0) {
            throw null;
        }
        switch (index - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte b = (newValue != null) ? (byte) 1 : (byte) objectsEqual;
                // This writes instance state, so running case 1 on DEFAULT_INSTANCE changes what
                // later case 0 calls on it return.
                this.memoizedIsInitialized = b;
                return null;
            }
            case 2: {
                return new du(EventRecord.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new EventRecord();
            }
            case 4: {
                return new EventRecordBuilder();
            }
            case 5: {
                return EventRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<EventRecord> parser = EventRecord.PARSER;
                if (parser == null) {
                    synchronized (EventRecord.class) {
                        parser = EventRecord.PARSER;
                        if (parser == null) {
                            parser = (EventRecord.PARSER = new bm(EventRecord.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
