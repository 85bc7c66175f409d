/*
 * Defines a message type with no fields of its own. The a() override answers numbered requests: 4
 * gives a new SearchRequest3, 5 a new SearchRequest3Builder, 6 the shared default, and 7 a parser
 * created once. Request 0 and out-of-range numbers throw. The static block creates
 * DEFAULT_INSTANCE and puts it in bk.ag_2.
 */
package com.google.au.proto.api;

public final class SearchRequest3 extends com.google.ag.bk<SearchRequest3, SearchRequest3Builder> implements com.google.ag.dh {
    public static final SearchRequest3 DEFAULT_INSTANCE;
    /**
     * Holds the lazily created parser; volatile so the unlocked first read in case 6 is
     * consistent.
     */
    private static volatile com.google.ag.dp<SearchRequest3> PARSER;

    private SearchRequest3() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero has no meaning here and raises NullPointerException through throw null.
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
                result = new SearchRequest3();
                break;
            case 4:
                result = new SearchRequest3Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Class-level lock so that racing first calls agree on one parser.
                    synchronized (SearchRequest3.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SearchRequest3> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SearchRequest3 instance = new SearchRequest3();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SearchRequest3.class, instance);
    }
}
