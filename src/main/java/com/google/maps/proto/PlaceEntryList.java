/*
 * Message wrapping one repeated list of LatLng2 elements, answering the runtime through a(). Its
 * request 3 table names LatLng2.class next to one string. New instances, including the registered
 * default, start with items set to dt.b.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PlaceEntryList extends bk<PlaceEntryList, PlaceEntryListBuilder> implements dh {
    private static volatile dp<PlaceEntryList> PARSER;

    public static final PlaceEntryList DEFAULT_INSTANCE;

    public ce<LatLng2> items;

    /**
     * The unchecked cast through the raw ce type only changes the compile-time type of dt.b.
     */
    private PlaceEntryList() {
        // Starts from the shared empty list.
        this.items = (ce<LatLng2>) (ce) dt.b;
    }

    // Answers the message runtime's numbered requests; 0 is not a valid request.
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", LatLng2.class});
            case 3:
                return new PlaceEntryList();
            case 4:
                return new PlaceEntryListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PlaceEntryList> parser = PARSER;
                // Once PARSER is set, this path takes no lock; the volatile read makes a parser
                // built by another thread fully visible.
                if (parser == null) {
                    synchronized (PlaceEntryList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PlaceEntryList placeEntryList = new PlaceEntryList();
        DEFAULT_INSTANCE = placeEntryList;
        // Registration runs in the static initializer, so it completes before any other thread can
        // see DEFAULT_INSTANCE.
        bk.ag_2.put(PlaceEntryList.class, placeEntryList);
    }
}
