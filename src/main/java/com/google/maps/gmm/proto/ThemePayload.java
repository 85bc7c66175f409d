/*
 * Holds an int and a sections list and answers the runtime's requests in a with constants, fresh
 * payloads or ThemePayloadBuilder objects, the shared default instance and a parser built once on
 * demand. Loading the class registers the default instance in bk.ag_2.
 */
package com.google.maps.gmm.proto;

public final class ThemePayload extends com.google.ag.bk<ThemePayload, ThemePayloadBuilder> implements com.google.ag.dh {
    public static final ThemePayload DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ThemePayload> PARSER;
    public int loggingData;
    /**
     * Begins as whatever dt.b holds, cast unchecked to ce, so new instances share that object
     * until the field is reassigned.
     */
    public com.google.ag.ce<Object> sections = (com.google.ag.ce) com.google.ag.dt.b;

    private ThemePayload() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is the one request rejected here, via the NullPointerException that throw null
        // raises.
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
                result = new ThemePayload();
                break;
            case 4:
                result = new ThemePayloadBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ThemePayload.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ThemePayload> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Requests above 7, such as 9 giving case 8, and negative ones end here with
            // UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ThemePayload instance = new ThemePayload();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ThemePayload.class, instance);
    }
}
