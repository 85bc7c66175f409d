/*
 * Carries a PlaceId primary, a Viewport secondary and an int rank, and, unlike most of these
 * classes, has no flags field. Through a, it returns the byte 1, new instances,
 * RouteSummaryBuilder4 objects, the registered DEFAULT_INSTANCE, or a lazily created shared
 * parser.
 */
package com.google.maps.fuel;

public final class RouteSummary4 extends com.google.ag.bk<RouteSummary4, RouteSummaryBuilder4>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<RouteSummary4> parser;
    public static final RouteSummary4 DEFAULT_INSTANCE = new RouteSummary4();

    public PlaceId primary;
    public int rank;
    public Viewport secondary;

    static {
        // Needs DEFAULT_INSTANCE already set, which its earlier declaration guarantees under
        // textual static initialization order.
        com.google.ag.bk.ag_2.put(RouteSummary4.class, DEFAULT_INSTANCE);
    }

    private RouteSummary4() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        Object result;
        // Method 1 always yields the byte 1, since this class keeps no memoized state, and method
        // 4 yields a fresh RouteSummary4 with null primary and secondary.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                break;
            case 3:
                return new RouteSummary4();
            case 4:
                result = new RouteSummaryBuilder4();
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object currentParser = parser;
                if (currentParser == null) {
                    // A second read inside the lock prevents two first callers from creating
                    // separate bm objects.
                    synchronized (RouteSummary4.class) {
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
