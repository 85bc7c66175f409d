/*
 * Holds an origin TripPlan, an int of flags and two lists, one of Trip4 and one of ParkingHint
 * items. Leg3 embeds it through its itinerary field, and Trip4 in turn nests Step3 lists, so it
 * sits in the middle of a Journey, Leg3, Itinerary3, Trip4, Step3 chain. Its method a serves
 * requests by index: flag access, layout, fresh instances, builders, the default and a parser made
 * once.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.routing.summary.TripPlan;

public final class Itinerary3 extends bk<Itinerary3, ItineraryBuilder3> implements dh {
    private static volatile dp<Itinerary3> PARSER;
    public static final Itinerary3 DEFAULT_INSTANCE = new Itinerary3();
    public TripPlan origin;
    public int flags;
    /**
     * Starts at 2, a value that index 2 never writes. It stays 2 until a(2, obj) first stores 0 or
     * 1.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Both lists start as the same dt.b object, cast through raw ce to each element type. Every
     * new instance shares that object until the field is reassigned.
     */
    public ce<Trip4> trips = (ce<Trip4>) (ce) dt.b;
    public ce<ParkingHint> alternatives = (ce<ParkingHint>) (ce) dt.b;

    static {
        // This must run after DEFAULT_INSTANCE is built, which the text order of static
        // initializers guarantees. Otherwise null would be registered.
        bk.ag_2.put(Itinerary3.class, DEFAULT_INSTANCE);
    }

    private Itinerary3() {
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
                    // Trip4.class and ParkingHint.class in this array are the element types of
                    // trips and alternatives. If either list changes type, this array must change
                    // with it.
                    newMessageInfo =	     new du(DEFAULT_INSTANCE,"",new Object[]{"", "", "", Trip4.class, "", ParkingHint.class});
                    return newMessageInfo;
                case 3:
                    return new Itinerary3();
                case 4:
                    return new ItineraryBuilder3();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<Itinerary3> bmVar = PARSER;
                    if (bmVar == null) {
                        synchronized (Itinerary3.class) {
                            bmVar = PARSER;
                            // The second check, made under the class lock, keeps two threads that
                            // both saw null from each creating a bm.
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
