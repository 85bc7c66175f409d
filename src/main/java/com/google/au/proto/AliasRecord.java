/*
 * Defines a record message holding a count and route details, driven by the numbered a(int,
 * Object) dispatch. Requests 1 and 2 read and record an initialized flag, 3 builds a field
 * description, 4 and 5 create a message or builder, 6 returns the registered default instance and
 * 7 a lazily made parser.
 */
package com.google.au.proto;

public final class AliasRecord extends com.google.ag.bk<AliasRecord, AliasRecordBuilder> implements com.google.ag.dh {
    public static final AliasRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AliasRecord> PARSER;
    public int count;
    public RouteDetails details;
    private byte memoizedIsInitialized;
    
    private AliasRecord() {
        super();
        // Request 2 writes only 0 or 1 and never 2, so 2 marks a flag that has not been recorded
        // yet.
        this.memoizedIsInitialized = 2;
    }
    
    static {
        DEFAULT_INSTANCE = new AliasRecord();
        // Registered under AliasRecord.class so the instance can be looked up by its class.
        com.google.ag.bk.ag_2.put(AliasRecord.class, AliasRecord.DEFAULT_INSTANCE);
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
                // Records 1 for any non-null o and 0 for null.
                this.memoizedIsInitialized = (byte) (o != null ? 1 : 0);
                return null;
            }
            case 2: {
                return new com.google.ag.du(AliasRecord.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new AliasRecord();
            }
            case 4: {
                builder = new AliasRecordBuilder();
                return builder;
            }
            case 5: {
                return AliasRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                Object responseMessage = AliasRecord.PARSER;
                if (responseMessage == null) {
                    // The lock plus the reread stops concurrent first calls from building two
                    // parsers, and volatile makes the result visible to other threads.
                    synchronized (AliasRecord.class) {
                        responseMessage = AliasRecord.PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(AliasRecord.DEFAULT_INSTANCE);
                            responseMessage = parser;
                            AliasRecord.PARSER = parser;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
