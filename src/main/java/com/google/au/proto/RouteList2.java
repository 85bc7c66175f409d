/*
 * Message holding an int count and a list of PlaceInfo3 entries, built on bk. Every instance
 * starts with entries pointing at the shared dt.b list, so the field is never null after
 * construction. Its method a answers numbered requests with the default instance, fresh instances,
 * builders, a parser, and a du. That du is built from the default instance and an array naming
 * PlaceInfo3.class as the element type.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.PlaceInfo3;

public final class RouteList2 extends bk<RouteList2, RouteListBuilder2> implements dh {
    public static final RouteList2 DEFAULT_INSTANCE;
    private static volatile dp<RouteList2> PARSER;
    public int count;
    /**
     * Holds the same dt.b reference as every other fresh instance until something replaces it.
     */
    public ce<PlaceInfo3> entries;

    static {
        RouteList2 routeList2 = new RouteList2();
        DEFAULT_INSTANCE = routeList2;
        ag_2.put(RouteList2.class, routeList2);
    }

    private RouteList2() {
        // The double cast only retypes dt.b. No list is allocated or copied here.
        ce<PlaceInfo3> protoList = (ce<PlaceInfo3>) (ce) dt.b;
        this.entries = protoList;
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        switch (i) {
            case 0:
                throw null;
            case 1:
                // Selector 1 always yields 1 and selector 2 returns null without storing anything.
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // PlaceInfo3.class follows the plain entries and tells du the element type of the
                // list field.
                Object[] objArr = {"", "", PlaceInfo3.class};
                RouteList2 routeList2 = DEFAULT_INSTANCE;
                return new du(routeList2, "", objArr);
            case 4:
                return new RouteList2();
            case 5:
                return new RouteListBuilder2();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                dp responseMessage = PARSER;
                if (responseMessage == null) {
                    // Double-checked locking. Re-reading PARSER under the class lock stops two
                    // threads from each creating a bm.
                    synchronized (RouteList2.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
