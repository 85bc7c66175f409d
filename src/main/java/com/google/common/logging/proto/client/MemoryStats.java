/*
 * Defines a message type with two int fields, javaHeapKb and nativeHeapKb, an int bitField0, and a
 * totalBytes field of type ce. The handler a answers numbered requests with fresh MemoryStats or
 * MemoryStatsBuilder objects, the shared default instance, or a parser that is built once under a
 * class lock.
 */
package com.google.common.logging.proto.client;

public final class MemoryStats extends com.google.ag.bk<MemoryStats, MemoryStatsBuilder> implements com.google.ag.dh {
    public static final MemoryStats DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MemoryStats> PARSER;
    public int bitField0;
    public int javaHeapKb;
    public int nativeHeapKb;
    /**
     * Each new instance starts with the object held in dt.b, cast through the raw type ce; the
     * cast is unchecked, so element types are not verified when it runs.
     */
    public com.google.ag.ce<Object> totalBytes = (com.google.ag.ce) com.google.ag.dt.b;

    private MemoryStats() {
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
                // Uses the private constructor, so each call gets a new object holding the field
                // defaults above.
                result = new MemoryStats();
                break;
            case 4:
                result = new MemoryStatsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MemoryStats.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MemoryStats> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MemoryStats instance = new MemoryStats();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MemoryStats.class, instance);
    }
}
