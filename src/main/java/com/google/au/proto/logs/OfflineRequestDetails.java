/*
 * Declares a message type with three ints: bitField0, record and request. Its single default
 * instance is created at class load and registered through bk.ag_2. The a method answers numbered
 * requests with that default, fresh instances, builders, a new du per call, and a parser made on
 * first use.
 */
package com.google.au.proto.logs;

public final class OfflineRequestDetails extends com.google.ag.bk<OfflineRequestDetails, OfflineRequestDetailsBuilder> implements com.google.ag.dh {
    public static final OfflineRequestDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OfflineRequestDetails> PARSER;
    public int bitField0;
    /**
     * record and request are plain ints that are 0 in every new instance, because nothing in the
     * constructor sets them.
     */
    public int record;
    public int request;

    private OfflineRequestDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            // Request 1 yields the boxed Byte 1, not the int 1.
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
                result = new OfflineRequestDetails();
                break;
            case 4:
                result = new OfflineRequestDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Without this lock and re-check, threads reaching here together could each
                    // build and store their own parser.
                    synchronized (OfflineRequestDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OfflineRequestDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Built with the private constructor before being assigned to the blank final
        // DEFAULT_INSTANCE.
        OfflineRequestDetails instance = new OfflineRequestDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OfflineRequestDetails.class, instance);
    }
}
