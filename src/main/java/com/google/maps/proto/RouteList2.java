/*
 * Message type holding a list of TransitLeg items, built on com.google.ag.bk with
 * RouteListBuilder2 as its builder. Its constructor seeds items from a shared static value, and
 * class initialization creates DEFAULT_INSTANCE and records it in ag_2 under RouteList2.class. The
 * a method dispatches 1-based codes, storing each answer in result for the single return at the
 * end; its du descriptor names TransitLeg.class, and code 7 hands out one lazily created parser.
 */
package com.google.maps.proto;

public final class RouteList2
        extends com.google.ag.bk<RouteList2, RouteListBuilder2>
        implements com.google.ag.dh {
    public static final RouteList2 DEFAULT_INSTANCE;
    /**
     * Lazily created by code 7 and then shared; volatile makes the double-checked read in that
     * path see a fully built parser.
     */
    private static volatile com.google.ag.dp<RouteList2> PARSER;
    /**
     * Typed by the TransitLeg element class, which the code-3 descriptor also names.
     */
    public com.google.ag.ce<TransitLeg> items;
    static {
        RouteList2 defaultInstance =
                new RouteList2();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(
                RouteList2.class, defaultInstance);
    }

    private RouteList2() {
        // Each new instance starts with the same static com.google.ag.dt.b value; the cast through
        // the raw ce type turns it into ce of TransitLeg as an unchecked conversion.
        this.items = (com.google.ag.ce<TransitLeg>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    // Generated message operations, selected by a 1-based operation code.
    @Override
    protected final Object a(int method, Object arg1) {
        Object result = null;
        // Subtracting 1 turns the 1-based code into a case label; e.g. method 4 reaches case 3 and
        // yields a new RouteList2.
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                // Code 2 falls to the final return with result still null.
                break;
            case 2:
                result = new com.google.ag.du(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                TransitLeg.class,});
                break;
            case 3:
                result = new RouteList2();
                break;
            case 4:
                result = new RouteListBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                com.google.ag.dp<RouteList2> parser = PARSER;
                if (parser == null) {
                    // The class object serves as the lock, and rereading PARSER inside it prevents
                    // a second parser from replacing one a racing thread already stored.
                    synchronized (RouteList2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                result = parser;
                break;
            default:
                // Any code outside 1 to 7 throws.
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
