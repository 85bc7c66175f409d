/*
 * Message type with an int, a nested SuggestionDetails, a string and a memoized byte, all reached
 * through the dispatch method a(int, Object). Requests 1 and 2 read and set the memoized byte, and
 * request 3 builds a com.google.ag.du whose array includes PlaceStatusCodeVerifier.INSTANCE.
 * Requests 4 to 7 give a new instance, a new builder, the default instance and the lazily made
 * parser. The public static field a is declared after DEFAULT_INSTANCE and initialized in text
 * order, so it refers to that same object.
 */
package com.google.au.proto;

public final class PlaceSuggestion extends com.google.ag.bk<PlaceSuggestion, PlaceSuggestionBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PlaceSuggestion> PARSER;
    public static final PlaceSuggestion DEFAULT_INSTANCE = new PlaceSuggestion();
    public int flags;
    public int status_;
    public SuggestionDetails details_;
    /**
     * Only 2 on instances whose request 2 has never run; that case writes just 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    public String text_ = "";

    static {
        com.google.ag.bk.ag_2.put(PlaceSuggestion.class, DEFAULT_INSTANCE);
    }

    private PlaceSuggestion() {}

    // Lite-runtime operation dispatch; operation 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        int zero = 0;
        int index = method - 1;
        if (method == 0) {
            throw null;
        }
        Object result;
        switch (index) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) zero;
                result = null;
                break;
            case 2:
                {
                    // getVerifier returns the one PlaceStatusCodeVerifier.INSTANCE, which accepts
                    // 0 through 5.
                    Object[] objects = {"", "", "", "", PlaceStatusCode.getVerifier()};
                    PlaceSuggestion defaultInstance = PlaceSuggestion.DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new PlaceSuggestion();
                break;
            case 4:
                result = new PlaceSuggestionBuilder();
                break;
            case 5:
                result = PlaceSuggestion.DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceSuggestion.class) {
                        result = PARSER;
                        // Rechecked under the lock, so only one parser is ever stored.
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(PlaceSuggestion.DEFAULT_INSTANCE);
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

    /** The default instance under the short name that callers use. */
    public static final PlaceSuggestion a = DEFAULT_INSTANCE;
}
