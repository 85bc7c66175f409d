/*
 * Defines an empty message type with one shared default instance and a lazily built parser, both
 * handed out through the dispatch method a, on which its builder also depends.
 */
package com.google.maps.rendering;

/** The transit route message that some rendering extensions (headway, route summary) extend. */
public final class TransitRouteMessage extends com.google.ag.bo<TransitRouteMessage, TransitRouteMessageBuilder> implements com.google.ag.dh {
    public static final TransitRouteMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitRouteMessage> PARSER;

    private TransitRouteMessage() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 is refused with a NullPointerException before the shift, so case 0 below always
        // answers code 1.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Each code maps to the case one lower: code 4 gives a new, separate message, code 5 a new
        // builder and code 6 the shared default, while code 8 or any negative code falls to the
        // default and throws.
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
                result = new TransitRouteMessage();
                break;
            case 4:
                result = new TransitRouteMessageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked creation: once a parser exists, the volatile read skips the lock,
                // and the second read inside the lock stops two racing threads from each storing
                // their own parser.
                result = PARSER;
                if (result == null) {
                    synchronized (TransitRouteMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransitRouteMessage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TransitRouteMessage instance = new TransitRouteMessage();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitRouteMessage.class, instance);
    }
}
