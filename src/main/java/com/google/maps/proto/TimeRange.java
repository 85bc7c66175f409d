/*
 * A message type holding an int bitField, an int endMillis and a long startMillis. Its method a
 * turns a request number into a result, and the parser is the only result it caches. The static
 * block makes the default instance and registers it in bk.ag_2.
 */
package com.google.maps.proto;

public final class TimeRange extends com.google.ag.bk<TimeRange, TimeRangeBuilder> implements com.google.ag.dh {
    public static final TimeRange DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TimeRange> PARSER;
    /**
     * All three fields start at 0 in every new instance, including the default one.
     */
    public int bitField;
    public int endMillis;
    public long startMillis;

    private TimeRange() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 4 becomes case 3 and returns a new TimeRange with every field 0,
        // and request 7 becomes case 6.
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
                result = new TimeRange();
                break;
            case 4:
                result = new TimeRangeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second check under the lock keeps two racing threads from each creating
                    // a parser.
                    synchronized (TimeRange.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TimeRange> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TimeRange instance = new TimeRange();
        DEFAULT_INSTANCE = instance;
        // DEFAULT_INSTANCE is already set when the instance goes into bk.ag_2.
        com.google.ag.bk.ag_2.put(TimeRange.class, instance);
    }
}
