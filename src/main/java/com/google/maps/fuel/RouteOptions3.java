/*
 * Carries two booleans, avoidHighways and avoidTolls, both false by default, plus a flags word.
 * Through a, it hands out the byte 1, new instances, RouteOptionsBuilder4 objects, the registered
 * DEFAULT_INSTANCE, or one lazily created shared parser.
 */
package com.google.maps.fuel;

public final class RouteOptions3 extends com.google.ag.bk<RouteOptions3, RouteOptionsBuilder4>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<RouteOptions3> parser;
    public static final RouteOptions3 DEFAULT_INSTANCE = new RouteOptions3();

    public boolean avoidHighways;
    public boolean avoidTolls;
    public int flags;

    static {
        // Works only because DEFAULT_INSTANCE is declared above this block; static initializers
        // run in textual order.
        com.google.ag.bk.ag_2.put(RouteOptions3.class, DEFAULT_INSTANCE);
    }

    private RouteOptions3() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        Object result;
        // For example, method 3 lands on case 2 and returns a du built from DEFAULT_INSTANCE with
        // a three-entry array, while method 8 throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                break;
            case 3:
                return new RouteOptions3();
            case 4:
                result = new RouteOptionsBuilder4();
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object currentParser = parser;
                if (currentParser == null) {
                    // The value is rechecked inside the synchronized block so that a thread losing
                    // the race returns the bm another thread already stored.
                    synchronized (RouteOptions3.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            parser = newParser;
                            currentParser = newParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
