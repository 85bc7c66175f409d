/*
 * Event is a message type holding four strings, a millisecond timestamp, an int flags field and a
 * TripDuration venue. Its code-driven method a supplies new instances, EventBuilder objects, the
 * default instance, a du with five table entries, and a parser that is built once.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Event extends bk<Event, EventBuilder> implements dh {

    public int          flags;
    public long timestampMillis;
    public TripDuration venue;
    public String details;
    private static volatile dp<Event> PARSER;
    public String title;
    public String imageUrl;
    public String identifier;
    /**
     * Made in the static block and stored in bk.ag_2 under Event.class before any builder can use
     * it.
     */
    public static final Event DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Event();
        bk.ag_2.put(Event.class, DEFAULT_INSTANCE);
    }

    private Event() {
        // All four string fields start empty rather than null. timestampMillis and flags keep
        // Java's default of 0, and venue stays null.
        this.title = "";
        this.details = "";
        this.imageUrl = "";
        this.identifier = "";
    }

    @Override
    protected final Object a(int code, Object obj) {
        int i = code - 1;
        // code is one-based: code 0 throws a NullPointerException via throw null, and code 1
        // becomes case 0.
        if (code == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Five entries are passed to du together with the default instance.
                Object[] objArr = new Object[]{"", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Event();
            case 4:
                return new EventBuilder();
            case 5:
                return Event.DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once. The second read, under the Event.class lock,
                // stops a thread that lost the race from replacing a bm that another thread
                // already stored.
                Object obj3 = PARSER;
                if (obj3 == null) {
                    synchronized (Event.class) {
                        obj3 = PARSER;
                        if (obj3 == null) {
                            obj3 = new bm(Event.DEFAULT_INSTANCE);
                            PARSER = (dp<Event>) obj3;
                        }
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
