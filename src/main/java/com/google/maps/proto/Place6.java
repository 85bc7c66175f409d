/*
 * Place6 bundles a RoadResponse, two LatLngPoint2 values, a ParkingSpot, several ints and strings,
 * and a list of Config, and answers one-based operations through a(int, Object). Indexes 1 and 2
 * read and write the private initialized byte rather than returning constants. The static block
 * puts DEFAULT_INSTANCE into bk.ag_2, and PlaceBuilder5 and the parser are both built from it.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.EnumDescriptorHolder;

public final class Place6 extends bk<Place6, PlaceBuilder5> implements dh {
    public static final Place6 DEFAULT_INSTANCE;
    public RoadResponse location;
    public LatLngPoint2 origin;
    public int rank;
    public LatLngPoint2 destination;
    public int height;
    public ParkingSpot detail;
    public int width;
    public int radius;
    /**
     * Starts at 2, a value index 2 never writes, so 2 shows that index 2 has not yet run on this
     * instance.
     */
    private byte initialized = (byte)2;
    public String description;
    public String subtitle;
    public String note;
    public String label;
    public String category;
    public String title;
    public ce<Config> items;
    private static volatile dp<Place6> PARSER;

    private Place6() {
        this.description = "";
        this.subtitle = "";
        this.note = "";
        this.label = "";
        this.category = "";
        this.title = "";
        this.items = (ce<Config>) (ce) dt.b;
    }

    // Generated-message operations, selected by a one-based index.
    @Override
    protected final Object a(int method, Object object) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
        default: {
            throw new UnsupportedOperationException();
        }
        case 0: {
            // Returns the stored byte: 2 before index 2 runs, then 0 or 1.
            return this.initialized;
        }
        case 1: {
            // Any non-null argument stores 1 and null stores 0; for example a(2, null) followed by
            // a(1, null) returns 0.
            byte by = object == null ? (byte)0 : (byte)1;
            this.initialized = by;
            return null;
        }
        case 2: {
            // Config.class matches the element type of items, and the verifier comes from
            // EnumDescriptorHolder.
            Object[] arrobject = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", Config.class, "", EnumDescriptorHolder.getVerifier(), "", ""};
            return new du(DEFAULT_INSTANCE, "", arrobject);
        }
        case 3: {
            return new Place6();
        }
        case 4: {
            return new PlaceBuilder5();
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            Object parser = PARSER;
            if (parser == null) {
                synchronized (Place6.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bm2 = new bm<Place6>(DEFAULT_INSTANCE);
                        parser = bm2;
                        PARSER = bm2;
                    }
                }
            }
            return parser;
        }
        }
    }

    static {
        DEFAULT_INSTANCE = new Place6();
        bk.ag_2.put(Place6.class, DEFAULT_INSTANCE);
    }
}
