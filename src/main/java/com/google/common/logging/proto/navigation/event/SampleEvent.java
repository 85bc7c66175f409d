package com.google.common.logging.proto.navigation.event;

/**
 * A message type with eighteen public fields, handled through the numbered requests in a(): a flag
 * byte, a new instance, a new builder, the shared default and a lazily created parser. The static
 * initialiser sets DEFAULT_INSTANCE before the class can be used, which SampleEventBuilder and
 * request 6 rely on.
 */
public final class SampleEvent extends com.google.ag.bk<SampleEvent, SampleEventBuilder> implements com.google.ag.dh {
    public static final SampleEvent DEFAULT_INSTANCE;
    /**
     * Created on the first request 7 and reused. It is volatile so the lock-free read in a() never
     * sees a half-built parser.
     */
    private static volatile com.google.ag.dp<SampleEvent> PARSER;
    /**
     * Nothing here assigns these public fields, so each int starts at 0 and each boolean at false.
     */
    public int accuracy;
    public int accuracySource;
    public int activityType;
    public int ah_2;
    public int altitude;
    public int altitudeSign;
    public int bearing;
    public int course;
    /**
     * Plain ints like the rest; nothing here scales or checks them.
     */
    public int latE7;
    public int lngE7;
    public int mapEvent;
    public boolean moving;
    public boolean onRoute;
    public int presence;
    public int speed;
    public int stepCount;
    public int timestamp;
    public int travelMode;

    private SampleEvent() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is unhandled; throwing null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Subtracting one lines request n up with case n-1; for example, request 4 reaches case 3
        // and returns a new SampleEvent. The arg parameter is never read.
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
                result = new SampleEvent();
                break;
            case 4:
                result = new SampleEventBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SampleEvent.class) {
                        result = PARSER;
                        // Rechecked under the lock so that only one parser is ever stored, even
                        // when threads race.
                        if (result == null) {
                            com.google.ag.bm<SampleEvent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request outside 1 to 7 is rejected here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Sets DEFAULT_INSTANCE before passing the same object to ag_2.put, so anything looking it
        // up finds one shared default.
        SampleEvent instance = new SampleEvent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SampleEvent.class, instance);
    }
}
