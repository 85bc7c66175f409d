/*
 * Holds a repeated list of Event messages in events. The static initializer creates and registers
 * the single default instance in bk.ag_2 under EventList.class. a(int, Object) answers the same
 * seven cases as Event: a flag byte, null, a du, a new list, a builder, the default instance and
 * the lazily made parser.
 */
package com.google.android.apps.gmm.majorevents.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class EventList extends bk<EventList, EventListBuilder> implements dh {
    
    public static final EventList defaultInstance;
    private static volatile dp<EventList> parser;
    
    /**
     * Starts as the shared dt.b object, also used by EventDetailList, cast to a list of Event.
     */
    public ce<Event> events = (ce<Event>) (ce) dt.b;
    
    static  {
        defaultInstance = new EventList();
        bk.ag_2.put(EventList.class, defaultInstance);
    }
    
    private EventList() {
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
                // The array names Event.class, tying events to the Event message type.
                return new du(EventList.defaultInstance, "", new Object[]{"", Event.class});
            }
            case 3: {
                return new EventList();
            }
            case 4: {
                return new EventListBuilder();
            }
            case 5: {
                return EventList.defaultInstance;
            }
            case 6: {
                // The second read inside the lock means a thread that lost the race returns the
                // parser the winner stored.
                dp<EventList> result = EventList.parser;
                if(result == null) {
                    synchronized(EventList.class) {
                        result = EventList.parser;
                        if(result == null) {
                            EventList.parser = new bm(EventList.defaultInstance);
                            result = EventList.parser;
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
