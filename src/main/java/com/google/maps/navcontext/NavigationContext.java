/*
 * Defines a message type with four int fields, bitField, encodedRoute, location and tileInfo, and
 * answers the runtime's numbered requests through a. The static block must have stored
 * DEFAULT_INSTANCE before those requests, because the du, the default request and the parser all
 * read it.
 */
package com.google.maps.navcontext;

public final class NavigationContext extends com.google.ag.bk<NavigationContext, NavigationContextBuilder> implements com.google.ag.dh {
    public static final NavigationContext DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<NavigationContext> PARSER;
    /**
     * All start at 0, both on DEFAULT_INSTANCE and on instances from request 4; nothing here
     * assigns them.
     */
    public int bitField;
    public int encodedRoute;
    public int location;
    public int tileInfo;

    private NavigationContext() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases run one below the request, so request 6 hits case 5 and returns DEFAULT_INSTANCE.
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
                result = new NavigationContext();
                break;
            case 4:
                result = new NavigationContextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Only the first caller, or several racing first callers, take the class lock; the
                // re-check keeps a single parser in PARSER.
                if (result == null) {
                    synchronized (NavigationContext.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<NavigationContext> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        NavigationContext instance = new NavigationContext();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(NavigationContext.class, instance);
    }
}
