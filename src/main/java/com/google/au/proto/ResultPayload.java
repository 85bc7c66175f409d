/*
 * Holds an int code and one payload slot whose kind is recorded in payloadCase, 0 on a new
 * instance. a(int, Object) serves ids 1 to 7, its id 3 array names OffsetRange, Timing2 and
 * TransitPath, and the static block creates DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.maps.entity.TransitPath;

public final class ResultPayload extends com.google.ag.bk<ResultPayload, ResultPayloadBuilder> implements com.google.ag.dh {
    public static final ResultPayload DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ResultPayload> PARSER;
    public int code;
    /**
     * Typed Object because payloadCase decides what it holds; a new instance leaves it null with
     * payloadCase 0.
     */
    public Object payload;
    public int payloadCase = 0;

    private ResultPayload() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // 0 stands for a missing method id
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // Always 1, because no isInitialized byte is kept.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", OffsetRange.class, Timing2.class, TransitPath.class};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ResultPayload();
            case 4:
                return new ResultPayloadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<ResultPayload> responseMessage = PARSER;
                // Volatile read first, then a locked re-read, so only one bm is created and later
                // calls skip the lock.
                if (responseMessage == null) {
                    synchronized (ResultPayload.class) {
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
        ResultPayload resultPayload = new ResultPayload();
        DEFAULT_INSTANCE = resultPayload;
        // Registered in bk.ag_2 under ResultPayload.class.
        com.google.ag.bk.ag_2.put(ResultPayload.class, resultPayload);
    }
}
