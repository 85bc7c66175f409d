/*
 * Defines a message type holding 21 int fields, counter1 through counter21, which are all zero on
 * construction because the constructor sets none. Method a serves the numbered requests, and its
 * descriptor case builds a du over an array with as many entries as there are counter fields. A
 * default instance is created and registered in bk.ag_2 at class load.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EventDetails extends bk<EventDetails, EventDetailsBuilder> implements dh {
    private EventDetails() {
    }
    @Override protected final Object a(int method, Object argument) {
        if (method == 0) {
            throw null;
        }
        switch (method-1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new du(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", ""});
            case 3: return new EventDetails();
            case 4: return new EventDetailsBuilder();
            case 5: return defaultInstance;
            case 6: {
                // This uses double-checked locking. The unsynchronized read of the volatile field
                // skips the lock once a parser exists, and the re-read under the class lock stops
                // two racing threads from each storing a different bm.
                dp<EventDetails> result = parser;
                if (result == null) {
                    synchronized (com.google.android.libraries.social.sendkit.proto.EventDetails.class) {
                        result = parser;
                        if (result == null) {
                            result = new bm<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            }
        }
        throw new UnsupportedOperationException();
    }
    public int counter1;
    public int counter2;
    public int counter3;
    public int counter4;
    public int counter5;
    public int counter6;
    public int counter7;
    public int counter8;
    public int counter9;
    public int counter10;
    public int counter11;
    public int counter12;
    public int counter13;
    public int counter14;
    public int counter15;
    public int counter16;
    public int counter17;
    public int counter18;
    public int counter19;
    public int counter20;
    public int counter21;
    public static final EventDetails defaultInstance;
    static {
        EventDetails instance = new EventDetails();
        defaultInstance = instance;
        bk.ag_2.put(EventDetails.class, instance);
    }
    private static volatile dp<EventDetails> parser;
}
