/*
 * Defines a message type with no fields, whose single default instance is set up in the static
 * block and registered under the class. Every request from the runtime goes through a. It answers
 * with a byte, null, a new com.google.ag.du, new instances and builders, the default instance, or
 * one parser shared after its first creation.
 */
package com.google.au.proto;

public final class NavigationExtras extends com.google.ag.bk<NavigationExtras, NavigationExtrasBuilder> implements com.google.ag.dh {
    public static final NavigationExtras DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<NavigationExtras> PARSER;

    private NavigationExtras() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 5 becomes case 4 and returns a new NavigationExtrasBuilder seeded from
        // DEFAULT_INSTANCE, while request 2 becomes case 1 and returns null.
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
                result = new NavigationExtras();
                break;
            case 4:
                result = new NavigationExtrasBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (NavigationExtras.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<NavigationExtras> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once when the class is initialized. DEFAULT_INSTANCE is set first, and then that
        // same object is registered under NavigationExtras.class.
        NavigationExtras instance = new NavigationExtras();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(NavigationExtras.class, instance);
    }
}
