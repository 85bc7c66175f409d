/*
 * Defines a message with a TripPlan location, a ce list of SearchResult2 results and int score and
 * flags, which bk reaches through the dispatch method a. The static block registers the shared
 * default in bk.ag_2 under TransitList.class. TransitListBuilder and the lazily built parser both
 * start from that default.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

public final class TransitList extends bk<TransitList, TransitListBuilder> implements dh {
    public static final TransitList DEFAULT_INSTANCE;
    /**
     * Volatile, so the parser published in the locked section is seen fully built by threads
     * reading it without the lock.
     */
    private static volatile dp<TransitList> PARSER;
    public TripPlan location;
    public ce<SearchResult2> results;
    public int score;
    public int flags;

    static {
        DEFAULT_INSTANCE = new TransitList();
        bk.ag_2.put(TransitList.class, TransitList.DEFAULT_INSTANCE);
    }

    private TransitList() {
        // results starts as the shared dt.b value rather than null, through an unchecked raw cast.
        this.results = (ce<SearchResult2>) (ce) dt.b;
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
                // The descriptor array names SearchResult2.class, the element type of results, and
                // ContextFlags.verifier().
                return new du(
                        TransitList.DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", SearchResult2.class, "", ContextFlags.verifier(),
                });
            case 3:
                return new TransitList();
            case 4:
                return new TransitListBuilder();
            case 5:
                return TransitList.DEFAULT_INSTANCE;
            case 6: {
                // Lazily created parser, double-checked
                dp<TransitList> parser = TransitList.PARSER;
                if (parser == null) {
                    synchronized (TransitList.class) {
                        parser = TransitList.PARSER;
                        if (parser == null) {
                            parser = new bm<>(TransitList.DEFAULT_INSTANCE);
                            TransitList.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
