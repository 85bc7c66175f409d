/*
 * Carries no data fields, only a per-instance memoizedIsInitialized byte beside the static
 * DEFAULT_INSTANCE and PARSER. Class initialization creates the default and registers it under
 * EmptyRequest.class, and EmptyRequestBuilder triggers that initialization first because it reads
 * DEFAULT_INSTANCE. a(int, Object) maps numbers 1 to 7 to fixed results. It rejects 0 with a
 * NullPointerException and any other number with UnsupportedOperationException.
 */
package com.google.maps.rendering;

public final class EmptyRequest extends com.google.ag.bk<EmptyRequest, EmptyRequestBuilder> implements com.google.ag.dh {
    public static final EmptyRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EmptyRequest> PARSER;
    /**
     * Holds 2 until operation 2 runs on this instance, then holds 0 or 1; operation 1 returns
     * whatever value is held.
     */
    private byte memoizedIsInitialized = 2;

    static {
        EmptyRequest emptyRequest = new EmptyRequest();
        DEFAULT_INSTANCE = emptyRequest;
        com.google.ag.bk.ag_2.put(EmptyRequest.class, emptyRequest);
    }

    private EmptyRequest() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        int index = method - 1;
        if (method != 0) {
            switch (index) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                    return null;
                case 2:
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new EmptyRequest();
                case 4:
                    return new EmptyRequestBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    result = PARSER;
                    if (result == null) {
                        synchronized (EmptyRequest.class) {
                            result = PARSER;
                            if (result == null) {
                                com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                                result = parser;
                                // Assigned only after the parser is fully constructed and only
                                // while the class lock is held, so at most one parser is ever
                                // stored.
                                PARSER = parser;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
