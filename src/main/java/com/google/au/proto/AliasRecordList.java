/*
 * Defines a message holding a list of AliasRecord entries, with the numbered a(int, Object)
 * dispatch its superclass calls. That dispatch reports and records an initialized flag, builds a
 * field description, creates messages and builders, and hands out the default instance and a
 * single lazily made parser.
 */
package com.google.au.proto;

public final class AliasRecordList extends com.google.ag.bk<AliasRecordList, AliasRecordListBuilder> implements com.google.ag.dh {
    public static final AliasRecordList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AliasRecordList> PARSER;
    /**
     * Holds 2 until request 2 stores 1 or 0.
     */
    private byte memoizedIsInitialized;
    public com.google.ag.ce<AliasRecord> records;
    
    private AliasRecordList() {
        super();
        this.memoizedIsInitialized = 2;
        // records starts as the shared static dt.b, and the raw ce cast lets it take the
        // AliasRecord element type.
        this.records = (com.google.ag.ce<AliasRecord>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    
    static {
        DEFAULT_INSTANCE = new AliasRecordList();
        com.google.ag.bk.ag_2.put(AliasRecordList.class, AliasRecordList.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        Object builder = null;
        // Method ids start at 1; id 0 is invalid.
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // For example, a(2, new Object()) stores 1 and a(2, null) stores 0.
                this.memoizedIsInitialized = (byte) (o != null ? 1 : 0);
                return null;
            }
            case 2: {
                // AliasRecord.class matches the element type of records.
                return new com.google.ag.du(AliasRecordList.DEFAULT_INSTANCE, "", new Object[] { "", AliasRecord.class });
            }
            case 3: {
                return new AliasRecordList();
            }
            case 4: {
                builder = new AliasRecordListBuilder();
                return builder;
            }
            case 5: {
                return AliasRecordList.DEFAULT_INSTANCE;
            }
            case 6: {
                Object responseMessage = AliasRecordList.PARSER;
                if (responseMessage == null) {
                    // The reread inside the lock ensures that only one thread creates and stores
                    // the parser.
                    synchronized (AliasRecordList.class) {
                        responseMessage = AliasRecordList.PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(AliasRecordList.DEFAULT_INSTANCE);
                            responseMessage = parser;
                            AliasRecordList.PARSER = parser;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
