/*
 * Defines the NotificationsByKeyResponse message, which has no instance fields. A single default
 * instance is built and registered when the class loads. Method a returns, by request code, a byte
 * flag, null, a new du, new instances or builders, that default, or an object cached in PARSER. It
 * creates that cached object on the first request, under a class lock.
 */
package com.google.maps.fuel;

public final class NotificationsByKeyResponse extends com.google.ag.bk<NotificationsByKeyResponse, NotificationsByKeyResponseBuilder> implements com.google.ag.dh {
    public static final NotificationsByKeyResponse DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked read in case 6 sees a fully built object once the field is
     * non-null.
     */
    private static volatile com.google.ag.dp<NotificationsByKeyResponse> PARSER;

    private NotificationsByKeyResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Code 0 has no meaning here; throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Codes shift down by one: code 1 hits case 0, code 7 hits case 6.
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
                result = new NotificationsByKeyResponse();
                break;
            case 4:
                result = new NotificationsByKeyResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (NotificationsByKeyResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<NotificationsByKeyResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        NotificationsByKeyResponse instance = new NotificationsByKeyResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(NotificationsByKeyResponse.class, instance);
    }
}
