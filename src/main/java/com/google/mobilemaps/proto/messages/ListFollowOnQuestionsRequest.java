/*
 * Declares a message class with no instance fields. Its static block creates the default instance
 * and registers it in ag_2 under ListFollowOnQuestionsRequest.class. a() turns a request number
 * into one of seven results, and it keeps the parser in a volatile field filled on first use.
 */
package com.google.mobilemaps.proto.messages;

public final class ListFollowOnQuestionsRequest extends com.google.ag.bk<ListFollowOnQuestionsRequest, ListFollowOnQuestionsRequestBuilder> implements com.google.ag.dh {
    public static final ListFollowOnQuestionsRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ListFollowOnQuestionsRequest> PARSER;

    private ListFollowOnQuestionsRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request number of 0 makes throw null raise a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The switch uses the number minus one; request 4 becomes case 3 and creates a new
        // instance through the private constructor.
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
                result = new ListFollowOnQuestionsRequest();
                break;
            case 4:
                result = new ListFollowOnQuestionsRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Threads that find PARSER already set return it without locking. Otherwise the
                // re-read under the class lock stops two parsers from being created.
                if (result == null) {
                    synchronized (ListFollowOnQuestionsRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ListFollowOnQuestionsRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Class initialization runs this once, so DEFAULT_INSTANCE and the entry in ag_2 are the
        // same object.
        ListFollowOnQuestionsRequest instance = new ListFollowOnQuestionsRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ListFollowOnQuestionsRequest.class, instance);
    }
}
