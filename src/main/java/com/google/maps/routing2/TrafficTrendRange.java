/*
 * Pairs a string label with a double value in public fields and answers numbered runtime requests
 * through a(). It returns new TrafficTrendRange or TrafficTrendRangeBuilder objects, the default
 * instance or a parser built once. The static initializer sets DEFAULT_INSTANCE and registers it
 * in com.google.ag.bk.ag_2 under TrafficTrendRange.class.
 */
package com.google.maps.routing2;

public final class TrafficTrendRange extends com.google.ag.bk<TrafficTrendRange, TrafficTrendRangeBuilder> implements com.google.ag.dh {
    public static final TrafficTrendRange DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TrafficTrendRange> PARSER;
    /**
     * Empty string by default, so new instances do not start with a null label.
     */
    public String label = "";
    /**
     * Defaults to 0.0.
     */
    public double value;

    private TrafficTrendRange() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails through throw null with a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new TrafficTrendRange();
                break;
            case 4:
                result = new TrafficTrendRangeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked: the lock is taken only while PARSER is null, and the re-read
                // inside it stops duplicates.
                result = PARSER;
                if (result == null) {
                    synchronized (TrafficTrendRange.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TrafficTrendRange> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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

    static {
        TrafficTrendRange instance = new TrafficTrendRange();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TrafficTrendRange.class, instance);
    }
}
