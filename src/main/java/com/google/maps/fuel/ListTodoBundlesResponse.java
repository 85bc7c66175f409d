/*
 * Defines a fieldless message type whose default instance is created and registered by class in
 * com.google.ag.bk.ag_2 during class initialization, then also published as the static field a.
 * The method a returns, per request code, that instance, a new instance, a new builder, or a
 * parser built once and reused. Any code outside 1 to 7 throws.
 */
package com.google.maps.fuel;

public final class ListTodoBundlesResponse extends com.google.ag.bk<ListTodoBundlesResponse, ListTodoBundlesResponseBuilder> implements com.google.ag.dh {
    public static final ListTodoBundlesResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ListTodoBundlesResponse> PARSER;

    private ListTodoBundlesResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Checked before the switch, so code 0 raises a NullPointerException rather than reaching
        // default as -1.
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
                result = new ListTodoBundlesResponse();
                break;
            case 4:
                result = new ListTodoBundlesResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The re-read under the class lock keeps two threads that both saw null from
                    // creating separate parsers.
                    synchronized (ListTodoBundlesResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ListTodoBundlesResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Sits above the declaration of the field a, which copies DEFAULT_INSTANCE and so needs
        // this block to have run first; static initializers run in textual order.
        ListTodoBundlesResponse instance = new ListTodoBundlesResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ListTodoBundlesResponse.class, instance);
    }

    /** The default instance under the short name that callers use. */
    public static final ListTodoBundlesResponse a = DEFAULT_INSTANCE;
}
