/*
 * Message type pairing a ReasonDetail with an int flags field. Its a(int, Object) serves runtime
 * requests 1 to 7, ignoring arg, and returns a new ReasonRecord or ReasonRecordBuilder, the static
 * DEFAULT_INSTANCE, or one bm stored in PARSER.
 */
package com.google.maps.proto;

public final class ReasonRecord extends com.google.ag.bk<ReasonRecord, ReasonRecordBuilder> implements com.google.ag.dh {
    public static final ReasonRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReasonRecord> PARSER;
    /**
     * Null until assigned; flags starts at 0.
     */
    public com.google.maps.proto.ReasonDetail detail;
    public int flags;

    private ReasonRecord() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n picks case n minus 1; -1 becomes -2 and Integer.MIN_VALUE wraps to
        // Integer.MAX_VALUE, so both reach default.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // Every request 3 builds a new du, and nothing caches it.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ReasonRecord();
                break;
            case 4:
                result = new ReasonRecordBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ReasonRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReasonRecord> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is set before the put, so the instance passed to bk.ag_2.put with
        // ReasonRecord.class is the same object request 6 returns.
        ReasonRecord instance = new ReasonRecord();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReasonRecord.class, instance);
    }
}
