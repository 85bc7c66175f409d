/*
 * An event message holding a PlaceDetails2 detail, a level that defaults to 1, a label, a version
 * and a time. Its a method answers numbered requests with the initialization byte, a du
 * description, new instances or builders, the shared default instance, or a parser made on first
 * use. The description passes the PlaceEventLevel verifier for the level field. The class stores
 * its default instance in bk.ag_2 when loaded.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceEvent extends bk<PlaceEvent, PlaceEventBuilder> implements dh {
    private static volatile dp<PlaceEvent> parser;
    public static final PlaceEvent defaultInstance = new PlaceEvent();
    /**
     * Starts at 2. Id 2 of a replaces it with 1 for a non-null arg or 0 for a null one.
     */
    private byte memoizedIsInitialized = 2;

    public PlaceDetails2 detail;
    /**
     * Defaults to 1 rather than 0, so a fresh event already carries level 1.
     */
    public int level = 1;
    public String label = "";

    public int version;

    public long time;

    static {
        // Runs after defaultInstance is set, since static initializers execute in source order.
        bk.ag_2.put(PlaceEvent.class, defaultInstance);
    }

    private PlaceEvent() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // method ids start at 1
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                break;
            case 2:
                result = new du(defaultInstance, "", new Object[]{"", "", PlaceEventLevel.getVerifier(), "", "", ""});
                break;
            case 3:
                result = new PlaceEvent();
                break;
            case 4:
                result = new PlaceEventBuilder();
                break;
            case 5:
                return defaultInstance;
            case 6:
                // Creates the bm parser once using double-checked locking on the volatile field.
                // Threads that race on first use all get the same object.
                dp<PlaceEvent> tmp = parser;
                result = tmp;
                if (tmp == null) {
                    synchronized (PlaceEvent.class) {
                        tmp = parser;
                        result = tmp;
                        if (tmp == null) {
                            PlaceEvent placeEvent = defaultInstance;
                            bm newParser = new bm<>(placeEvent);
                            parser = newParser;
                            result = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
