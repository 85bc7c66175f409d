/*
 * Response message with two public int fields, bitField and point; the static block stores one
 * default instance in ag_2, and the a method answers numbered requests with that default, new
 * instances, builders or a lazily created object cached in PARSER.
 */
package com.google.maps.model.rendering;

public final class Response extends com.google.ag.bk<Response, ResponseBuilder> implements com.google.ag.dh {
    public static final Response DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Response> PARSER;
    /**
     * Both ints start at 0 on every new instance, the default included, since the constructor sets
     * nothing.
     */
    public int bitField;
    public int point;

    private Response() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n selects case n - 1: request 5 gives a new builder, 6 the default, 7 the shared
        // PARSER object.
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
                result = new Response();
                break;
            case 4:
                result = new ResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class and re-reading PARSER keeps concurrent first callers
                    // from building two objects.
                    synchronized (Response.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Response> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Response instance = new Response();
        // Assigned before ag_2.put, so both hold the same object.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Response.class, instance);
    }
}
