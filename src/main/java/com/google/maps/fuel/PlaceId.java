/*
 * Carries a flags word and a name that starts empty. Calls to the protected method a return the
 * byte 1, a new instance, a PlaceIdBuilder, the registered DEFAULT_INSTANCE, or a parser that is
 * built once and then shared.
 */
package com.google.maps.fuel;

public final class PlaceId extends com.google.ag.bk<PlaceId, PlaceIdBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PlaceId> parser;
    public static final PlaceId DEFAULT_INSTANCE = new PlaceId();

    public int flags;
    public String name = "";

    static {
        com.google.ag.bk.ag_2.put(PlaceId.class, DEFAULT_INSTANCE);
    }

    private PlaceId() {
    }

    /**
     * Switches on method - 1, so method 1 returns the byte 1, 4 a new empty PlaceId, 5 a new
     * PlaceIdBuilder, 6 DEFAULT_INSTANCE and 7 the parser. Any value outside 1 to 7 throws
     * UnsupportedOperationException.
     */
    @Override
    protected final Object a(int method, Object obj) {
        Object result;
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                break;
            case 3:
                return new PlaceId();
            case 4:
                result = new PlaceIdBuilder();
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object currentParser = parser;
                if (currentParser == null) {
                    // Re-reads the volatile field under the class lock, so threads that all saw
                    // null still build a single bm, and later callers skip the lock.
                    synchronized (PlaceId.class) {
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
