/*
 * Defines a message class with two public int fields; a static block creates its default instance
 * under two names and registers it, and the dispatch method answers numbered requests with new
 * instances, new builders, that instance or a lazily built, shared parser.
 */
package com.google.maps.routing.model;

public final class ResponseOptions extends com.google.ag.bk<ResponseOptions, ResponseOptionsBuilder> implements com.google.ag.dh {
    public static final ResponseOptions DEFAULT_INSTANCE;
    public static final ResponseOptions defaultInstance;
    private static volatile com.google.ag.dp<ResponseOptions> PARSER;
    /**
     * Both ints start at 0 on every new instance, the default one included.
     */
    public int presentFields;
    public int travelMode;

    private ResponseOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws before the switch, so the usable requests are 1 to 7.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n lands in case n-1; for example request 5 reaches case 4 and gets a new
        // builder.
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
                result = new ResponseOptions();
                break;
            case 4:
                result = new ResponseOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read under the class lock keeps two threads that both saw null
                    // from each storing a parser.
                    synchronized (ResponseOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ResponseOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ResponseOptions instance = new ResponseOptions();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(ResponseOptions.class, instance);
    }
}
