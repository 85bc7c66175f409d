/*
 * Declares a message type with a viewport field and an int bitField0, plus the runtime hook a()
 * and a default instance built and registered when the class loads. The runtime asks a() by number
 * for fixed answers, new instances, a DaySummaryBuilder, the default instance, or the one shared
 * parser.
 */
package com.google.timeline.proto;

public final class DaySummary extends com.google.ag.bk<DaySummary, DaySummaryBuilder> implements com.google.ag.dh {
    public static final DaySummary DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DaySummary> PARSER;
    public int bitField0;
    /**
     * Starts null in every new instance, including DEFAULT_INSTANCE.
     */
    public com.google.timeline.proto.DayViewport viewport;

    private DaySummary() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new DaySummary();
                break;
            case 4:
                // Each call hands out a new DaySummaryBuilder, which is itself seeded from
                // DEFAULT_INSTANCE.
                result = new DaySummaryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // PARSER is checked again inside the lock because another thread may have stored a
                // parser between the first read and acquiring the lock.
                if (result == null) {
                    synchronized (DaySummary.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DaySummary> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DaySummary instance = new DaySummary();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DaySummary.class, instance);
    }
}
