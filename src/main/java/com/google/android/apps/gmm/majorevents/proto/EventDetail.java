/*
 * Describes one event detail as a raw int detailLevel plus a timeRange message, next to
 * bitField0_. The static initializer registers the single default instance in bk.ag_2 under
 * EventDetail.class. Like Event, it exposes all behavior through one dispatch method with the same
 * seven cases and lazily created parser.
 */
package com.google.android.apps.gmm.majorevents.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.fuel.RouteResponse;

public final class EventDetail extends bk<EventDetail, EventDetailBuilder> implements dh {
    
    public static final EventDetail defaultInstance;
    private static volatile dp<EventDetail> parser;
    
    public int bitField0_;
    /**
     * Kept as the raw number rather than a DetailLevel, so it may hold values forNumber maps to
     * null.
     */
    public int detailLevel;
    public RouteResponse timeRange;
    
    static  {
        defaultInstance = new EventDetail();
        bk.ag_2.put(EventDetail.class, defaultInstance);
    }
    
    private EventDetail() {
        super();
        return;
    }
    
    @Override protected final Object a(int encode, Object arg) {
        if(encode == 0) {
            throw new NullPointerException();
        }
        switch(encode-1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                // The array passes DetailLevel.getVerifier(), so detailLevel numbers are checked
                // against 0 to 3 by DetailLevelVerifier.
                return new du(EventDetail.defaultInstance, "", new Object[]{"", "", DetailLevel.getVerifier(), ""});
            }
            case 3: {
                return new EventDetail();
            }
            case 4: {
                return new EventDetailBuilder();
            }
            case 5: {
                return EventDetail.defaultInstance;
            }
            case 6: {
                // The parser is created once under the EventDetail.class lock, and later calls
                // return the cached volatile value without locking.
                dp<EventDetail> result = EventDetail.parser;
                if(result == null) {
                    synchronized(EventDetail.class) {
                        result = EventDetail.parser;
                        if(result == null) {
                            EventDetail.parser = new bm(EventDetail.defaultInstance);
                            result = EventDetail.parser;
                        }
                    }
                }
                return result;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
