/*
 * Defines a message with count and sum ints, a sumSquares field of type ce and bitField0, answered
 * for the runtime through a(int, Object). Requests 1 to 7 map to cases 0 to 6. The default
 * instance is set up in the static block, and the parser is created the first time request 7
 * arrives, then reused.
 */
package com.google.common.logging.proto;

public final class FloatStatistics extends com.google.ag.bk<FloatStatistics, FloatStatisticsBuilder> implements com.google.ag.dh {
    public static final FloatStatistics DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FloatStatistics> PARSER;
    public int bitField0;
    public int count;
    public int sum;
    /**
     * Every new instance, the default included, starts with whatever the static field dt.b holds
     * at construction time, cast to the raw type ce.
     */
    public com.google.ag.ce<Object> sumSquares = (com.google.ag.ce) com.google.ag.dt.b;

    private FloatStatistics() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // A request of 0 is refused with a NullPointerException from throw null.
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
                result = new FloatStatistics();
                break;
            case 4:
                result = new FloatStatisticsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (FloatStatistics.class) {
                        // Rereading inside the lock keeps a second racing thread from replacing
                        // the first thread's parser.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FloatStatistics> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FloatStatistics instance = new FloatStatistics();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FloatStatistics.class, instance);
    }
}
