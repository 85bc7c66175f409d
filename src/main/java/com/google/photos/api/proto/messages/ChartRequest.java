/*
 * Message type holding a points list, with one default instance built at class load and registered
 * in bk.ag_2 under ChartRequest.class. The a method dispatches request numbers 1 to 7 to the byte
 * 1, null, a du over the default instance, a new ChartRequest, a new ChartRequestBuilder, the
 * default instance, or a PARSER built once.
 */
package com.google.photos.api.proto.messages;

public final class ChartRequest extends com.google.ag.bk<ChartRequest, ChartRequestBuilder> implements com.google.ag.dh {
    public static final ChartRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ChartRequest> PARSER;
    /**
     * Every new ChartRequest, DEFAULT_INSTANCE included, starts with points set to whatever dt.b
     * holds at construction, cast unchecked to ce.
     */
    public com.google.ag.ce<Object> points = (com.google.ag.ce) com.google.ag.dt.b;

    private ChartRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // No case covers request 0; throw null raises NullPointerException instead.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ChartRequest();
                break;
            case 4:
                result = new ChartRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ChartRequest.class) {
                        // Checked again under the lock since another thread may have created
                        // PARSER meanwhile; the volatile write then publishes it to lock-free
                        // readers.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ChartRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ChartRequest instance = new ChartRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ChartRequest.class, instance);
    }
}
