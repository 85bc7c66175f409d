/*
 * Holds longs, an int and three TimeInfo references as public fields, and names
 * com.google.maps.proto.directions.TimingBuilder, from another package, as its builder type. Its
 * a() answers numbered runtime requests with new objects, the default instance or a parser made
 * once. The static initializer points DEFAULT_INSTANCE and defaultInstance at one object and
 * registers it in com.google.ag.bk.ag_2.
 */
package com.google.maps.routing2;

public final class Timing extends com.google.ag.bk<Timing, com.google.maps.proto.directions.TimingBuilder> implements com.google.ag.dh {
    public static final Timing DEFAULT_INSTANCE;
    public static final Timing defaultInstance;
    private static volatile com.google.ag.dp<Timing> PARSER;
    public long arrivalTime;
    public int bitField0;
    /**
     * Like headerTime and timeInfo, this TimeInfo field stays null until set.
     */
    public com.google.maps.routing2.TimeInfo departure;
    public long departureTime;
    public com.google.maps.routing2.TimeInfo headerTime;
    public com.google.maps.routing2.TimeInfo timeInfo;

    private Timing() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n maps to case n-1; for example, request 5 reaches case 4 and returns a new
        // TimingBuilder.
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
                result = new Timing();
                break;
            case 4:
                result = new com.google.maps.proto.directions.TimingBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Checked without and then with the class lock, so at most one parser is created.
                result = PARSER;
                if (result == null) {
                    synchronized (Timing.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Timing> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Timing instance = new Timing();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(Timing.class, instance);
    }
}
