/*
 * Defines a message type with three boolean flags, doodlesDisabled, hasRecentSearches and
 * voiceSearchDisabled. It has one default instance and a dispatcher a whose numbered requests
 * return fresh instances, SearchEventStateBuilder builders, the default or a lazily created
 * parser.
 */
package com.google.odelay.request.proto;

public final class SearchEventState extends com.google.ag.bk<SearchEventState, SearchEventStateBuilder> implements com.google.ag.dh {
    public static final SearchEventState DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SearchEventState> PARSER;
    public int bitField0_;
    public boolean doodlesDisabled;
    public boolean hasRecentSearches;
    /**
     * All three flags are false in a new instance and in DEFAULT_INSTANCE.
     */
    public boolean voiceSearchDisabled;

    private SearchEventState() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // For request 0, throw null surfaces as a NullPointerException.
            throw null;
        }
        Object result;
        // For example, request 6 lands on case 5 and returns DEFAULT_INSTANCE, while request 8
        // lands on the default and throws.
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
                result = new SearchEventState();
                break;
            case 4:
                result = new SearchEventStateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // PARSER is read once without locking. Only when it is null does the thread lock
                // the class and check again.
                if (result == null) {
                    synchronized (SearchEventState.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SearchEventState> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SearchEventState instance = new SearchEventState();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SearchEventState.class, instance);
    }
}
