/*
 * Holds location, address and stepCount, plus a payload Object kept beside an int payloadCase, and
 * serves requests through the numbered dispatch method a. DEFAULT_INSTANCE is made and stored in
 * ag_2 at class initialization. The instance fields are declared above it, but they belong to each
 * object, so where they are placed does not affect how it is built.
 */
package com.google.au.proto;

public final class RouteStep2 extends com.google.ag.bk<RouteStep2, RouteStepBuilder2> implements com.google.ag.dh
{
    private static volatile com.google.ag.dp<RouteStep2> PARSER;
    public int payloadCase;
    public Object payload;
    public com.google.maps.proto.RangeMessage location;
    public com.google.maps.proto.Address2 address;
    public int stepCount;

    public static final RouteStep2 DEFAULT_INSTANCE = new RouteStep2();

    static
    {
        ag_2.put(RouteStep2.class, DEFAULT_INSTANCE);
    }

    private RouteStep2()
    {
        // payloadCase starts at 0 and payload starts at null.
        this.payloadCase = 0;
    }

    // Generated-message dispatch: the argument selects the operation (method - 1 is its ordinal).
    @Override
    protected final Object a(int method, Object arg)
    {
        Object result = null;
        if (method == 0) {
            // Method 0 ends in a NullPointerException.
            throw null;
        }
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                break;
            case 2:
                // Interval.class appears among the entries, and a new du is built on each call.
                result = new com.google.ag.du(RouteStep2.DEFAULT_INSTANCE, "", new Object[] { "", "", "", com.google.maps.entity.Interval.class, "", "" });
                break;
            case 3:
                result = new RouteStep2();
                break;
            case 4:
                result = new RouteStepBuilder2();
                break;
            case 5:
                result = RouteStep2.DEFAULT_INSTANCE;
                break;
            default:
                throw new UnsupportedOperationException();
            case 6:
                // Double-checked read of the volatile PARSER, so at most one bm is ever stored for
                // this class.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteStep2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(RouteStep2.DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
        return result;
    }
}
