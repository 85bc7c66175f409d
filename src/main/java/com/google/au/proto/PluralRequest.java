/*
 * Holds Query2 examples, flags, a minimum count, a schema version, a payload and a page size, with
 * one registered default instance; unlike the types with no fields, a(method, arg) keeps a byte
 * for each instance that value 2 writes and value 1 reads back.
 */
package com.google.au.proto;

public final class PluralRequest extends com.google.ag.bk<PluralRequest, PluralRequestBuilder>
        implements com.google.ag.dh {
    public com.google.ag.ce<Query2> examples;
    public int flags;
    public int minimumCount;
    /**
     * Starts at 2; method value 2 stores only 1 or 0, so a 2 read back through value 1 means
     * nothing has been stored on this instance yet.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Each new instance, the default included, starts with schemaVersion 1 and pageSize 22 rather
     * than 0.
     */
    public int schemaVersion = 1;
    public com.google.ag.bz payload;
    public int pageSize = 22;
    private static volatile com.google.ag.dp<PluralRequest> PARSER;
    public static final PluralRequest DEFAULT_INSTANCE;
    
    static {
        com.google.ag.bk.ag_2.put(PluralRequest.class, DEFAULT_INSTANCE = new PluralRequest());
    }
    
    private PluralRequest() {
        // payload starts as the static com.google.ag.bs.b, and examples as com.google.ag.dt.b cast
        // through the raw ce type, both shared by every new instance.
        this.payload = com.google.ag.bs.b;
        this.examples = (com.google.ag.ce<Query2>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    
    @Override
    protected final Object a(final int method, final Object arg) {
        final int methodIndex = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (methodIndex) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // A non-null arg stores 1 and a null arg stores 0; the call itself returns null.
                this.memoizedIsInitialized = (byte) ((arg != null) ? 1 : 0);
                return null;
            }
            case 2: {
                return new com.google.ag.du(PluralRequest.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", Query2.class, "" });
            }
            case 3: {
                return new PluralRequest();
            }
            case 4: {
                return new PluralRequestBuilder();
            }
            case 5: {
                return PluralRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<PluralRequest> parser;
                if ((parser = PluralRequest.PARSER) == null) {
                    synchronized (PluralRequest.class) {
                        if ((parser = PluralRequest.PARSER) == null) {
                            final com.google.ag.dp<PluralRequest> parser2 = new com.google.ag.bm<PluralRequest>(PluralRequest.DEFAULT_INSTANCE);
                            PluralRequest.PARSER = parser2;
                            parser = parser2;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
