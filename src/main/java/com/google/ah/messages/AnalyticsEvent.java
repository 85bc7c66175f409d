/*
 * Holds one message with five public fields and answers requests from its base class through
 * a(int, Object), which maps a request number to one of seven actions: read or store a cached
 * initialization byte, describe the fields, create an instance or builder, return the default
 * instance, or return a parser object created once. The static block passes DEFAULT_INSTANCE to
 * bk.ag_2.put with this class as the key when the class loads.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.RouteSegment2;

public final class AnalyticsEvent extends bo<AnalyticsEvent, AnalyticsEventBuilder> implements dh {
    private static volatile dp<AnalyticsEvent> PARSER;
	public static final AnalyticsEvent DEFAULT_INSTANCE = new AnalyticsEvent();
    /**
     * Starts at 2, a value that request 2 never writes, so 2 shows that no result has been stored
     * yet.
     */
    private byte memoizedIsInitialized;
    public RouteSegment2 metadata;
    public int eventCode;
    public String eventName;
    public CardActionProto context;
    public com.google.common.logging.m logContext;

    private AnalyticsEvent() {
        this.memoizedIsInitialized = (byte) 2;
        this.eventName = "";
    }

    // Answers the message operation requested by the runtime, selected by ordinal.
    @Override
    protected final Object a(int operation, Object argument) {
        int index = operation - 1;
        if (operation == 0) {
            // Request 0 has no action; throw null raises a NullPointerException.
            throw null;
        }
        switch (index) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Any non-null argument stores 1 and null stores 0; request 1 then returns the
                // stored byte.
                this.memoizedIsInitialized = argument != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new AnalyticsEvent();
            case 4:
                return new AnalyticsEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<AnalyticsEvent> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (AnalyticsEvent.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm newParser = new bm<>(DEFAULT_INSTANCE);
                        parser = newParser;
                        PARSER = newParser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(AnalyticsEvent.class, DEFAULT_INSTANCE);
    }
}
