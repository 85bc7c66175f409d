/*
 * Carries a title and a subtitle, both starting empty, along with a RouteOptions3 options
 * reference and a flags word. Through a, it returns the byte 1, new instances,
 * RouteSegmentBuilder3 objects, the registered DEFAULT_INSTANCE, or a parser built once under a
 * class lock and reused afterwards.
 */
package com.google.maps.fuel;

public final class RouteSegment3 extends com.google.ag.bk<RouteSegment3, RouteSegmentBuilder3>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<RouteSegment3> parser;
    public static final RouteSegment3 DEFAULT_INSTANCE = new RouteSegment3();

    public int flags;
    public RouteOptions3 options;
    public String subtitle = "";
    public String title = "";

    static {
        // DEFAULT_INSTANCE is assigned before this runs because its declaration appears first, so
        // the table gets a usable value.
        com.google.ag.bk.ag_2.put(RouteSegment3.class, DEFAULT_INSTANCE);
    }

    private RouteSegment3() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        Object result;
        // Examples: method 2 returns null with no side effect, method 6 returns DEFAULT_INSTANCE,
        // and method 0 throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
                break;
            case 3:
                return new RouteSegment3();
            case 4:
                result = new RouteSegmentBuilder3();
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object currentParser = parser;
                if (currentParser == null) {
                    // The recheck under the lock keeps concurrent first callers from replacing an
                    // already stored bm.
                    synchronized (RouteSegment3.class) {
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
