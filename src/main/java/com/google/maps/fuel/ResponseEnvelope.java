/*
 * Carries a status code, an origin location, a kind code and a payload held as Object. Its
 * index-dispatched method a reads or records an initialization flag, creates envelopes or
 * ActionRequestBuilder2 objects, returns the default made at class load, or lazily builds one
 * shared parser; the static alias a exposes that same default.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;

public final class ResponseEnvelope extends com.google.ag.bk<ResponseEnvelope, ActionRequestBuilder2> implements com.google.ag.dh {
    private ResponseEnvelope() {
        this.kind = 0;
    }
    
    public static final ResponseEnvelope DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ResponseEnvelope> PARSER;
    
    public Object payload;
    public int statusCode;
    public UserActionEvent origin;
    public int kind;
    /**
     * Starts at 2 and becomes 1 or 0 when case 1 gets a non-null or null argument.
     */
    private byte memoizedIsInitialized = 2;
    
    // Generated-message operations selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        int i2 = 0;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    i2 = 1;
                }
                this.memoizedIsInitialized = i2 != 0 ? (byte) 1 : (byte) i2;
                return null;
            case 2:
                // Besides four entries, the array lists the classes ExtraParams and ChartState.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ExtraParams.class, ChartState.class});
            case 3:
                return new ResponseEnvelope();
            case 4:
                return new ActionRequestBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    static {
        // This block must stay above the alias a: static initializers run in textual order, so a
        // copies DEFAULT_INSTANCE only after this block has set it, and moving the alias above
        // would leave it null.
        ResponseEnvelope responseEnvelope = new ResponseEnvelope();
        DEFAULT_INSTANCE = responseEnvelope;
        com.google.ag.bk.ag_2.put(ResponseEnvelope.class, responseEnvelope);
    }

    /** The default instance under the short name that callers use. */
    public static final ResponseEnvelope a = DEFAULT_INSTANCE;
}
