/*
 * Message type with an int, a nested PlaceEntity2 reference and a boolean, handled through one
 * dispatch method a(int, Object). Request 1 always returns the byte 1 and request 2 returns null
 * without touching any field, so the class has no memoized state. Requests 4 to 6 make an
 * instance, make a builder and return DEFAULT_INSTANCE; request 7 returns one parser shared by all
 * callers.
 */
package com.google.au.proto;

public final class PlaceEntry extends com.google.ag.bk<PlaceEntry, PlaceEntryBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PlaceEntry> PARSER;
    public static final PlaceEntry DEFAULT_INSTANCE = new PlaceEntry();
    public int flags;
    /**
     * Null on new instances, including DEFAULT_INSTANCE; nothing in this class assigns it.
     */
    public PlaceEntity2 place_;
    public boolean primary_;

    static {
        com.google.ag.bk.ag_2.put(PlaceEntry.class, DEFAULT_INSTANCE);
    }

    private PlaceEntry() {}

    // Lite-runtime operation dispatch; operation 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        // Request 0 throws a NullPointerException, since throw null does so in Java.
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
                    Object[] objects = {"", "", ""};
                    PlaceEntry defaultInstance = PlaceEntry.DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance,
                            "", objects);
                    break;
                }
            case 3:
                result = new PlaceEntry();
                break;
            case 4:
                result = new PlaceEntryBuilder();
                break;
            case 5:
                result = PlaceEntry.DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(PlaceEntry.DEFAULT_INSTANCE);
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
