/*
 * Defines a list message holding ActionResponse segments between a start and end index, plus a bit
 * field. It keeps a memoized byte that starts at 2, and a() reports and updates it. The
 * constructor seeds the segment list from the shared dt.b value through a raw ce cast. Request 3
 * passes ActionResponse.class and Category's verifier to du. The static block registers the
 * default with bk.ag_2.put, and RouteSegmentListBuilder passes that default to its superclass.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.Category;

public final class RouteSegmentList extends bk<RouteSegmentList, RouteSegmentListBuilder> implements dh {
    public static final RouteSegmentList DEFAULT_INSTANCE;
    private static volatile dp<RouteSegmentList> PARSER;
    public int bitField;
    public int endIndex;
    /**
     * Holds 2 after construction; request 2 replaces it with 1 or 0.
     */
    private byte memoizedIsInitialized;
    public ce<ActionResponse> segments;
    public int startIndex;

    private RouteSegmentList() {
        this.memoizedIsInitialized = (byte) 2;
        // The raw cast lets the shared dt.b value take the ActionResponse element type, so the
        // list is not allocated per instance.
        this.segments = (ce<ActionResponse>) (ce) dt.b;
    }

    @Override
    protected final Object a(int dynamicMethod, Object Arg0) {
        Object result;
        switch (dynamicMethod - 1) {
            case 0:
                // Returns the stored byte, which is 2 until request 2 has run on this object.
                return this.memoizedIsInitialized;
            case 1:
                // For example, a null Arg0 stores 0, and request 1 then reports 0.
                this.memoizedIsInitialized = Arg0 != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2:
                // Lists ActionResponse.class as the element class and Category's verifier among
                // the entries for du.
                result = new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ActionResponse.class, "", "", Category.internalGetVerifier()});
                break;
            case 3:
                result = new RouteSegmentList();
                break;
            case 4:
                result = new RouteSegmentListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                dp<RouteSegmentList> parser = PARSER;
                // Fast path avoids the lock once a parser exists.
                if (parser != null) {
                    result = parser;
                    break;
                }
                synchronized (RouteSegmentList.class) {
                    // The recheck under the lock covers a thread that published the parser between
                    // the first read and acquiring the lock.
                    dp<RouteSegmentList> currentParser = PARSER;
                    if (currentParser != null) {
                        result = currentParser;
                    } else {
                        bm newParser = new bm(DEFAULT_INSTANCE);
                        PARSER = newParser;
                        result = newParser;
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        RouteSegmentList routeSegmentList = new RouteSegmentList();
        DEFAULT_INSTANCE = routeSegmentList;
        bk.ag_2.put(RouteSegmentList.class, routeSegmentList);
    }
}
