/*
 * Holds one departure record in public fields: four ints, two longs named as millisecond times,
 * and a GmmPlace. There is one shared, empty default instance, and the static block registers it
 * in ag_2 under Departure.class. The single method a dispatches on an operation number from 1 to
 * 7. It returns a constant flag byte, a du descriptor, a new instance, a DepartureBuilder, the
 * default instance, or a lazily created bm parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.fuel.GmmPlace;

public final class Departure extends bk<Departure, DepartureBuilder> implements dh {
    /**
     * Created while the class loads. DepartureBuilder and operation numbers 3, 6 and 7 of a all
     * reuse this object instead of making their own.
     */
    public static final Departure defaultInstance = new Departure();
    /**
     * Written at most once, inside the class lock in a. It is volatile so that a thread reading it
     * without the lock still sees a fully constructed bm.
     */
    private static volatile dp<Departure> parser;
    public int sequence;
    public int priority;
    public long startMillis;
    public long endMillis;
    public int count;
    public int index;
    public GmmPlace timestamp;

    static {
        ag_2.put(Departure.class, defaultInstance);
    }

    private Departure() {
    }

    @Override
    protected final Object a(int caseNumber, Object arg) {
        // zero is not a valid method id
        if (caseNumber == 0) {
            // throw null raises a NullPointerException, so caseNumber 0 never reaches the switch.
            throw null;
        }
        // The switch is shifted by one: caseNumber 1 selects case 0 and caseNumber 7 selects case
        // 6. Negative numbers and numbers above 7 reach default.
        switch (caseNumber - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // A new array and a new du are built on every call; nothing here is cached.
                Object[] objects = {"", "", "", "", "", "", ""};
                return new du(defaultInstance, "", objects);
            case 3:
                return new Departure();
            case 4:
                return new DepartureBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking. The second read inside synchronized stops two threads
                // that both saw null from each installing its own bm.
                dp<Departure> parser2 = parser;
                if (parser2 == null) {
                    synchronized (Departure.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new bm(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
