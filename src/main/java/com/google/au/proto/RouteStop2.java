/*
 * Defines a stop message linking a RouteEvent with a UserActionEvent point, plus a bit field and a
 * memoized byte. The byte starts at 2 and is set by request 2 to 1 for a non-null argument or 0
 * for null, while request 1 reads it back. The static block builds the default instance and
 * registers it with bk.ag_2.put. The static field a then copies that reference, which works only
 * because static initializers run in textual order.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class RouteStop2 extends bk<RouteStop2, RouteStopBuilder2> implements dh {
    public static final RouteStop2 DEFAULT_INSTANCE;
    private static volatile dp<RouteStop2> PARSER;
    public int bitField;
    public RouteEvent event;
    private byte memoizedIsInitialized;
    public UserActionEvent point;

    private RouteStop2() {
        // Holds 2 until request 2 runs, so request 1 reports 2 on an untouched instance.
        this.memoizedIsInitialized = 2;
    }


    @Override
    protected final Object a(int dynamicMethod, Object Arg0) {
        Object result;
        // Request 7 reaches case 6 and returns the shared parser; other numbers outside 1 to 7
        // throw.
        switch (dynamicMethod - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Stores 1 for any non-null Arg0 and 0 for null.
                this.memoizedIsInitialized = Arg0 != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2:
                // Three entries are passed with the default instance to du, with no class or
                // verifier objects.
                result = new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                break;
            case 3:
                result = new RouteStop2();
                break;
            case 4:
                result = new RouteStopBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Only the first caller to find PARSER null under the lock builds a bm; others
                // reuse it.
                dp<RouteStop2> parser = PARSER;
                if (parser != null) {
                    result = parser;
                    break;
                }
                synchronized (RouteStop2.class) {
                    dp<RouteStop2> currentParser = PARSER;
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
        // This block must stay above the declaration of a. Moving a above it would make a capture
        // null, because DEFAULT_INSTANCE would not yet be set.
        RouteStop2 routeStop2 = new RouteStop2();
        DEFAULT_INSTANCE = routeStop2;
        bk.ag_2.put(RouteStop2.class, routeStop2);
    }

    /** The default instance under the short name that callers use. */
    public static final RouteStop2 a = DEFAULT_INSTANCE;
}
