/*
 * Carries three public ints, bitField0, maxSeconds and minSeconds, over a shared default
 * ElapsedTimeRange built and registered by the static initializer. The method a answers numbered
 * requests with fresh instances or ElapsedTimeRangeBuilder objects, the default, or a bm created
 * on first use and cached in PARSER.
 */
package com.google.maps.model.entity.routing;

public final class ElapsedTimeRange extends com.google.ag.bk<ElapsedTimeRange, ElapsedTimeRangeBuilder> implements com.google.ag.dh {
    public static final ElapsedTimeRange DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ElapsedTimeRange> PARSER;
    public int bitField0;
    /**
     * Both values start at 0, and they are set only from outside this class, through the public
     * fields.
     */
    public int maxSeconds;
    public int minSeconds;

    private ElapsedTimeRange() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is rejected with the NullPointerException that throw null raises.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 7 reaches case 6, the cached bm. Requests above 7 or below 0 throw
        // UnsupportedOperationException.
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
                result = new ElapsedTimeRange();
                break;
            case 4:
                result = new ElapsedTimeRangeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reads without a lock first, and synchronizes only while PARSER is still null.
                result = PARSER;
                if (result == null) {
                    synchronized (ElapsedTimeRange.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ElapsedTimeRange> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ElapsedTimeRange instance = new ElapsedTimeRange();
        DEFAULT_INSTANCE = instance;
        // Registers the same object under ElapsedTimeRange.class in ag_2.
        com.google.ag.bk.ag_2.put(ElapsedTimeRange.class, instance);
    }
}
