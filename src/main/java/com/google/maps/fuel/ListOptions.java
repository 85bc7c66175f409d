/*
 * Defines a fieldless message type that creates one default instance at class initialization and
 * registers it under ListOptions.class in com.google.ag.bk.ag_2. Its method a picks a result by
 * request code: that instance, a new instance, a new builder or a shared parser. Code 0 and any
 * code outside 1 to 7 throw.
 */
package com.google.maps.fuel;

public final class ListOptions extends com.google.ag.bk<ListOptions, ListOptionsBuilder> implements com.google.ag.dh {
    public static final ListOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ListOptions> PARSER;

    private ListOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Without this check code 0 would reach the switch as -1 and throw
        // UnsupportedOperationException instead of a NullPointerException.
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
                result = new ListOptions();
                break;
            case 4:
                result = new ListOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ListOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ListOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ListOptions instance = new ListOptions();
        // Assigned before the put, so the object passed to ag_2 and the one a(6) returns are the
        // same instance.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ListOptions.class, instance);
    }
}
