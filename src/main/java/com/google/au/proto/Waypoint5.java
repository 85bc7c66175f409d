/*
 * Holds flags, a position Address2 and precision, and answers requests through the numbered
 * dispatch method a. DEFAULT_INSTANCE is created and recorded in ag_2 during class initialization.
 * Case 6 gives out a bm that is made once under the class lock.
 */
package com.google.au.proto;

public final class Waypoint5 extends com.google.ag.bk<Waypoint5, WaypointBuilder5> implements com.google.ag.dh
{
    private static volatile com.google.ag.dp<Waypoint5> PARSER;

    public static final Waypoint5 DEFAULT_INSTANCE = new Waypoint5();

    static
    {
        ag_2.put(Waypoint5.class, DEFAULT_INSTANCE);
    }

    public int flags;
    public com.google.maps.proto.Address2 position;
    public int precision;
    private Waypoint5()
    {
        // precision starts at 4, flags at 0 and position at null.
        this.precision = 4;
    }

    // Generated-message dispatch: the argument selects the operation (method - 1 is its ordinal).
    @Override
    protected final Object a(int method, Object arg)
    {
        Object result = null;
        if (method == 0) {
            // Method 0 ends in a NullPointerException, because throwing null does.
            throw null;
        }
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                break;
            case 2:
                // Includes the object that ClickTarget.verifier() returns, which is called again
                // for each new du.
                result = new com.google.ag.du(Waypoint5.DEFAULT_INSTANCE, "", new Object[] { "", "", com.google.maps.proto.ClickTarget.verifier(), "" });
                break;
            case 3:
                result = new Waypoint5();
                break;
            case 4:
                result = new WaypointBuilder5();
                break;
            case 5:
                result = Waypoint5.DEFAULT_INSTANCE;
                break;
            // Only method values below 0 or above 7 reach here. Case 6 is written after default
            // but still handles method 7.
            default:
                throw new UnsupportedOperationException();
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Waypoint5.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(Waypoint5.DEFAULT_INSTANCE);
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
