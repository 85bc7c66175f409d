/*
 * Message type with an int and a boolean whose only behaviour is the dispatch method a(int,
 * Object), answering request numbers 1 to 7. It has no memoized byte: request 1 always yields the
 * byte 1 and request 2 yields null. Class loading builds DEFAULT_INSTANCE and registers it in
 * com.google.ag.bk.ag_2, and the parser is made from that same instance on first use.
 */
package com.google.au.proto;

public final class PlaceOptions extends com.google.ag.bk<PlaceOptions, PlaceOptionsBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PlaceOptions> PARSER;
    public static final PlaceOptions DEFAULT_INSTANCE = new PlaceOptions();
    public int flags;
    public boolean enabled_;

    static {
        com.google.ag.bk.ag_2.put(PlaceOptions.class, DEFAULT_INSTANCE);
    }

    private PlaceOptions() {}

    // Lite-runtime operation dispatch; operation 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // Subtracting one lines requests up with cases: a(3, x) reaches case 2 and a(8, x) reaches
        // default, throwing UnsupportedOperationException.
        int index = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    // This two-entry array, like the du holding it, is rebuilt on each call.
                    Object[] objects = {"", ""};
                    PlaceOptions defaultInstance = PlaceOptions.DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance, "", objects);
                    break;
                }
            case 3:
                result = new PlaceOptions();
                break;
            case 4:
                result = new PlaceOptionsBuilder();
                break;
            case 5:
                result = PlaceOptions.DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(PlaceOptions.DEFAULT_INSTANCE);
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
