/*
 * Describes an event through public fields: a timestamp in milliseconds, a title and bitField0_.
 * The static initializer creates the single default instance and registers it in bk.ag_2 under
 * Event.class. The private constructor starts title as an empty string rather than null. Every
 * other behavior goes through a(int, Object).
 */
package com.google.android.apps.gmm.majorevents.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Event extends bk<Event, EventBuilder> implements dh {
    
    public static final Event defaultInstance;
    private static volatile dp<Event> parser;
    
    public int bitField0_;
    public long timestampMillis;
    public String title;
    
    static  {
        defaultInstance = new Event();
        bk.ag_2.put(Event.class, defaultInstance);
    }
    
    private Event() {
        super();
        this.title = "";
    }
    
    /**
     * Dispatches on encode minus one: 0 gives byte 1, 1 gives null, 2 a du over the default
     * instance, 3 a new Event, 4 a new EventBuilder, 5 the default instance, 6 the parser. Encode
     * 0 throws NullPointerException and 8 or more throws UnsupportedOperationException.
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
                return new du(Event.defaultInstance, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new Event();
            }
            case 4: {
                return new EventBuilder();
            }
            case 5: {
                return Event.defaultInstance;
            }
            case 6: {
                // The volatile read skips the lock once the parser exists, and the second read
                // inside the lock keeps two racing threads from each creating one.
                dp<Event> result = Event.parser;
                if(result == null) {
                    synchronized(Event.class) {
                        result = Event.parser;
                        if(result == null) {
                            Event.parser = new bm(Event.defaultInstance);
                            result = Event.parser;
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
