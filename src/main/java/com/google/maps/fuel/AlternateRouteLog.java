/*
 * Models a message with four public ints and a nested AlternateCounts reference in counts. Its
 * static block creates and registers a default instance, and method a answers request codes with
 * new instances or AlternateRouteLogBuilder objects, that default, or a parser built once on
 * demand.
 */
package com.google.maps.fuel;

public final class AlternateRouteLog extends com.google.ag.bk<AlternateRouteLog, AlternateRouteLogBuilder> implements com.google.ag.dh {
    public static final AlternateRouteLog DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AlternateRouteLog> PARSER;
    public int bitField;
    public int consecutiveMissCount;
    /**
     * Starts as null, not as AlternateCounts.DEFAULT_INSTANCE, so reading counts.alternatesShown
     * on a fresh instance throws a NullPointerException.
     */
    public com.google.maps.fuel.AlternateCounts counts;
    public int eligible;
    public int totalCount;

    private AlternateRouteLog() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Code 7 becomes case 6 and returns the parser, while code 3 becomes case 2 and builds a
        // new du each time.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new AlternateRouteLog();
                break;
            case 4:
                result = new AlternateRouteLogBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (AlternateRouteLog.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AlternateRouteLog> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // Assigned last, after the parser exists, so the lock-free read at the
                            // top sees only null or a finished parser.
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

    static {
        AlternateRouteLog instance = new AlternateRouteLog();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AlternateRouteLog.class, instance);
    }
}
