/*
 * Carries a SearchResponse payload and a bitField, and answers numbered requests through a(). A
 * per-instance byte starts at 2. Request 1 reads it, and request 2 sets it to 0 for a null obj or
 * 1 otherwise, so the answer to request 1 depends on whether request 2 has run. Request 7 returns
 * a bm built once under the class lock and reused after.
 */
package com.google.au.proto;

public final class Request4 extends com.google.ag.bk<Request4, RequestBuilder3> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Request4> parser;
    public static final Request4 DEFAULT_INSTANCE = new Request4();
    public int bitField;
    /**
     * This field initializer runs for every instance, DEFAULT_INSTANCE and those from request 4
     * alike.
     */
    private byte memoizedIsInitialized = 2;
    public SearchResponse payload;

    private Request4() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        boolean initialized = true;
        // Operation ids start at 1.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    initialized = false;
                }
                Byte state = Byte.valueOf((byte) (initialized ? 1 : 0));
                this.memoizedIsInitialized = state.byteValue();
                return null;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Request4();
            case 4:
                return new RequestBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp responseMessage = parser;
                if (responseMessage == null) {
                    // Locking on Request4.class keeps concurrent first calls from building two bm
                    // instances.
                    synchronized (Request4.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            parser = newParser;
                        }
                    }
                }
                return responseMessage;
            // Requests 8 and up, and negative requests, end here.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(Request4.class, DEFAULT_INSTANCE);
    }
}
