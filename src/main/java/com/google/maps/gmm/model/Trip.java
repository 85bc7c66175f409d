/*
 * Holds an int revision, a PhotoSwipe origin, a Range destination and a stops field of type
 * ce<Waypoint>, with everything else handled by the operation switch in a. DEFAULT_INSTANCE is
 * assigned in its field initializer. That initializer runs before the static block stores the
 * default in bk.ag_2 under Trip.class, so the store sees a built instance.
 */
package com.google.maps.gmm.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Trip extends bk<Trip, TripBuilder> implements dh {
    private static volatile dp<Trip> PARSER;
    public static final Trip DEFAULT_INSTANCE = new Trip();
    public int revision;
    public PhotoSwipe origin;
    public Range destination;
    public ce<Waypoint> stops;

    private Trip() {
        // Only stops is set, to the shared dt.b reference; origin and destination start null.
        this.stops = (ce<Waypoint>) (ce) dt.b;
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser, by operation index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object o2 = null;
        switch (n - 1) {
            case 0: {
                o2 = (byte) 1;
                break;
            }
            case 1: {
                o2 = null;
                break;
            }
            case 2: {
                // Waypoint.class is the only class named in the array passed to du.
                o2 = new du(Trip.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", Waypoint.class });
                break;
            }
            case 3: {
                o2 = new Trip();
                break;
            }
            case 4: {
                o2 = new TripBuilder();
                break;
            }
            case 5: {
                o2 = Trip.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Double-checked locking on Trip.class; because PARSER is volatile, callers after
                // the first skip the lock.
                if ((o2 = Trip.PARSER) == null) {
                    synchronized (Trip.class) {
                        if ((o2 = Trip.PARSER) == null) {
                            Trip.PARSER = new bm<Trip>(Trip.DEFAULT_INSTANCE);
                            o2 = Trip.PARSER;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return o2;
    }

    static {
        bk.ag_2.put(Trip.class, Trip.DEFAULT_INSTANCE);
    }
}
