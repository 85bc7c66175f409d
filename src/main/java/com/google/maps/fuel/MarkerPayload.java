/*
 * Declares a message whose one untyped payload slot, tagged by payloadCase, sits beside an int
 * number. PhotoRef, DisplayInfo and EmptyMessage are the classes passed to the du built for id 3.
 * Requests from the base type arrive through a by id, as in the other messages here.
 */
package com.google.maps.fuel;

public final class MarkerPayload extends com.google.ag.bk<MarkerPayload, MarkerPayloadBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<MarkerPayload> PARSER;
    public static final MarkerPayload DEFAULT_INSTANCE = new MarkerPayload();
    public int number;
    public Object payload;
    public int payloadCase;
    private byte memoizedIsInitialized = 2;

    private MarkerPayload() {
        this.payloadCase = 0;
    }

    // Message runtime operations, selected by method id.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // None of these three classes has a matching field, and payload, an Object, is the
                // only field that could hold any of them.
                Object[] objArr = {"", "", "", PhotoRef.class, DisplayInfo.class, EmptyMessage.class};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // Returns a new empty instance with payloadCase 0, distinct from the shared
                // DEFAULT_INSTANCE that id 6 returns.
                return new MarkerPayload();
            case 4:
                return new MarkerPayloadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<MarkerPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (MarkerPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(MarkerPayload.class, DEFAULT_INSTANCE);
    }
}
