/*
 * Declares ResponseSettings, a message without fields, which answers the message runtime through
 * the numbered-request method a. Class loading creates DEFAULT_INSTANCE and records it with
 * ag_2.put. Requests 4 through 7 return, in order, a new empty ResponseSettings, a new
 * ResponseSettingsBuilder, DEFAULT_INSTANCE itself, and one parser shared by all callers.
 */
package com.google.maps.proto;

public final class ResponseSettings extends com.google.ag.bk<ResponseSettings, ResponseSettingsBuilder> implements com.google.ag.dh {
    public static final ResponseSettings DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ResponseSettings> PARSER;

    private ResponseSettings() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
            // Request 3 builds a new du around DEFAULT_INSTANCE on every call rather than caching
            // it.
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ResponseSettings();
                break;
            case 4:
                result = new ResponseSettingsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class object serialises creation, so two threads that both
                    // saw null still end up with the same parser.
                    synchronized (ResponseSettings.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ResponseSettings> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ResponseSettings instance = new ResponseSettings();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ResponseSettings.class, instance);
    }
}
