/*
 * Holds a single public url string and answers numbered requests through a. The static block sets
 * DEFAULT_INSTANCE and registers it under WebLink.class at class load, before WebLinkBuilder's
 * constructor reads it.
 */
package com.google.maps.common;

public final class WebLink extends com.google.ag.bk<WebLink, WebLinkBuilder> implements com.google.ag.dh {
    public static final WebLink DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<WebLink> PARSER;
    /**
     * Starts as an empty string rather than null, so url on a fresh instance can be read without a
     * null check.
     */
    public String url = "";

    /**
     * Private, so instances come only from the static block and from request 4.
     */
    private WebLink() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException, since throw null throws one.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests shift down by one: request 4 reaches case 3 and returns a fresh WebLink, and
        // values above 7 or below 0 throw.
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
                result = new WebLink();
                break;
            case 4:
                result = new WebLinkBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking on the volatile PARSER, so racing threads create at most
                // one com.google.ag.bm.
                result = PARSER;
                if (result == null) {
                    synchronized (WebLink.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<WebLink> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once per class load, so each request 6 returns this object.
        WebLink instance = new WebLink();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(WebLink.class, instance);
    }
}
