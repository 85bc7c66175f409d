/*
 * Holds a map from String keys to TransitSampleLog values in entries_, together with an active_
 * flag that starts true, an int version_ and an int flags_. Edits go through
 * TransitRouteMapBuilder, whose putEntry and removeEntry may replace entries_ with a new cz before
 * changing it. a(int, Object) dispatches on the code minus one like the other types here, and the
 * du for code 3 carries PayloadMapEntry.ENTRY_DEFINITION in its array.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitRouteMap extends bk<TransitRouteMap, TransitRouteMapBuilder> implements dh {
    public static final TransitRouteMap DEFAULT_INSTANCE;
    private static volatile dp<TransitRouteMap> PARSER;
    /**
     * Starts as the shared cz.a, so fresh instances, DEFAULT_INSTANCE included, share one map
     * object at first.
     */
    public cz<String, TransitSampleLog> entries_ = cz.a;
    /**
     * Unlike the other fields, defaults to true rather than the language default false.
     */
    public boolean active_ = true;
    public int version_;
    public int flags_;

    static {
        TransitRouteMap trm = new TransitRouteMap();
        DEFAULT_INSTANCE = trm;
        ag_2.put(TransitRouteMap.class, trm);
    }

    private TransitRouteMap() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int operation = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        } else {
            switch (operation) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", PayloadMapEntry.ENTRY_DEFINITION, "", ""});
                case 3:
                    return new TransitRouteMap();
                case 4:
                    return new TransitRouteMapBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // The shared parser is created lazily on first use.
                    Object parser = PARSER;
                    if (parser == null) {
                        synchronized (TransitRouteMap.class) {
                            parser = PARSER;
                            if (parser == null) {
                                com.google.ag.bm created = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                parser = created;
                                PARSER = created;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
