/*
 * Holds one route's description: strings headsign, routeId and routeName, an int stopCount_ and
 * flags_, lists of TransitSnapshot in routeStops and TransitAlert in alerts, and a bz in tags_.
 * The lists start as the shared dt.b, and tags_ gets bs.b in the constructor. Like
 * TransitDepartures it keeps a memoized byte: a(1, x) reports it and a(2, arg) sets it to 1 or 0
 * depending on whether arg is null. The du for code 3 names TransitSnapshot.class and
 * TransitAlert.class in its array.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TransitRouteInfo extends bk<TransitRouteInfo, TransitRouteInfoBuilder> implements dh {
    private static volatile dp<TransitRouteInfo> PARSER;
    public static final TransitRouteInfo DEFAULT_INSTANCE;
    /**
     * 2 is the unset marker; operation 1 only ever writes 1 or 0, so a fresh object reports 2 from
     * a(1, x).
     */
    private byte memoizedIsInitialized = 2;
    public int flags_;
    public String headsign = "";
    public ce<TransitSnapshot> routeStops = (ce<TransitSnapshot>) (ce) dt.b;
    public String routeId = "";
    public int stopCount_;
    public ce<TransitAlert> alerts = (ce<TransitAlert>) (ce) dt.b;
    public String routeName = "";
    public bz tags_;

    static {
        TransitRouteInfo tri = new TransitRouteInfo();
        DEFAULT_INSTANCE = tri;
        ag_2.put(TransitRouteInfo.class, tri);
    }

    private TransitRouteInfo() {
        // tags_ is declared without an initializer, so this assignment is what keeps it from being
        // null on every new instance, DEFAULT_INSTANCE included.
        bs emptyTags = bs.b;
        this.tags_ = emptyTags;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int operation = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        } else if (operation != 0) {
            if (operation == 1) {
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                return null;
            } else if (operation == 2) {
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", TransitSnapshot.class, "", TransitAlert.class, "", "", ""});
            } else {
                if (operation == 3) {
                    return new TransitRouteInfo();
                }
                if (operation == 4) {
                    return new TransitRouteInfoBuilder();
                }
                if (operation == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (operation == 6) {
                    // The shared parser is created lazily on first use.
                    Object parser = PARSER;
                    if (parser == null) {
                        synchronized (TransitRouteInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                com.google.ag.bm created = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                parser = created;
                                PARSER = created;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
        } else {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
    }
}
