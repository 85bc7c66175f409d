/*
 * Holds a RouteList5 filter, a Flags2 mode, avoidHighways and bitField0_, and serves requests
 * through the numbered dispatch method a. Its builder type is ResultBuilder, which case 4 creates.
 * DEFAULT_INSTANCE is created at class initialization and recorded in ag_2. RouteRequest7 refers
 * to this type through its preferences field.
 */
package com.google.au.proto;

public final class RoutePreferences2 extends com.google.ag.bk<RoutePreferences2, ResultBuilder> implements com.google.ag.dh
{
    private static volatile com.google.ag.dp<RoutePreferences2> PARSER;

    public static final RoutePreferences2 DEFAULT_INSTANCE = new RoutePreferences2();

    static
    {
        ag_2.put(RoutePreferences2.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public RouteList5 filter;
    public Flags2 mode;
    public boolean avoidHighways;
    private RoutePreferences2()
    {
        // Nothing is set here, so filter and mode start null and avoidHighways starts false.
        return;
    }

    // Generated-message dispatch: the argument selects the operation (method - 1 is its ordinal).
    @Override
    protected final Object a(int method, Object arg)
    {
        Object result = null;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // Case 0 always answers Byte 1 here, because this class keeps no stored value for
                // it.
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                break;
            case 2:
                result = new com.google.ag.du(RoutePreferences2.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
                break;
            case 3:
                result = new RoutePreferences2();
                break;
            case 4:
                result = new ResultBuilder();
                break;
            case 5:
                result = RoutePreferences2.DEFAULT_INSTANCE;
                break;
            default:
                throw new UnsupportedOperationException();
            case 6:
                // Reads the volatile field first; only when it is null does the code lock the
                // class and check again before creating the bm.
                result = PARSER;
                if (result == null) {
                    synchronized (RoutePreferences2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(RoutePreferences2.DEFAULT_INSTANCE);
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
