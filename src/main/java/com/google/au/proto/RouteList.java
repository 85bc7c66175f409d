/*
 * Defines a message with a TripPlan location, a token string, a ce list of TransitRoute items and
 * int flags and index, which bk reaches through the dispatch method a. The static block registers
 * the shared default in bk.ag_2 under RouteList.class. RouteListBuilder and the lazily built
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
import com.google.maps.entity.TransitRoute;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

public final class RouteList extends bk<RouteList, RouteListBuilder> implements dh {
    public static final RouteList DEFAULT_INSTANCE;
    private static volatile dp<RouteList> PARSER;
    public TripPlan location;
    public String token;
    public ce<TransitRoute> items;
    public int flags;
    public int index;

    static {
        DEFAULT_INSTANCE = new RouteList();
        bk.ag_2.put(RouteList.class, RouteList.DEFAULT_INSTANCE);
    }

    private RouteList() {
        this.token = "";
        // items starts as the shared dt.b value rather than null, through an unchecked raw cast;
        // token starts as "".
        this.items = (ce<TransitRoute>) (ce) dt.b;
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
                // The descriptor array carries ContextFlags.verifier() and TransitRoute.class, the
                // element type of items, as its only non-string entries.
                return new du(
                        RouteList.DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", ContextFlags.verifier(), "", "", TransitRoute.class,
                });
            case 3:
                return new RouteList();
            case 4:
                return new RouteListBuilder();
            case 5:
                return RouteList.DEFAULT_INSTANCE;
            case 6: {
                // Lazily created parser, double-checked
                dp<RouteList> parser = RouteList.PARSER;
                if (parser == null) {
                    synchronized (RouteList.class) {
                        // Re-read under the lock, so a parser stored by a thread that got the lock
                        // first is kept instead of being replaced.
                        parser = RouteList.PARSER;
                        if (parser == null) {
                            parser = new bm<>(RouteList.DEFAULT_INSTANCE);
                            RouteList.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Reached for any shifted value outside 0 to 6, for example i of -1 or of 8.
                throw new UnsupportedOperationException();
        }
    }
}
