/*
 * Holds a count, a label and three nested values. Unlike the other classes here, it extends bo,
 * pairs with PlaceBuilder on bn, and keeps a per-instance byte in memoizedIsInitialized that cases
 * 0 and 1 of a() read and write. The remaining cases match the others: a du, new instances, the
 * default instance and a lazily cached parser.
 */
package com.google.ah.places;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.route2.Directions;
import com.google.proto.records.TimingRecord;

public final class Place extends bo<Place, PlaceBuilder> implements dh {
    public static final Place DEFAULT_INSTANCE = new Place();
    private static volatile dp<Place> PARSER;
    public int count;
    public String label;
    public TimingRecord address;
    public Coordinates location;
    public Directions category;
    /**
     * Holds one of three states: 2 until case 1 first runs, then 1 or 0 depending on whether that
     * call's arg was non-null.
     */
    private byte memoizedIsInitialized;

    private Place() {
        this.memoizedIsInitialized = (byte) 2;
        // Starts non-null, unlike the three object fields, which stay null until set.
        this.label = "";
    }

    // Runtime hook; 'which' is the 1-based index of the requested operation.
    @Override
    protected final Object a(int which, Object arg) {
        Object result;
        int operation = which - 1;
        if (which == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                result = this.memoizedIsInitialized;
                break;
            case 1:
                // For example, a(2, obj) with obj non-null stores 1, so a later a(1, null) returns
                // 1; a(2, null) instead stores 0.
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2:
                result = new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
                break;
            case 3:
                result = new Place();
                break;
            case 4:
                result = new PlaceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Place.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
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

    static {
        bk.ag_2.put(Place.class, DEFAULT_INSTANCE);
    }
}
