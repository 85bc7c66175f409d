/*
 * Holds a long seconds plus int anchorType, timeReference and presenceBits; a answers the numbered
 * requests with a constant byte, new TimeSpec or TimeSpecBuilder objects, the shared default, or a
 * parser made once. DEFAULT_INSTANCE and defaultInstance refer to a single object from the static
 * block.
 */
package com.google.maps.proto.routing2;

public final class TimeSpec extends com.google.ag.bk<TimeSpec, TimeSpecBuilder> implements com.google.ag.dh {
    public static final TimeSpec DEFAULT_INSTANCE;
    public static final TimeSpec defaultInstance;
    private static volatile com.google.ag.dp<TimeSpec> PARSER;
    public int anchorType;
    public int presenceBits;
    /**
     * A long rather than an int, so values past 2,147,483,647 fit.
     */
    public long seconds;
    public int timeReference;

    private TimeSpec() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n maps to case n-1: methodToInvoke 5 reaches case 4 and returns a new
        // TimeSpecBuilder.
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
                result = new TimeSpec();
                break;
            case 4:
                result = new TimeSpecBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Class-level lock with a second read of PARSER, so racing threads share one
                    // parser.
                    synchronized (TimeSpec.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TimeSpec> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // One object feeds both static names and the ag_2.put entry keyed by TimeSpec.class.
        TimeSpec instance = new TimeSpec();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(TimeSpec.class, instance);
    }
}
