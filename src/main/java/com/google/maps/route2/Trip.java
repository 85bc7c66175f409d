/*
 * Message class holding Step messages in first and last, an Envelope summary and an int tripId.
 * The static block creates the shared default instance and stores it in bk.ag_2 keyed by
 * Trip.class. Method a is the way to fresh instances, builders, the descriptor, the cached parser
 * and the per-instance memo byte.
 */
package com.google.maps.route2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.Envelope;

public final class Trip extends bk<Trip, TripBuilder> implements dh {
    public static final Trip DEFAULT_INSTANCE;
    private static volatile dp<Trip> PARSER;
    public Step first;
    public Step last;
    private byte memoizedIsInitialized;
    public Envelope summary;
    public int tripId;

    private Trip() {
        this.memoizedIsInitialized = 2;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch ((methodToInvoke - 1)) {
            case 0: {
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                // Only whether arg is null matters: any non-null object stores 1, null stores 0,
                // and the value returned is always null.
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            }
            case 2: {
                Object[] objects = {"", "", "", ""};
                result = new du(Trip.DEFAULT_INSTANCE, "", objects);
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
                result = Trip.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = Trip.PARSER;
                if (result == null) {
                    synchronized (Trip.class) {
                        result = Trip.PARSER;
                        if (result == null) {
                            // The parser is built from DEFAULT_INSTANCE and published through the
                            // volatile field only after construction, so threads reading it
                            // without the lock see a fully built object.
                            bm parser = new bm<>(Trip.DEFAULT_INSTANCE);
                            result = parser;
                            Trip.PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    static {
        Trip instance = new Trip();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Trip.class, instance);
    }
}
