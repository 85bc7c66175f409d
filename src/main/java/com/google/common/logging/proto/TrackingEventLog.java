/*
 * Message type with four public int fields, all 0 on a fresh instance, whose a() hands the
 * superclass constants, new instances, a new TrackingEventLogBuilder, the shared default or a
 * lazily built PARSER. The static initializer runs at class load, so DEFAULT_INSTANCE is set and
 * stored in the superclass's ag_2 table before a() or the builder constructor can read it.
 */
package com.google.common.logging.proto;

public final class TrackingEventLog extends com.google.ag.bk<TrackingEventLog, TrackingEventLogBuilder> implements com.google.ag.dh {
    public static final TrackingEventLog DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TrackingEventLog> PARSER;
    public int bitField0_;
    public int recordType_;
    public int stage_;
    public int transition_;

    private TrackingEventLog() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request numbers are shifted down by one, so request 1 lands on case 0 and 8 or above
        // reach the default.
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
                result = new TrackingEventLog();
                break;
            case 4:
                result = new TrackingEventLogBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // After the first creation, callers find PARSER set and skip the lock.
                if (result == null) {
                    synchronized (TrackingEventLog.class) {
                        result = PARSER;
                        if (result == null) {
                            // The object is fully constructed before the volatile write, so no
                            // thread sees it half built.
                            com.google.ag.bm<TrackingEventLog> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TrackingEventLog instance = new TrackingEventLog();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TrackingEventLog.class, instance);
    }
}
