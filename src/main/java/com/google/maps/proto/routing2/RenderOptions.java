/*
 * Holds two lists, contexts and formats, and answers the runtime's numbered requests in a with a
 * constant byte, new RenderOptions or RenderOptionsBuilder objects, the shared default, or a
 * parser made on first request. DEFAULT_INSTANCE and defaultInstance are one object.
 */
package com.google.maps.proto.routing2;

public final class RenderOptions extends com.google.ag.bk<RenderOptions, RenderOptionsBuilder> implements com.google.ag.dh {
    public static final RenderOptions DEFAULT_INSTANCE;
    public static final RenderOptions defaultInstance;
    private static volatile com.google.ag.dp<RenderOptions> PARSER;
    /**
     * Each new instance starts with both fields pointing at the one shared dt.b object through a
     * raw cast, rather than at a list of its own.
     */
    public com.google.ag.ce<Object> contexts = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> formats = (com.google.ag.ce) com.google.ag.dt.b;

    private RenderOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is below the numbered requests, so throw null raises a NullPointerException.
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
                result = new RenderOptions();
                break;
            case 4:
                result = new RenderOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path without the lock; the volatile PARSER guarantees that a non-null read
                // sees a fully built parser.
                result = PARSER;
                if (result == null) {
                    synchronized (RenderOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RenderOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Assigned to both static names and stored through ag_2.put under RenderOptions.class.
        RenderOptions instance = new RenderOptions();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(RenderOptions.class, instance);
    }
}
