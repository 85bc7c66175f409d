/*
 * Defines SearchMetadata, a message type with no fields of its own, built around one default
 * instance that is made and registered under SearchMetadata.class when the class loads. The method
 * a answers each numbered request with that default instance, a fresh empty instance, a
 * SearchMetadataBuilder2 object, a byte 1, null, or a PARSER that is built once on first demand
 * and then shared.
 */
package com.google.au.proto.ugc;

public final class SearchMetadata extends com.google.ag.bk<SearchMetadata, SearchMetadataBuilder2> implements com.google.ag.dh {
    public static final SearchMetadata DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SearchMetadata> PARSER;

    private SearchMetadata() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException, because throwing null raises one.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting 1 sends requests 1 to 7 to cases 0 to 6, so request 7 reaches the PARSER
        // case; request 8 or more, and any negative number, falls to default.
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
                result = new SearchMetadata();
                break;
            case 4:
                result = new SearchMetadataBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SearchMetadata.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SearchMetadata> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SearchMetadata instance = new SearchMetadata();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SearchMetadata.class, instance);
    }
}
