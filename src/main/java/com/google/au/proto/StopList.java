/*
 * Defines a message with a TripPlan location, a ce list of Entry records and int radius and flags,
 * which bk reaches through the dispatch method a. The static block registers the shared default in
 * bk.ag_2 under StopList.class. StopListBuilder and the lazily built parser both start from that
 * default.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.Entry;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

public final class StopList extends bk<StopList, StopListBuilder> implements dh {
    public static final StopList DEFAULT_INSTANCE;
    private static volatile dp<StopList> PARSER;
    public TripPlan location;
    public ce<Entry> records;
    public int radius;
    public int flags;

    static {
        DEFAULT_INSTANCE = new StopList();
        bk.ag_2.put(StopList.class, StopList.DEFAULT_INSTANCE);
    }

    private StopList() {
        // records starts as the shared dt.b value rather than null, through an unchecked raw cast.
        this.records = (ce<Entry>) (ce) dt.b;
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
                // The descriptor array names Entry.class, the element type of records, and
                // ContextFlags.verifier() as its only non-string entries.
                return new du(
                        StopList.DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", Entry.class, "", ContextFlags.verifier(),
                });
            case 3:
                return new StopList();
            case 4:
                return new StopListBuilder();
            case 5:
                return StopList.DEFAULT_INSTANCE;
            case 6: {
                // Lazily created parser, double-checked
                dp<StopList> parser = StopList.PARSER;
                if (parser == null) {
                    synchronized (StopList.class) {
                        parser = StopList.PARSER;
                        if (parser == null) {
                            parser = new bm<>(StopList.DEFAULT_INSTANCE);
                            StopList.PARSER = parser;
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
