/*
 * Holds a public entries field of type ce and a TopListEntry reference named lists, and answers
 * request codes 1 to 7 through one dispatch method that never reads arg. DEFAULT_INSTANCE is built
 * once in the static block and registered under the class. PARSER is built on the first code-7
 * request.
 */
package com.google.maps.fuel;

public final class TopListsResponse extends com.google.ag.bk<TopListsResponse, TopListsResponseBuilder> implements com.google.ag.dh {
    public static final TopListsResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TopListsResponse> PARSER;
    /**
     * Each instance starts out pointing at whatever object dt.b holds when the instance is
     * created. Fresh instances therefore share that one object until entries is reassigned.
     */
    public com.google.ag.ce<Object> entries = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts null on each new instance, including DEFAULT_INSTANCE.
     */
    public com.google.maps.fuel.TopListEntry lists;

    private TopListsResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: code 5 becomes case 4 and returns a new TopListsResponseBuilder. Code 8 becomes
        // 7 and throws UnsupportedOperationException.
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
                result = new TopListsResponse();
                break;
            case 4:
                result = new TopListsResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TopListsResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TopListsResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TopListsResponse instance = new TopListsResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TopListsResponse.class, instance);
    }
}
