/*
 * Defines an update message carrying ids for an alias, user, device and session, an operation
 * number, a status code, a retry count, a timestamp, a value and event metadata, with the numbered
 * a(int, Object) dispatch. Requests 1 and 2 read and record an initialized flag, 3 builds a field
 * description, 4 to 6 give a new message, builder or default instance, and 7 a lazily made parser.
 */
package com.google.au.proto;

import com.google.maps.proto.UserActionEvent;

public final class AliasUpdate extends com.google.ag.bk<AliasUpdate, AliasUpdateBuilder> implements com.google.ag.dh {
    public static final AliasUpdate DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AliasUpdate> PARSER;
    public String aliasId;
    public int bits;
    public String deviceId;
    /**
     * Holds 2 until request 2 writes 1 or 0.
     */
    private byte memoizedIsInitialized;
    public UserActionEvent metadata;
    public int operation;
    public int retries;
    public String sessionId;
    public int statusCode;
    public AliasTimestamp timestamp;
    public String userId;
    public AliasValue value;
    
    private AliasUpdate() {
        super();
        this.memoizedIsInitialized = 2;
        // Strings start non-null, while timestamp, value and metadata stay null and the ints stay
        // 0.
        this.aliasId = "";
        this.userId = "";
        this.deviceId = "";
        this.sessionId = "";
    }
    
    static {
        DEFAULT_INSTANCE = new AliasUpdate();
        com.google.ag.bk.ag_2.put(AliasUpdate.class, AliasUpdate.DEFAULT_INSTANCE);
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
                // A non-null o records 1 and null records 0.
                this.memoizedIsInitialized = (byte) (o != null ? 1 : 0);
                return null;
            }
            case 2: {
                // The verifier here accepts only 0 to 3, the numbers that AliasOperation.forNumber
                // maps.
                return new com.google.ag.du(AliasUpdate.DEFAULT_INSTANCE, "", new Object[] { "", "", AliasOperation.internalGetVerifier(), "", "", "", "", "", "", "", "", "" });
            }
            case 3: {
                return new AliasUpdate();
            }
            case 4: {
                builder = new AliasUpdateBuilder();
                return builder;
            }
            case 5: {
                return AliasUpdate.DEFAULT_INSTANCE;
            }
            case 6: {
                Object responseMessage = AliasUpdate.PARSER;
                if (responseMessage == null) {
                    // The reread under the lock ensures that only one parser is ever stored.
                    synchronized (AliasUpdate.class) {
                        responseMessage = AliasUpdate.PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(AliasUpdate.DEFAULT_INSTANCE);
                            responseMessage = parser;
                            AliasUpdate.PARSER = parser;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
