/*
 * Groups an Interval address, a BoundsMessage location, int flags, nested ContentRecord,
 * ActivityNote, ConfigHolder and ItemList6 messages, and lists of ActionResponse, Timing2 and
 * ResultPayload entries. It keeps an isInitialized byte that a(1, …) reports and a(2, obj)
 * overwrites, while ids 3 to 7 give a du, a new instance, a new RequestEnvelopeBuilder, the
 * default and a lazily built bm. The static block creates DEFAULT_INSTANCE and registers it in
 * bk.ag_2.
 */
package com.google.au.proto;

import com.google.maps.proto.BoundsMessage;
import com.google.maps.entity.Interval;

public final class RequestEnvelope extends com.google.ag.bk<RequestEnvelope, RequestEnvelopeBuilder> implements com.google.ag.dh {
    public static final RequestEnvelope DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RequestEnvelope> PARSER;
    public Interval address;
    public com.google.ag.ce<ActionResponse> actions = (com.google.ag.ce<ActionResponse>) (com.google.ag.ce) com.google.ag.dt.b;
    public ContentRecord summary;
    /**
     * Starts at 2; a(2, obj) replaces it with 1 for a non-null obj and 0 for null, and nothing in
     * this class sets 2 again.
     */
    private byte isInitialized = 2;
    public int flags;
    public BoundsMessage location;
    public com.google.ag.ce<Timing2> labels = (com.google.ag.ce<Timing2>) (com.google.ag.ce) com.google.ag.dt.b;
    public ActivityNote options;
    public com.google.ag.ce<ResultPayload> results = (com.google.ag.ce<ResultPayload>) (com.google.ag.ce) com.google.ag.dt.b;
    public ConfigHolder header;
    public ItemList6 itemList;

    private RequestEnvelope() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // 0 stands for a missing method id
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.isInitialized);
            case 1:
                this.isInitialized = obj != null ? (byte) 1 : 0;
                return null;
            case 2:
                // Its three class entries, ActionResponse, Timing2 and ResultPayload, are the
                // element types of the three list fields.
                Object[] objects = {"", "", ActionResponse.class, "", "", "", "", Timing2.class, "", "", ResultPayload.class, "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RequestEnvelope();
            case 4:
                return new RequestEnvelopeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<RequestEnvelope> responseMessage = PARSER;
                // Double-checked creation of the cached bm under the class lock.
                if (responseMessage == null) {
                    synchronized (RequestEnvelope.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        DEFAULT_INSTANCE = requestEnvelope;
        com.google.ag.bk.ag_2.put(RequestEnvelope.class, requestEnvelope);
    }
}
