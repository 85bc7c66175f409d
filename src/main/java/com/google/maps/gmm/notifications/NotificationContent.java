/*
 * Declares a message with int, long, string, list, map and nested-message fields for the
 * com.google.ag runtime. Its static block builds DEFAULT_INSTANCE and puts it into bk.ag_2 under
 * NotificationContent.class. a() serves numbered requests with that default, new instances,
 * builders, and a parser made once and cached in PARSER.
 */
package com.google.maps.gmm.notifications;

public final class NotificationContent extends com.google.ag.bk<NotificationContent, NotificationContentBuilder> implements com.google.ag.dh {
    public static final NotificationContent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<NotificationContent> PARSER;
    /**
     * alerts and extras each start as the shared static dt.b cast to the raw ce type, so fresh
     * instances share that one reference until a field is reassigned.
     */
    public com.google.ag.ce<com.google.maps.proto.routing.StepAlert> alerts = (com.google.ag.ce) com.google.ag.dt.b;
    public int bitField0;
    public int disruption;
    public com.google.ag.ce<com.google.maps.gmm.proto2.ListContent> extras = (com.google.ag.ce) com.google.ag.dt.b;
    public String groupKey = "";
    /**
     * With no initializer, lastDepartureOffsets and placemark stay null on a fresh instance,
     * unlike the lists above, so check them for null before use.
     */
    public java.util.Map<Integer,Long> lastDepartureOffsets;
    public com.google.geodata.proto.api.PlacemarkProto placemark;
    public int primaryAction;
    public int priority;
    public int secondaryAction;
    public int severity;
    /**
     * The numeric fields, including the longs timeoutOverrideMillis and ttlSeconds, start at 0.
     */
    public long timeoutOverrideMillis;
    public long ttlSeconds;

    private NotificationContent() {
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
                // A new du object is built around DEFAULT_INSTANCE on every request 3; unlike
                // PARSER, it is not cached.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new NotificationContent();
                break;
            case 4:
                result = new NotificationContentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (NotificationContent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<NotificationContent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        NotificationContent instance = new NotificationContent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(NotificationContent.class, instance);
    }
}
