/*
 * Message with bitField0, a version value and a list of TransitItem items, backed by one default
 * instance made at class load and stored in ag_2. The a method maps methodToInvoke to an
 * initialized flag, message info naming TransitItem, a new TransitBatch or TransitBatchBuilder,
 * the default instance, or a parser created once from the default and cached.
 */
package com.google.maps.proto;

public final class TransitBatch extends com.google.ag.bk<TransitBatch, TransitBatchBuilder> implements com.google.ag.dh {
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        Object result = null;
        int caseIndex = methodToInvoke - 1;
        // Example: methodToInvoke 7 gives caseIndex 6, the parser; 8 gives 7 and reaches the
        // default case.
        if (methodToInvoke == 0) {
            throw null;
        }
        // 0 is-initialized, 1 set is-initialized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser
        switch (caseIndex) {
            case 0:
                result = (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        TransitItem.class
                };
                TransitBatch defaultInstance = TransitBatch.DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,  "", objects);
                break;
            case 3:
                result = new TransitBatch();
                break;
            case 4:
                result = new TransitBatchBuilder();
                break;
            case 5:
                result = TransitBatch.DEFAULT_INSTANCE;
                break;
            case 6:
                result = TransitBatch.PARSER;
                if (result == null) {
                    // The class lock keeps racing first calls from storing two parsers.
                    synchronized (TransitBatch.class) {
                        result = TransitBatch.PARSER;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(TransitBatch.DEFAULT_INSTANCE);
                            result = newParser;
                            TransitBatch.PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public int bitField0;

    /**
     * Every new instance starts with version referring to the same com.google.ag.q.a object rather
     * than null.
     */
    public com.google.ag.q version = com.google.ag.q.a;

    /**
     * Starts as the shared com.google.ag.dt.b object, cast through the raw type so it fits a list
     * of TransitItem.
     */
    public com.google.ag.ce<TransitItem> items = (com.google.ag.ce<TransitItem>) (com.google.ag.ce) com.google.ag.dt.b;

    private TransitBatch() {
    }

    public static final TransitBatch DEFAULT_INSTANCE;

    static {
        TransitBatch defaultInstance = new TransitBatch();
        DEFAULT_INSTANCE = defaultInstance;
        ag_2.put(TransitBatch.class, defaultInstance);
    }

    private static volatile com.google.ag.dp<TransitBatch> PARSER;
}
