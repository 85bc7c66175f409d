/*
 * Holds a message with a CardActionProto action, a label string and an int presenceMask, matching
 * ArgumentsWrapper and OpenNewTabWrapper. A default instance set in the static block and a parser
 * created on first use are handed out by a(int, Object). Request 5 returns a
 * SearchEventWrapperBuilder that starts from the same default.
 */
package com.google.protos.cardui.messages;

public final class SearchEventWrapper extends com.google.ag.bk<SearchEventWrapper, SearchEventWrapperBuilder> implements com.google.ag.dh {
    public static final SearchEventWrapper DEFAULT_INSTANCE;
    /**
     * Null until first requested; volatile so a reader never sees a half-built parser.
     */
    private static volatile com.google.ag.dp<SearchEventWrapper> PARSER;
    public com.google.ah.messages.CardActionProto action;
    public String label = "";
    public int presenceMask;

    private SearchEventWrapper() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 leads to a NullPointerException, since throw null raises one.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 reach cases 0 to 6; request 5 lands on case 4 and returns a new builder.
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
                result = new SearchEventWrapper();
                break;
            case 4:
                result = new SearchEventWrapperBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The second read under the lock means racing first callers still share one
                // parser.
                if (result == null) {
                    synchronized (SearchEventWrapper.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SearchEventWrapper> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Requests outside 1 to 7 throw UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        SearchEventWrapper instance = new SearchEventWrapper();
        DEFAULT_INSTANCE = instance;
        // Stores the default under SearchEventWrapper.class in bk.ag_2.
        com.google.ag.bk.ag_2.put(SearchEventWrapper.class, instance);
    }
}
