/*
 * Declares a message class with no instance fields. The static block creates its single default
 * instance and registers it in ag_2 under ListUserReviewsResponse.class. a() maps request numbers
 * to results, and it builds the parser on first use with double-checked locking.
 */
package com.google.mobilemaps.proto.messages;

public final class ListUserReviewsResponse extends com.google.ag.bk<ListUserReviewsResponse, ListUserReviewsResponseBuilder> implements com.google.ag.dh {
    public static final ListUserReviewsResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ListUserReviewsResponse> PARSER;

    private ListUserReviewsResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 raises a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting by one sends request 6 to case 5, which returns DEFAULT_INSTANCE. Negative
        // numbers fall to default.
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
                result = new ListUserReviewsResponse();
                break;
            case 4:
                result = new ListUserReviewsResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Reading PARSER once into result avoids a second volatile read on the fast path.
                // The locked recheck keeps only one parser.
                if (result == null) {
                    synchronized (ListUserReviewsResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ListUserReviewsResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, before any instance can call a().
        ListUserReviewsResponse instance = new ListUserReviewsResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ListUserReviewsResponse.class, instance);
    }
}
