/*
 * Holds a route segment of boolean flags, a count and nested RouteInfo2 and EmptyMessage fields,
 * and answers numbered requests through one dispatch method. Its builder type is SummaryBuilder,
 * which is also what case 4 creates, so renaming either class means keeping the generic parameter
 * and that case in step.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.maps.entity.EmptyMessage;

public final class RouteSegment2 extends bk<RouteSegment2, SummaryBuilder> implements com.google.ag.dh {
    public static final RouteSegment2 DEFAULT_INSTANCE = new RouteSegment2();
    private static volatile dp<RouteSegment2> PARSER;
    public boolean hidden;
    public int count;
    public boolean locked;
    public RouteInfo2 info;
    public EmptyMessage geometry;
    public boolean expanded;

    private RouteSegment2() {
    }

    static {
        // Keyed by the fully qualified class literal, which is the same Class object as
        // RouteSegment2.class.
        ag_2.put(com.google.maps.proto.RouteSegment2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodId, Object arg) {
        Object result = null;
        int index = methodId - 1;
        if (methodId == 0) {
            throw null;
        }
        // An id above 7 or below 0 reaches default and throws UnsupportedOperationException; for
        // example id 8 gives index 7 and id -1 gives index -2.
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] fields = { "", "", "", "", "", "" };
                RouteSegment2 defaultInstance = DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,
                        "", fields);
                break;
            case 3:
                // Each call yields a new empty segment; only case 5 returns the shared default.
                result = new RouteSegment2();
                break;
            case 4:
                result = new SummaryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteSegment2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
