/*
 * Message type with two strings, a list field whose elements are PlaceCollection, and a memoized
 * byte that its dispatch method a(int, Object) both reports and sets. Request numbers 1 to 7 map,
 * after subtracting one, onto the switch cases; request 0 throws before the switch, and any other
 * number throws UnsupportedOperationException. The parser is created once, on the first request 7,
 * and shared by every later caller.
 */
package com.google.au.proto;

public final class PlaceBundle extends com.google.ag.bk<PlaceBundle, PlaceBundleBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PlaceBundle> PARSER;
    public static final PlaceBundle DEFAULT_INSTANCE = new PlaceBundle();
    public int flags;
    /**
     * Starts at 2, a value that request 2 never writes, since case 1 stores only 1 or 0; so 2
     * marks a byte that has never been set.
     */
    private byte memoizedIsInitialized = 2;
    public String subtitle_ = "";
    public String title_ = "";
    /**
     * The double cast through the raw ce type lets the com.google.ag.dt.b object be typed as a
     * list of PlaceCollection; the compiler treats it as an unchecked cast.
     */
    public com.google.ag.ce<PlaceCollection> collections_ = (com.google.ag.ce<PlaceCollection>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(PlaceBundle.class, DEFAULT_INSTANCE);
    }

    private PlaceBundle() {}

    // Lite-runtime operation dispatch; operation 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        int zero = 0;
        int index = method - 1;
        if (method == 0) {
            throw null;
        }
        Object result;
        switch (index) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                // Any non-null arg stores 1 and null stores 0; for example a(2, null) followed by
                // a(1, null) returns 0.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) zero;
                result = null;
                break;
            case 2:
                {
                    Object[] objects = {"", "", "", PlaceCollection.class, ""};
                    PlaceBundle defaultInstance = PlaceBundle.DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new PlaceBundle();
                break;
            case 4:
                result = new PlaceBundleBuilder();
                break;
            case 5:
                result = PlaceBundle.DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceBundle.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(PlaceBundle.DEFAULT_INSTANCE);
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
