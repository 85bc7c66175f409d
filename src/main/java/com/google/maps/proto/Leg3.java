/*
 * Describes one entry of Journey.legs. It holds a start TripPlan, int flags, a mode string, a fare
 * PlaceDetails and a nested Itinerary3 that leads down to Trip4 and Step3 lists. Its method a
 * handles indexed requests for the cached flag, layout, new instances and builders, the default
 * and a parser built once.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.routing2.PlaceDetails;

public final class Leg3 extends bk<Leg3, LegBuilder3> implements dh {
    private static volatile dp<Leg3> PARSER;
    public static final Leg3 DEFAULT_INSTANCE = new Leg3();
    public TripPlan start;
    public int flags;
    /**
     * Starts empty instead of null, so reading mode on a fresh or default Leg3 gives a string, not
     * null.
     */
    public String mode = "";
    public PlaceDetails fare;
    public Itinerary3 itinerary;
    /**
     * Holds 2 until a(2, obj) writes 1 for non-null obj or 0 for null. a(1, null) returns
     * whichever is current.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // Must follow the DEFAULT_INSTANCE initializer in the text. Static fields and blocks run
        // top to bottom, and this block needs the instance already built.
        bk.ag_2.put(Leg3.class, DEFAULT_INSTANCE);
    }

    private Leg3() {
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object a(int i, Object obj) {
        Object newMessageInfo;
            byte b = 0;
            if (i == 0) {
                throw null;
            }
            switch (i - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    if (obj != null) {
                        b = 1;
                    }
                    this.memoizedIsInitialized = b;
                    return null;
                case 2:
                    // Unlike Itinerary3 and Journey, this array carries no class objects or
                    // checks, only five strings.
                    newMessageInfo =	     new du(DEFAULT_INSTANCE,"",new Object[]{"", "", "", "", ""});
                    return newMessageInfo;
                case 3:
                    return new Leg3();
                case 4:
                    return new LegBuilder3();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<Leg3> bmVar = PARSER;
                    if (bmVar == null) {
                        // Locking on Leg3.class means parser creation cannot overlap between
                        // threads. The volatile field lets a later lock-free read see the finished
                        // bm.
                        synchronized (Leg3.class) {
                            bmVar = PARSER;
                            if (bmVar == null) {
                                PARSER = new bm<>(DEFAULT_INSTANCE);
								bmVar = PARSER;
                            }
                        }
                    }
                    return bmVar;
                default:
                    throw new UnsupportedOperationException();
            }
        }
}
