/*
 * Message type whose work is done by the dispatch method a(int, Object), which maps request
 * numbers 1 to 7 onto a constant byte, a null, a com.google.ag.du made from the default instance,
 * a fresh instance or builder, the shared default instance, or a lazily built parser. Loading the
 * class builds DEFAULT_INSTANCE and then registers it under this class in com.google.ag.bk.ag_2.
 */
package com.google.au.proto;

public final class PlaceAvailability extends com.google.ag.bk<PlaceAvailability, PlaceAvailabilityBuilder> implements com.google.ag.dh {
    /**
     * Volatile so a parser stored under the lock in case 6 is seen fully built by threads that
     * read it without locking.
     */
    private static volatile com.google.ag.dp<PlaceAvailability> PARSER;
    public static final PlaceAvailability DEFAULT_INSTANCE = new PlaceAvailability();
    public boolean open_;
    public int capacity_;
    public boolean reservable_;
    public boolean accessible_;

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already built here;
        // placing this block above that field would register null.
        com.google.ag.bk.ag_2.put(PlaceAvailability.class, DEFAULT_INSTANCE);
    }

    private PlaceAvailability() {}

    // Lite-runtime operation dispatch; operation 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // a(1, x) lands on case 0 and a(7, x) on case 6; larger or negative numbers reach default
        // and throw UnsupportedOperationException.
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
                    Object[] objects = {"", "", "", ""};
                    PlaceAvailability defaultInstance = PlaceAvailability.DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new PlaceAvailability();
                break;
            case 4:
                result = new PlaceAvailabilityBuilder();
                break;
            case 5:
                result = PlaceAvailability.DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceAvailability.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(PlaceAvailability.DEFAULT_INSTANCE);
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
