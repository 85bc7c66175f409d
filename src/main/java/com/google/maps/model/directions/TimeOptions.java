/*
 * A message type holding a bit word, a long departureTime and two int codes, all zero until set.
 * Class loading builds one default instance, exposes it under two static names and registers it.
 * The method a then serves runtime requests with it, new instances, a TimeOptionsBuilder or a
 * parser that is made once.
 */
package com.google.maps.model.directions;

public final class TimeOptions extends com.google.ag.bk<TimeOptions, TimeOptionsBuilder> implements com.google.ag.dh {
    public static final TimeOptions DEFAULT_INSTANCE;
    /**
     * This is the same object as DEFAULT_INSTANCE, set in the static block, so an identity
     * comparison against either gives the same result.
     */
    public static final TimeOptions defaultInstance;
    private static volatile com.google.ag.dp<TimeOptions> PARSER;
    public int bits;
    public long departureTime;
    public int timeReference;
    public int timeType;

    private TimeOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 throws NullPointerException because the thrown reference is null; arg
        // plays no part in any case.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests run from 1 to 7; for example, Integer.MIN_VALUE minus 1 wraps to
        // Integer.MAX_VALUE, which lands in default and throws.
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
                result = new TimeOptions();
                break;
            case 4:
                result = new TimeOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The lock is taken only while PARSER is null, and the second read inside it keeps
                // the parser unique across threads.
                if (result == null) {
                    synchronized (TimeOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TimeOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE must be set before TimeOptionsBuilder's constructor reads it; running
        // here at class load guarantees that.
        TimeOptions instance = new TimeOptions();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(TimeOptions.class, instance);
    }
}
