/*
 * Holds a title string, several int fields, and nested AmenityInfo, ReviewPhoto and PlaceName
 * messages, behind a default instance registered under its class at load time. The numbered
 * dispatch in a creates instances and DetailedLocationBuilder objects, returns the default, and
 * builds one shared parser on first demand. Its field table mixes strings with objects taken from
 * TipType, TripType and ReviewBadge.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.lodging.amenity.AmenityInfo;

public final class DetailedLocation extends bk<DetailedLocation, DetailedLocationBuilder> implements dh {
    private static volatile dp<DetailedLocation> PARSER;
    public static final DetailedLocation defaultInstance;
    public int flags;
    public String title;
    public AmenityInfo style;
    public int time;
    public int level;
    public int width;
    public int height;
    public ReviewPhoto extra;
    public PlaceName options;
    public int count;
    public int rank;

    static {
        defaultInstance = new DetailedLocation();
        ag_2.put(DetailedLocation.class, defaultInstance);
    }

    private DetailedLocation() {
        // Only title gets an explicit start value; the nested messages stay null and the ints stay
        // 0 until they are set.
        this.title = "";
    }

    // Performs the message operation selected by the given number.
    @Override
    protected final Object a(int operation, Object argument) {
        Object result = null;
        int index = operation - 1;
        if (operation == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                // Non-string entries sit between the strings: a verifier from TipType and value
                // maps from TripType and ReviewBadge, all handed with the default instance into
                // the du built below. Reordering this array changes what du receives at each
                // position.
                Object[] fieldInfo = {"", "", TipType.getVerifier(), "", "", "", "", "", "", "", TripType.internalGetValueMap(), "", ReviewBadge.internalGetValueMap(), ""};
                DetailedLocation detailedLocation = defaultInstance;
                result = new du(detailedLocation, "", fieldInfo);
                break;
            }
            case 3:
                result = new DetailedLocation();
                break;
            case 4:
                result = new DetailedLocationBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locks on the class so that only one thread can create and publish the
                    // parser.
                    synchronized (DetailedLocation.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(defaultInstance);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    /** The default instance under the other name that callers use. */
    public static final DetailedLocation DEFAULT_INSTANCE = defaultInstance;
}
