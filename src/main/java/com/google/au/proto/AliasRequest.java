/*
 * Defines the largest message here: an alias name and type, several text fields, a list of
 * AliasEntry entries, a locale, a token, a request id and several nested objects, all driven by
 * the numbered a(int, Object) dispatch. Requests 1 and 2 read and record an initialized flag, 3
 * builds a field description, 4 to 6 supply a new message, a builder or the default instance, and
 * 7 a lazily made parser.
 */
package com.google.au.proto;

import com.google.maps.proto.Level3;
import com.google.maps.proto.types.RequestContext;

public final class AliasRequest extends com.google.ag.bk<AliasRequest, AliasRequestBuilder> implements com.google.ag.dh {
    public static final AliasRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AliasRequest> PARSER;
    public String aliasName;
    public int aliasType;
    public int bits;
    public RequestContext context;
    public String description;
    public String displayName;
    public String domain;
    public boolean enabled;
    public com.google.ag.ce<AliasEntry> entries;
    public String locale;
    private byte memoizedIsInitialized;
    public AliasMetadata metadata;
    public String requestId;
    public String subtitle;
    public ayi target;
    public String title;
    public String token;
    /**
     * These three string defaults come from field initializers, which Java runs after super() and
     * before the constructor body.
     */
    public String prefix = "";
    public String suffix = "";
    public String label = "";
    public com.google.maps.entity.SearchConfig options;
    public AliasSpec spec;
    
    private AliasRequest() {
        super();
        // 2 is a value request 2 never writes, so it means no flag has been recorded yet.
        this.memoizedIsInitialized = 2;
        this.aliasName = "";
        this.domain = "";
        this.displayName = "";
        this.description = "";
        this.title = "";
        this.subtitle = "";
        // entries starts as the static dt.b, cast through raw ce, while context, target, metadata,
        // options and spec stay null.
        this.entries = (com.google.ag.ce<AliasEntry>) (com.google.ag.ce) com.google.ag.dt.b;
        this.locale = "";
        this.token = "";
        this.requestId = "";
    }
    
    static {
        DEFAULT_INSTANCE = new AliasRequest();
        com.google.ag.bk.ag_2.put(AliasRequest.class, AliasRequest.DEFAULT_INSTANCE);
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
                // Stores 1 for a non-null o and 0 for null.
                this.memoizedIsInitialized = (byte) (o != null ? 1 : 0);
                return null;
            }
            case 2: {
                // AliasEntry.class matches the element type of entries, and the verifier from
                // Level3 rides in the same array.
                return new com.google.ag.du(AliasRequest.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", AliasEntry.class, "", "", "", "", Level3.getVerifier(), "", "", "", "" });
            }
            case 3: {
                return new AliasRequest();
            }
            case 4: {
                builder = new AliasRequestBuilder();
                return builder;
            }
            case 5: {
                return AliasRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                Object responseMessage = AliasRequest.PARSER;
                if (responseMessage == null) {
                    // The second read under the lock keeps two threads from each storing a parser.
                    synchronized (AliasRequest.class) {
                        responseMessage = AliasRequest.PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(AliasRequest.DEFAULT_INSTANCE);
                            responseMessage = parser;
                            AliasRequest.PARSER = parser;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
