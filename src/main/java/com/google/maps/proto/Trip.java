/*
 * Trip is a message type with nickname and description strings, flags and capacity ints, and
 * vehicle, schedule and driver sub-messages. Its dispatch method a returns, by code, a fresh Trip,
 * a TripBuilder, the default instance, a du descriptor of seven entries, or a parser built lazily
 * under a class lock.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Trip extends bk<Trip, TripBuilder> implements dh {

    public int flags;
    public TripDuration vehicle;
    public PlaceDetails2 schedule;
    public int capacity;
    public RequestOptions           driver;
    public String description;
    private static volatile dp<Trip> PARSER;
    public String nickname;
    /**
     * Set in the static block and recorded in bk.ag_2 keyed by Trip.class.
     */
    public static final Trip DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Trip();
        bk.ag_2.put(Trip.class, DEFAULT_INSTANCE);
    }

    private Trip() {
        // Both strings start empty so they are never null on a new Trip. flags and capacity are 0,
        // and the three sub-message fields are null.
        this.nickname = "";
        this.description = "";
    }

    @Override
    protected final Object a(int code, Object obj) {
        int i = code - 1;
        // throw null makes code 0 raise a NullPointerException; higher codes are lowered by one to
        // pick a case.
        if (code == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // du gets seven entries, one more than the six data fields besides flags.
                Object[] objArr = new Object[]{"", "", "", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Trip();
            case 4:
                return new TripBuilder();
            case 5:
                return Trip.DEFAULT_INSTANCE;
            case 6:
                // Reads Trip.PARSER outside and then inside the Trip.class lock, so that only one
                // bm is ever created and stored.
                Object obj3 = Trip.PARSER;
                if (obj3 == null) {
                    synchronized (Trip.class) {
                        obj3 = Trip.PARSER;
                        if (obj3 == null) {
                            obj3 = new bm(Trip.DEFAULT_INSTANCE);
                            Trip.PARSER = (dp<Trip>) obj3;
                        }
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
