/*
 * Defines a fieldless message type with one default instance, built and registered by class in
 * com.google.ag.bk.ag_2 in the static block and also exposed as the static field a, which is
 * distinct from the method a. The method maps runtime request codes to that instance, new objects
 * or a parser made once and cached. Code 0 and codes outside 1 to 7 throw.
 */
package com.google.maps.fuel;

public final class ListTodoBundlesRequest extends com.google.ag.bk<ListTodoBundlesRequest, ListTodoBundlesRequestBuilder> implements com.google.ag.dh {
    public static final ListTodoBundlesRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ListTodoBundlesRequest> PARSER;

    private ListTodoBundlesRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // a(2) becomes case 1 and returns null; a(3) becomes case 2 and returns a new
        // com.google.ag.du built from DEFAULT_INSTANCE.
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
                result = new ListTodoBundlesRequest();
                break;
            case 4:
                result = new ListTodoBundlesRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ListTodoBundlesRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ListTodoBundlesRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The field a declared below copies DEFAULT_INSTANCE, which works because static
        // initializers run in textual order and this block comes first.
        ListTodoBundlesRequest instance = new ListTodoBundlesRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ListTodoBundlesRequest.class, instance);
    }

    /** The default instance under the short name that callers use. */
    public static final ListTodoBundlesRequest a = DEFAULT_INSTANCE;
}
