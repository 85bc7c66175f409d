/*
 * Holds priority and timestamp numbers, an enabled flag and two com.google.ag.ce fields:
 * alternatives of RouteItem and items of StepTypes. The static block creates and registers
 * DEFAULT_INSTANCE, which RouteStepBuilder2 starts from. a(int, Object) tracks
 * memoizedIsInitialized through operations 1 and 2. It hands out new instances, builders, the
 * default, or a PARSER created once under the class lock.
 */
package com.google.maps.rendering;

import com.google.maps.proto.RouteItem;

public final class RouteStep2 extends com.google.ag.bk<RouteStep2, RouteStepBuilder2> implements com.google.ag.dh {
    public static final RouteStep2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteStep2> PARSER;
    public com.google.ag.ce<RouteItem> alternatives = (com.google.ag.ce<RouteItem>) (com.google.ag.ce) com.google.ag.dt.b;
    private byte memoizedIsInitialized = 2;
    /**
     * Unlike the other scalar fields, enabled starts true, so both a fresh instance and
     * DEFAULT_INSTANCE report true.
     */
    public boolean enabled = true;
    public int priority;
    public com.google.ag.ce<StepTypes> items = (com.google.ag.ce<StepTypes>) (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * timestamp is a long that starts at 0, so values beyond the int range fit.
     */
    public long timestamp;

    static {
        RouteStep2 routeStep2 = new RouteStep2();
        DEFAULT_INSTANCE = routeStep2;
        com.google.ag.bk.ag_2.put(RouteStep2.class, routeStep2);
    }

    private RouteStep2() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        int index = method - 1;
        if (method != 0) {
            switch (index) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    // Any non-null arg, whatever its type, records 1.
                    this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                    return null;
                case 2:
                    // RouteItem.class and StepTypes.class are the class objects in this array, and
                    // they are the element types of alternatives and items.
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", RouteItem.class, "", "", StepTypes.class});
                case 3:
                    return new RouteStep2();
                case 4:
                    return new RouteStepBuilder2();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    result = PARSER;
                    if (result == null) {
                        synchronized (RouteStep2.class) {
                            result = PARSER;
                            if (result == null) {
                                com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                                result = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
