package com.google.common.logging.proto.offline;

/**
 * A message type with two public int fields that answers numbered requests through a(): a flag
 * byte, new instances, builders, the shared default and a lazily built parser. The static block
 * sets DEFAULT_INSTANCE before first use, so OfflineStatsEventBuilder and request 6 never see
 * null.
 */
public final class OfflineStatsEvent extends com.google.ag.bk<OfflineStatsEvent, OfflineStatsEventBuilder> implements com.google.ag.dh {
    public static final OfflineStatsEvent DEFAULT_INSTANCE;
    /**
     * Null until the first request 7 builds it, then reused. It is volatile so the unlocked read
     * in a() sees a complete parser.
     */
    private static volatile com.google.ag.dp<OfflineStatsEvent> PARSER;
    /**
     * Neither field is assigned by code here, so both start at 0 on each new instance.
     */
    public int bitField0;
    public int reason;

    private OfflineStatsEvent() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is not handled; throwing null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Subtracting one maps request 1 to case 0 and request 7 to case 6. The arg parameter is
        // never used.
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
                result = new OfflineStatsEvent();
                break;
            case 4:
                result = new OfflineStatsEventBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (OfflineStatsEvent.class) {
                        result = PARSER;
                        // The check is repeated under the class lock so two threads cannot each
                        // store a different parser.
                        if (result == null) {
                            com.google.ag.bm<OfflineStatsEvent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request outside 1 to 7 ends here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // DEFAULT_INSTANCE is assigned before ag_2.put runs, so both hold the same object.
        OfflineStatsEvent instance = new OfflineStatsEvent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OfflineStatsEvent.class, instance);
    }
}
