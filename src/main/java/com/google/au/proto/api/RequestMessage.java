/*
 * Defines a message type carrying an int bitField0_ and a nested PanoramaRequest. Its a() override
 * answers numbered requests with constants, new RequestMessage or RequestMessageBuilder objects,
 * the default instance, or a lazily built parser. The static block creates and registers the
 * default instance before either the builder or the parser can use it.
 */
package com.google.au.proto.api;

public final class RequestMessage extends com.google.ag.bk<RequestMessage, RequestMessageBuilder> implements com.google.ag.dh {
    public static final RequestMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RequestMessage> PARSER;
    /**
     * Starts at 0 on every new instance.
     */
    public int bitField0_;
    /**
     * Null until assigned, including on DEFAULT_INSTANCE.
     */
    public com.google.au.proto.api.PanoramaRequest panoramaRequest_;

    private RequestMessage() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 6 minus one is 5, so the shared DEFAULT_INSTANCE comes back rather than a copy.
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
                result = new RequestMessage();
                break;
            case 4:
                result = new RequestMessageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RequestMessage.class) {
                        // Checked again while holding the lock, so only one parser is ever stored.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RequestMessage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RequestMessage instance = new RequestMessage();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RequestMessage.class, instance);
    }
}
