/*
 * Holds a mode, a count, a GeoPoint origin and a list of SyncRequest2 steps, answering the runtime
 * through a() by request number. A new Trip starts with steps set to dt.b and origin null. Request
 * 3 returns a du whose array carries SyncRequest2.class and Mode's validator, which accepts
 * numbers 0 to 4; requests 4 and 5 make a new Trip or TripBuilder, 6 returns defaultInstance and 7
 * the shared parser.
 */
package com.google.android.apps.data.proto;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Trip
        extends com.google.ag.bk<Trip, TripBuilder> implements dh {

    private static volatile dp<Trip> parser;

    public static final Trip defaultInstance = new Trip();
    public int mode;
    public int count;
    public GeoPoint origin;
    public ce<SyncRequest2> steps;

    static {
        com.google.ag.bk.ag_2.put(Trip.class, defaultInstance);
    }

    private Trip() {
        // The raw ce cast lets dt.b be stored as ce<SyncRequest2>.
        this.steps = (ce<SyncRequest2>) (ce) dt.b;
    }

    // Answers the message runtime's requests, selected by a one-based index.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        int index = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (index) {
            case 0: {

                result = (byte) 1;
                break;

            }
            case 1: {

                break;

            }
            case 2: {

                Object[] objects = {"", "", "", SyncRequest2.class,
                        ""
                        , Mode.getValidator()};
                Trip instance = Trip.defaultInstance;
                result = new du(instance, "", objects);
                break;

            }
            case 3: {

                result = new Trip();
                break;

            }
            case 4: {

                result = new TripBuilder();
                break;

            }
            case 5: {

                result = Trip.defaultInstance;
                break;

            }
            case 6: {

                // Unlocked read of the volatile field; once a parser exists, callers return it
                // without locking.
                result = Trip.parser;
                if (result == null) {
                    synchronized (Trip.class) {
                        result = Trip.parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(Trip.defaultInstance);
                            result = newParser;
                            Trip.parser = newParser;
                        }
                    }
                }
                break;

            }
            default:
                // Reached by request numbers above 7 or below 0.
                throw new UnsupportedOperationException();
        }
        return result;
    }

}
