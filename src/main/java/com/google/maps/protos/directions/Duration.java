/*
 * Defines Duration with three public ints and a String. A static block creates and registers the
 * default instance, and a(int, Object) supplies that instance, new objects, builders and a lazily
 * built parser.
 */
package com.google.maps.protos.directions;

public final class Duration extends com.google.ag.bk<Duration, DurationBuilder> implements com.google.ag.dh {
    public static final Duration DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Duration> PARSER;
    /**
     * These int fields start at 0 on each new Duration, DEFAULT_INSTANCE included.
     */
    public int fallbackSeconds;
    public int presenceBits;
    public int seconds;
    public String text = "";

    private Duration() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one turns the 1-based code into a case label: code 1 yields the byte 1, code
        // 4 a new Duration, and code 7 the parser.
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
                result = new Duration();
                break;
            case 4:
                result = new DurationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only threads that saw a null PARSER lock the class, and re-reading inside
                    // keeps the parser a single object.
                    synchronized (Duration.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Duration> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Duration instance = new Duration();
        // The field is set before the put, so the registered instance and the published instance
        // match.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Duration.class, instance);
    }
}
