/*
 * Holds a seconds count as a long and a nanos count as an int, both zero in a new instance. One
 * shared default is exposed under two names, defaultInstance and DEFAULT_INSTANCE. Every
 * base-class request goes through the int-coded dispatcher a, which also builds DurationBuilder
 * objects and a parser made once.
 */
package com.google.maps.gmm.proto3;

public final class Duration extends com.google.ag.bk<Duration, DurationBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Duration> parser;
    public static final Duration defaultInstance = new Duration();
    public long seconds;
    public int nanos;

    static {
        // Static setup runs top to bottom: defaultInstance, then this put, then DEFAULT_INSTANCE,
        // so both the stored value and the alias are non-null.
        com.google.ag.bk.ag_2.put(Duration.class, defaultInstance);
    }

    private Duration() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result = null;
        if (methodToInvoke == 0) {
            throw null;
        }
        // Example: code 6 becomes case 5 and returns the defaultInstance object itself.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                result = new com.google.ag.du(defaultInstance, "", objects);
                return result;
            case 3:
                return new Duration();
            case 4:
                return new DurationBuilder();
            case 5:
                return defaultInstance;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Duration.class) {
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
    public static final Duration DEFAULT_INSTANCE = defaultInstance;
}
