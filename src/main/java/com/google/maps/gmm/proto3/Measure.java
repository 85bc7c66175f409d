/*
 * Holds an int unit and a long value, both zero in a new instance. The shared default is the same
 * object whether reached as defaultInstance or as DEFAULT_INSTANCE. The dispatcher a serves it,
 * creates Measure and MeasureBuilder objects, and makes a parser on the first request.
 */
package com.google.maps.gmm.proto3;

public final class Measure extends com.google.ag.bk<Measure, MeasureBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Measure> parser;
    public static final Measure defaultInstance = new Measure();
    public int unit;
    public long value;

    static {
        com.google.ag.bk.ag_2.put(Measure.class, defaultInstance);
    }

    private Measure() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result = null;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Each run of case 2 builds a new du from two empty-string entries.
                Object[] objects = {"", ""};
                result = new com.google.ag.du(defaultInstance, "", objects);
                return result;
            case 3:
                return new Measure();
            case 4:
                return new MeasureBuilder();
            case 5:
                return defaultInstance;
            case 6:
                result = parser;
                // When several threads make the first call at once, the locked recheck lets only
                // one bm reach parser.
                if (result == null) {
                    synchronized (Measure.class) {
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final Measure DEFAULT_INSTANCE = defaultInstance;
}
