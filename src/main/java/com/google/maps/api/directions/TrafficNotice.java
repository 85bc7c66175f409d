/*
 * Message type holding text fields, a RouteIcon, a VisualElementInfo, a ce of titles and two ints,
 * on the com.google.ag.bk base. The static block makes the default instance and registers it in
 * bk.ag_2 keyed by TrafficNotice.class. a() answers numbered runtime requests: it makes
 * TrafficNoticeBuilder objects and fresh instances on demand, and builds one parser lazily.
 */
package com.google.maps.api.directions;

public final class TrafficNotice extends com.google.ag.bk<TrafficNotice, TrafficNoticeBuilder> implements com.google.ag.dh {
    public static final TrafficNotice DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TrafficNotice> PARSER;
    /**
     * description, detailText and summaryText all start as non-null strings on a fresh instance.
     */
    public String description = "";
    public String detailText = "";
    /**
     * Null until assigned, like icon.
     */
    public com.google.maps.api.directions.VisualElementInfo details;
    /**
     * Plain int, 0 on a fresh instance, as is type.
     */
    public int detailsCase;
    public com.google.maps.api.directions.RouteIcon icon;
    public String summaryText = "";
    /**
     * Every new instance starts out sharing the one com.google.ag.dt.b object through a raw cast
     * to ce.
     */
    public com.google.ag.ce<Object> title = (com.google.ag.ce) com.google.ag.dt.b;
    public int type;

    private TrafficNotice() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is not a request number; throw null raises a NullPointerException.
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
            case 3:
                result = new TrafficNotice();
                break;
            case 4:
                result = new TrafficNoticeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path without the lock once the volatile PARSER has been set.
                result = PARSER;
                if (result == null) {
                    synchronized (TrafficNotice.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TrafficNotice> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TrafficNotice instance = new TrafficNotice();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TrafficNotice.class, instance);
    }
}
