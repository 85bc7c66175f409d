/*
 * Bundles request info, an interval, a bounds message, a summary record, a header, an item list,
 * activity notes, int flags and three lists (actions, labels, results), and answers numbered
 * requests through a(). A memoized byte starts at 2, is read by operation 1 and replaced by
 * operation 2. Operation 3 yields a du over DEFAULT_INSTANCE, 4 and 5 create an instance and a
 * RequestEnvelopeBuilder, 6 returns the default and 7 a parser built lazily under the class lock.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.request.RequestInfo;

public final class RequestEnvelope extends bk<RequestEnvelope, RequestEnvelopeBuilder> implements dh {
    public static final RequestEnvelope DEFAULT_INSTANCE = new RequestEnvelope();
    private static volatile dp<RequestEnvelope> PARSER;
    public int bitField;
    private byte memoizedIsInitialized = 2;
    public RequestInfo request;
    public com.google.maps.entity.Interval address;
    /**
     * Each of the three list fields starts as the static dt.b cast to its own element type, so
     * fresh instances share that object until a field is reassigned.
     */
    public com.google.ag.ce<ActionResponse> actions = (com.google.ag.ce<ActionResponse>) (com.google.ag.ce) com.google.ag.dt.b;
    public ContentRecord summary;
    public int flags;
    public com.google.maps.proto.BoundsMessage location;
    public com.google.ag.ce<Timing2> labels = (com.google.ag.ce<Timing2>) (com.google.ag.ce) com.google.ag.dt.b;
    public ActivityNote options;
    public com.google.ag.ce<ResultPayload> results = (com.google.ag.ce<ResultPayload>) (com.google.ag.ce) com.google.ag.dt.b;
    public ConfigHolder header;
    public ItemList6 itemList;

    static {
        bk.ag_2.put(RequestEnvelope.class, DEFAULT_INSTANCE);
    }

    private RequestEnvelope() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int operation, Object arg1) {
        int i = 1;
        // Operation 0 is never valid.
        if (operation == 0) {
            throw null;
        }
        switch (operation - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg1 == null) {
                    i = 0;
                }
                // Stores 0 when arg1 is null and 1 otherwise; the value stays 2 until this runs.
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                // The array handed to du holds two strings and no class or verifier entries.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new RequestEnvelope();
            case 4:
                return new RequestEnvelopeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Without the locked second read, two threads seeing null together could each
                // publish a different bm.
                dp<RequestEnvelope> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
