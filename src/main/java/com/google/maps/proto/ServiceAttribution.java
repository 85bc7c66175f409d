/*
 * Declares a message type with no fields whose overridden a maps a request number to one object,
 * from the byte 1 up to a parser created on first use and shared by all callers. Class
 * initialization builds the single DEFAULT_INSTANCE and records it in com.google.ag.bk.ag_2, keyed
 * by ServiceAttribution.class. ServiceAttributionBuilder, request 3 and the parser all start from
 * that instance.
 */
package com.google.maps.proto;

public final class ServiceAttribution extends com.google.ag.bk<ServiceAttribution, ServiceAttributionBuilder> implements com.google.ag.dh {
    public static final ServiceAttribution DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ServiceAttribution> PARSER;

    private ServiceAttribution() {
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
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            // Requests 4 and 5 allocate a new message and a new builder on every call, whereas
            // request 6 hands back the one cached DEFAULT_INSTANCE.
            case 3:
                result = new ServiceAttribution();
                break;
            case 4:
                result = new ServiceAttributionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ServiceAttribution.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ServiceAttribution> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ServiceAttribution instance = new ServiceAttribution();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ServiceAttribution.class, instance);
    }
}
