/*
 * Holds a Place5 end, an Address start and an int flags, all public; the two object fields start
 * null and flags starts at 0. The static block creates DEFAULT_INSTANCE and passes it, keyed by
 * TimelineVisit.class, to ag_2.put. Method a returns fresh instances, fresh TimelineVisitBuilder
 * objects, that default, or a parser made once.
 */
package com.google.maps.gmm.proto2;

public final class TimelineVisit extends com.google.ag.bk<TimelineVisit, TimelineVisitBuilder> implements com.google.ag.dh {
    public static final TimelineVisit DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TimelineVisit> PARSER;
    /**
     * Null until assigned; nothing here creates a Place5 or an Address.
     */
    public com.google.maps.proto.Place5 end;
    public int flags;
    public com.google.maps.gmm.proto2.Address start;

    private TimelineVisit() {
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
            case 3:
                result = new TimelineVisit();
                break;
            case 4:
                result = new TimelineVisitBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: after the first parser is stored, the volatile read returns it
                // without locking. Only threads that see null take the class lock and read again.
                result = PARSER;
                if (result == null) {
                    synchronized (TimelineVisit.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TimelineVisit> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TimelineVisit instance = new TimelineVisit();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TimelineVisit.class, instance);
    }
}
