/*
 * Declares no instance fields; a() maps a request number to a flag byte, a new instance or
 * builder, the shared default instance, or one lazily made parser.
 */
package com.google.maps.fuel;

public final class SharePayload extends com.google.ag.bk<SharePayload, SharePayloadBuilder> implements com.google.ag.dh {
    public static final SharePayload DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SharePayload> PARSER;

    private SharePayload() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws NullPointerException, because throwing null does; others are
            // shifted down by one.
            throw null;
        }
        Object result;
        // Example: 3 maps to case 2 and gives a new du. Numbers of 8 and above, and negatives,
        // reach default; Integer.MIN_VALUE wraps to MAX_VALUE and does too.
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
                // A fresh instance on every call; arg is read in no case.
                result = new SharePayload();
                break;
            case 4:
                result = new SharePayloadBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecked under the class lock, so racing threads share one parser.
                    synchronized (SharePayload.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SharePayload> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, so DEFAULT_INSTANCE is set before any builder reads
        // it.
        SharePayload instance = new SharePayload();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SharePayload.class, instance);
    }
}
