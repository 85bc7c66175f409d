/*
 * Message type with one int field, code, whose a() serves numbered requests with the byte 1, null,
 * a du object, a new ResponseStatus, a new ResponseStatusBuilder, the shared DEFAULT_INSTANCE or a
 * parser built once on demand. The static block builds DEFAULT_INSTANCE and registers it in ag_2
 * under ResponseStatus.class. The builder and the parser are both seeded from that instance, so
 * they depend on the block having run.
 */
package com.google.mapdata.proto.wire.messages;

public final class ResponseStatus extends com.google.ag.bk<ResponseStatus, ResponseStatusBuilder> implements com.google.ag.dh {
    public static final ResponseStatus DEFAULT_INSTANCE;
    /**
     * Null until the first request 7; volatile so the lock-free read in case 6 sees a fully built
     * parser.
     */
    private static volatile com.google.ag.dp<ResponseStatus> PARSER;
    public int code;

    private ResponseStatus() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is rejected: throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Cases are zero-based: request 7 becomes case 6, and requests above 7 or below 0 reach
        // default.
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
                result = new ResponseStatus();
                break;
            case 4:
                result = new ResponseStatusBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ResponseStatus.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ResponseStatus> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ResponseStatus instance = new ResponseStatus();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ResponseStatus.class, instance);
    }
}
