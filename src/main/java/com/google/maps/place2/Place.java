/*
 * Message class holding an int count and a RouteOption origin, built around one default instance
 * that the static block creates and stores in bk.ag_2. Every other instance, builder, parser and
 * descriptor comes from the request method a, which also keeps a memo byte per instance.
 */
package com.google.maps.place2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.RouteOption;

public final class Place extends bk<Place, PlaceBuilder> implements dh {
    public static final Place DEFAULT_INSTANCE;
    private static volatile dp<Place> PARSER;
    public int count;
    public RouteOption origin;
    private byte memoizedIsInitialized;

    private Place() {
        this.memoizedIsInitialized = 2;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises a NullPointerException, so request 0 is rejected. Any request below 0
        // or above 7 lands in the default branch with UnsupportedOperationException.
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
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            }
            case 2: {
                Object[] objects = {"", ""};
                result = new du(Place.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                // Requests 4, 5 and 6 return a fresh Place, a fresh PlaceBuilder and the shared
                // default instance. Because the constructor is private, these branches and the
                // static block are the only places in this class that make instances.
                result = new Place();
                break;
            }
            case 4: {
                result = new PlaceBuilder();
                break;
            }
            case 5: {
                result = Place.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = Place.PARSER;
                if (result == null) {
                    synchronized (Place.class) {
                        result = Place.PARSER;
                        if (result == null) {
                            bm parser = new bm<>(Place.DEFAULT_INSTANCE);
                            result = parser;
                            Place.PARSER = parser;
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
        Place instance = new Place();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Place.class, instance);
    }
}
