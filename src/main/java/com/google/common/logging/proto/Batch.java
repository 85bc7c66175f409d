/*
 * Batch wraps one list-like field, records, whose elements are LogRecord, and shares the a(int,
 * Object) code table of the other types here. Code 4 builds an empty Batch, code 5 a BatchBuilder,
 * code 6 returns the shared default and code 7 the bm cached in parser.
 */
package com.google.common.logging.proto;

public final class Batch extends com.google.ag.bk<Batch, BatchBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Batch> parser;
    public static final Batch defaultInstance = new Batch();
    /**
     * Starts from the static dt.b; the cast through the raw ce type is unchecked, so nothing
     * verifies at run time that it holds LogRecord values.
     */
    public com.google.ag.ce<LogRecord> records = (com.google.ag.ce<LogRecord>) (com.google.ag.ce) com.google.ag.dt.b;

    private Batch() {
    }

    // Generated-message hook: i selects the requested operation.
    @Override
    protected final java.lang.Object a(int i, java.lang.Object obj) {
        if (i == 0) {
            throw new NullPointerException();
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(defaultInstance, "", new java.lang.Object[]{"", LogRecord.class});
            case 3:
                return new Batch();
            case 4:
                return new BatchBuilder();
            case 5:
                return defaultInstance;
            case 6:
                com.google.ag.dp<Batch> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (Batch.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm<>(defaultInstance);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            // Any code outside 1 to 7 lands here, negatives included; Integer.MIN_VALUE minus one
            // wraps to Integer.MAX_VALUE and so also throws.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(com.google.common.logging.proto.Batch.class, defaultInstance);
    }
}
