/*
 * Defines a message with a note string, a ce list of PlaceDetail entries, a TripPlan location and
 * int kind and flags, which bk reaches through the dispatch method a. The static block registers
 * the shared default in bk.ag_2 under PlaceList.class. PlaceListBuilder and the lazily built
 * parser both start from that default.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

public final class PlaceList extends bk<PlaceList, PlaceListBuilder> implements dh {
    public static final PlaceList DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser assigned inside the synchronized block is seen complete by threads
     * that read it unlocked.
     */
    private static volatile dp<PlaceList> PARSER;
    public String note;
    public ce<PlaceDetail> entries;
    public TripPlan location;
    public int kind;
    public int flags;

    static {
        DEFAULT_INSTANCE = new PlaceList();
        bk.ag_2.put(PlaceList.class, PlaceList.DEFAULT_INSTANCE);
    }

    private PlaceList() {
        this.note = "";
        // entries starts as the shared dt.b value rather than null, through an unchecked raw cast;
        // note starts as "".
        this.entries = (ce<PlaceDetail>) (ce) dt.b;
    }

    @Override
    protected final Object a(final int i, final Object object) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The descriptor array names PlaceDetail.class, the element type of entries, and
                // ContextFlags.verifier().
                return new du(
                        PlaceList.DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", PlaceDetail.class, "", ContextFlags.verifier(), "",
                });
            case 3:
                return new PlaceList();
            case 4:
                return new PlaceListBuilder();
            case 5:
                return PlaceList.DEFAULT_INSTANCE;
            case 6: {
                // Lazily created parser, double-checked
                dp<PlaceList> parser = PlaceList.PARSER;
                if (parser == null) {
                    synchronized (PlaceList.class) {
                        parser = PlaceList.PARSER;
                        if (parser == null) {
                            parser = new bm<>(PlaceList.DEFAULT_INSTANCE);
                            PlaceList.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Thrown for any i whose shifted value falls outside 0 to 6, for example i of 9.
                throw new UnsupportedOperationException();
        }
    }
}
