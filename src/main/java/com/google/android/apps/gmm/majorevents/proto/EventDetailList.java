/*
 * Holds a repeated list of EventDetail messages. The static initializer registers the single
 * default instance in bk.ag_2 under EventDetailList.class, and a(int, Object) serves the same
 * seven cases as the other message classes. EventDetailListBuilder starts from that default
 * instance.
 */
package com.google.android.apps.gmm.majorevents.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class EventDetailList extends bk<EventDetailList, EventDetailListBuilder> implements dh {
    
    public static final EventDetailList defaultInstance;
    private static volatile dp<EventDetailList> parser;
    
    /**
     * Every new instance starts with details pointing at the shared dt.b object, the same one
     * EventList.events starts with, cast to the element type.
     */
    public ce<EventDetail> details = (ce<EventDetail>) (ce) dt.b;
    
    static  {
        defaultInstance = new EventDetailList();
        bk.ag_2.put(EventDetailList.class, defaultInstance);
    }
    
    private EventDetailList() {
        super();
        return;
    }
    
    /**
     * Encode 0 throws NullPointerException and 8 or more throws UnsupportedOperationException.
     * Case 3 (encode 3) names EventDetail.class in the du array as the element type for details.
     */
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
                return new du(EventDetailList.defaultInstance, "", new Object[]{"", EventDetail.class});
            }
            case 3: {
                return new EventDetailList();
            }
            case 4: {
                return new EventDetailListBuilder();
            }
            case 5: {
                return EventDetailList.defaultInstance;
            }
            case 6: {
                // Double-checked creation: the volatile field is read once without the lock and
                // once inside it, so only one bm is ever stored.
                dp<EventDetailList> result = EventDetailList.parser;
                if(result == null) {
                    synchronized(EventDetailList.class) {
                        result = EventDetailList.parser;
                        if(result == null) {
                            EventDetailList.parser = new bm(EventDetailList.defaultInstance);
                            result = EventDetailList.parser;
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
