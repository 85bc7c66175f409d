/*
 * Declares TrafficNotificationResponse, a message with no fields of its own, whose a method maps
 * request numbers to results. Its static block creates DEFAULT_INSTANCE and puts it in
 * com.google.ag.bk.ag_2 under TrafficNotificationResponse.class.
 * TrafficNotificationResponseBuilder reads that field, so the class must finish initializing
 * before a builder is made, which the JVM ensures on first access.
 */
package com.google.maps.gmm.traffic;

public final class TrafficNotificationResponse extends com.google.ag.bk<TrafficNotificationResponse, TrafficNotificationResponseBuilder> implements com.google.ag.dh {
    public static final TrafficNotificationResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TrafficNotificationResponse> PARSER;

    private TrafficNotificationResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Case numbers sit one below the request numbers: request 2 lands on case 1 and returns
        // null, request 6 on case 5 and returns DEFAULT_INSTANCE.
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
                result = new TrafficNotificationResponse();
                break;
            case 4:
                result = new TrafficNotificationResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reading the volatile PARSER once into result lets the fast path return without a
                // second volatile read.
                result = PARSER;
                if (result == null) {
                    synchronized (TrafficNotificationResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TrafficNotificationResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TrafficNotificationResponse instance = new TrafficNotificationResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TrafficNotificationResponse.class, instance);
    }
}
