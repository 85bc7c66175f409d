/*
 * Holds a GeoPoint config, a list of Dimensions items and a version number. The constructor gives
 * every new instance, the default included, the object found in dt.b as its items list. Its a(...)
 * method answers operations 1 to 7 as the other message classes do, and the du for operation 3
 * also receives Dimensions.class, the element type of items.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class FrameList
        extends com.google.ag.bk<FrameList, FrameListBuilder>
        implements dh {
    public static final FrameList DEFAULT_INSTANCE = new FrameList();
    private static volatile dp<FrameList> PARSER;

    static {
        ag_2.put(FrameList.class, DEFAULT_INSTANCE);
    }

    public GeoPoint config;
    public ce<Dimensions> items;
    public int version;

    private FrameList() {
        // Casting through the raw ce type lets dt.b be assigned to ce<Dimensions> as an unchecked
        // conversion, whatever type argument it was declared with.
        this.items = (ce<Dimensions>) (ce) dt.b;
    }

    // Message operations are numbered from 1; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        // 0 yields a NullPointerException rather than reaching the shifted switch.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "", "",
                                "", Dimensions.class,
                        });
            case 3:
                return new FrameList();
            case 4:
                return new FrameListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<FrameList> response = PARSER;
                if (response == null) {
                    synchronized (FrameList.class) {
                        response = PARSER;
                        if (response == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            response = parser;
                        }
                    }
                }
                return response;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
