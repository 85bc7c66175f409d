/*
 * Defines a message holding a list of AliasRequest messages, plus the numbered a(int, Object)
 * dispatch used by its superclass. Requests 1 and 2 report and record an initialized flag, 3
 * builds a field description, 4 and 5 create a message or builder, 6 returns the registered
 * default instance and 7 a lazily made parser.
 */
package com.google.au.proto;

public final class AliasRequestBatch extends com.google.ag.bk<AliasRequestBatch, AliasRequestBatchBuilder> implements com.google.ag.dh {
    public static final AliasRequestBatch DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AliasRequestBatch> PARSER;
    public int bits;
    /**
     * Starts at 2 and becomes 1 or 0 only through request 2.
     */
    private byte memoizedIsInitialized;
    public com.google.ag.ce<AliasRequest> requests;
    
    private AliasRequestBatch() {
        super();
        this.memoizedIsInitialized = 2;
        // requests begins as the shared static dt.b, cast through raw ce to the AliasRequest
        // element type.
        this.requests = (com.google.ag.ce<AliasRequest>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    
    static {
        DEFAULT_INSTANCE = new AliasRequestBatch();
        com.google.ag.bk.ag_2.put(AliasRequestBatch.class, AliasRequestBatch.DEFAULT_INSTANCE);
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
                // Only whether o is null matters: non-null gives 1 and null gives 0.
                this.memoizedIsInitialized = (byte) (o != null ? 1 : 0);
                return null;
            }
            case 2: {
                // AliasRequest.class matches the element type of requests.
                return new com.google.ag.du(AliasRequestBatch.DEFAULT_INSTANCE, "", new Object[] { "", "", AliasRequest.class });
            }
            case 3: {
                return new AliasRequestBatch();
            }
            case 4: {
                builder = new AliasRequestBatchBuilder();
                return builder;
            }
            case 5: {
                return AliasRequestBatch.DEFAULT_INSTANCE;
            }
            case 6: {
                Object responseMessage = AliasRequestBatch.PARSER;
                if (responseMessage == null) {
                    // The reread under the lock ensures a single parser even when first calls
                    // race.
                    synchronized (AliasRequestBatch.class) {
                        responseMessage = AliasRequestBatch.PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(AliasRequestBatch.DEFAULT_INSTANCE);
                            responseMessage = parser;
                            AliasRequestBatch.PARSER = parser;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
