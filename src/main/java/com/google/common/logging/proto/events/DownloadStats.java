/*
 * Defines DownloadStats, a message with three int fields, together with the request handler the
 * message runtime calls. Requests 4 to 7 give a new message, a new DownloadStatsBuilder, the
 * default instance registered at class load, or a parser created once and then reused.
 */
package com.google.common.logging.proto.events;

public final class DownloadStats extends com.google.ag.bk<DownloadStats, DownloadStatsBuilder> implements com.google.ag.dh {
    public static final DownloadStats DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DownloadStats> PARSER;
    /**
     * bitField0_, nextExpiry_ and packedCounts_ start at 0 in every new instance and in the
     * default one, since the private constructor assigns nothing.
     */
    public int bitField0_;
    public int nextExpiry_;
    public int packedCounts_;

    private DownloadStats() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected with a NullPointerException from throw null.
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
                result = new DownloadStats();
                break;
            case 4:
                result = new DownloadStatsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class and checking again means concurrent first calls share
                    // one parser.
                    synchronized (DownloadStats.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DownloadStats> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DownloadStats instance = new DownloadStats();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DownloadStats.class, instance);
    }
}
