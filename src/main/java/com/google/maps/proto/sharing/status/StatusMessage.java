/*
 * Defines StatusMessage, a message carrying one public String text. Class initialization creates
 * DEFAULT_INSTANCE and registers it in com.google.ag.bk.ag_2 under StatusMessage.class. The
 * runtime then calls a(int, Object) to get instances, StatusMessageBuilder objects, and a lazily
 * built parser.
 */
package com.google.maps.proto.sharing.status;

public final class StatusMessage extends com.google.ag.bk<StatusMessage, StatusMessageBuilder> implements com.google.ag.dh {
    public static final StatusMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StatusMessage> PARSER;
    /**
     * Starts as the empty string, not null, so a new message has a non-null text.
     */
    public String text = "";

    private StatusMessage() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n selects case n - 1: request 1 yields the byte 1, request 6 yields
        // DEFAULT_INSTANCE, and any number above 7 or below 0 reaches the default and throws.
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
                result = new StatusMessage();
                break;
            case 4:
                result = new StatusMessageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Only a caller that sees PARSER null takes the lock; the second read inside stops
                // a thread that waited from building another parser.
                if (result == null) {
                    synchronized (StatusMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StatusMessage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StatusMessage instance = new StatusMessage();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StatusMessage.class, instance);
    }
}
