/*
 * Defines a message with two int fields, bitField0 and userInitiated, both 0 on a new instance;
 * a(int, Object) answers the runtime with the default instance, fresh instances,
 * FetchOptionsBuilder objects and a parser created on first request.
 */
package com.google.cardsproto.startpage.messages;

public final class FetchOptions extends com.google.ag.bk<FetchOptions, FetchOptionsBuilder> implements com.google.ag.dh {
    public static final FetchOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FetchOptions> PARSER;
    public int bitField0;
    public int userInitiated;

    private FetchOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused before the switch; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps request n to case n-1; request 4 gives case 3, a new empty
        // FetchOptions.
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
                result = new FetchOptions();
                break;
            case 4:
                result = new FetchOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // After the first build the volatile read returns the parser without locking; the
                // recheck under the lock stops a racing thread from building a second one.
                result = PARSER;
                if (result == null) {
                    synchronized (FetchOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FetchOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Numbers above 7 or below 0 end in UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Builds the default instance once at class load and registers it under FetchOptions.class
        // via ag_2.put.
        FetchOptions instance = new FetchOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FetchOptions.class, instance);
    }
}
