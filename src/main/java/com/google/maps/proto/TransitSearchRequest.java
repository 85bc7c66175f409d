/*
 * Defines a search message combining a DepartureFilter, TransitTimeOptions, a transfer flag, a
 * departure type and a departure token held as an Object together with departureTokenCase, plus
 * the memoized initialization byte; unlike the other messages here it extends bo and its builder
 * extends bn.
 */
package com.google.maps.proto;

public final class TransitSearchRequest extends com.google.ag.bo<TransitSearchRequest, TransitSearchRequestBuilder> implements com.google.ag.dh {
    public static final TransitSearchRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitSearchRequest> PARSER;
    public int bitField;
    public boolean allowTransfers;
    public Object departureToken;
    /**
     * 0 is the starting case for every new instance, paired with a null departureToken.
     */
    public int departureTokenCase = 0;
    public int departureType;
    public DepartureFilter filter;
    public TransitTimeOptions options;
    private byte memoizedIsInitialized = 2;

    static {
        new RequestTypeEnumMap();
        TransitSearchRequest instance = new TransitSearchRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitSearchRequest.class, instance);
    }

    private TransitSearchRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // initialized stays true unless op 1 gets a null obj, so the byte becomes 1 for any
        // non-null argument and 0 for null.
        boolean initialized = true;
        int op = i - 1;
        if (i == 0) {
            throw null;
        } else if (op == 0) {
            // Answers the memoized byte as it stands, which is 2 until op 1 has run.
            return Byte.valueOf(this.memoizedIsInitialized);
        } else {
            if (op == 1) {
                if (obj == null) {
                    initialized = false;
                }
                this.memoizedIsInitialized = initialized ? (byte) 1 : 0;
                return null;
            } else if (op == 2) {
                Object[] objects = {"", "", "", "", "", "", ""};
                TransitSearchRequest instance = DEFAULT_INSTANCE;
                return new com.google.ag.du(instance, "", objects);
            } else if (op == 3) {
                return new TransitSearchRequest();
            } else {
                if (op == 4) {
                    return new TransitSearchRequestBuilder();
                }
                if (op == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (op == 6) {
                    // The volatile read lets later calls skip the lock; the second read inside it
                    // ensures only the first racing thread builds the parser.
                    com.google.ag.dp<TransitSearchRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TransitSearchRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
        }
    }
}
