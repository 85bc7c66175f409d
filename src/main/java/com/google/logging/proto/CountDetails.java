/*
 * Holds four int fields and a string query as public mutable state, and serves requests through
 * a(), which maps request numbers 1 to 7 onto fixed results: byte 1, null, a new du, a fresh
 * CountDetails, a new CountDetailsBuilder, the shared default instance, or the parser. The static
 * block builds DEFAULT_INSTANCE once when the class loads and registers it under
 * CountDetails.class in bk.ag_2, so it exists before a() or a builder can ask for it.
 */
package com.google.logging.proto;

public final class CountDetails extends com.google.ag.bk<CountDetails, CountDetailsBuilder> implements com.google.ag.dh {
    public static final CountDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CountDetails> PARSER;
    public int bitField0;
    public int category;
    public int count;
    public int kind;
    /**
     * Starts as the empty string rather than null, so each new instance, the default included,
     * holds a non-null query.
     */
    public String query = "";

    private CountDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new CountDetails();
                break;
            case 4:
                result = new CountDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CountDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CountDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CountDetails instance = new CountDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CountDetails.class, instance);
    }
}
