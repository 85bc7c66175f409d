/*
 * Declares a message class without instance fields, so every instance holds the same, empty state.
 * The static block creates the default instance and puts it into ag_2 under
 * ListEntityReviewsRequest.class. a() answers request numbers with a flag byte, null, a du, new
 * objects, the default instance, or a cached parser.
 */
package com.google.mobilemaps.proto.messages;

public final class ListEntityReviewsRequest extends com.google.ag.bk<ListEntityReviewsRequest, ListEntityReviewsRequestBuilder> implements com.google.ag.dh {
    public static final ListEntityReviewsRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ListEntityReviewsRequest> PARSER;

    private ListEntityReviewsRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is rejected up front: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one means request 7 reaches case 6 and the parser, while request 8 falls
        // through to default.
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
                result = new ListEntityReviewsRequest();
                break;
            case 4:
                result = new ListEntityReviewsRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking on the class object: the locked re-read keeps two threads
                // that both saw null from each creating and storing a parser.
                if (result == null) {
                    synchronized (ListEntityReviewsRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ListEntityReviewsRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Registration in ag_2 happens during class initialization, before any instance method can
        // run.
        ListEntityReviewsRequest instance = new ListEntityReviewsRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ListEntityReviewsRequest.class, instance);
    }
}
