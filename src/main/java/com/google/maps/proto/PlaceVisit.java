/*
 * Carries a RangeMessage reference and four numeric fields as public, mutable state, next to one
 * shared default object and a lazily made parser. The static block builds the default and files it
 * in bk.ag_2 under PlaceVisit.class. Requests to a hand out that default, a new object or builder,
 * or the parser.
 */
package com.google.maps.proto;

public final class PlaceVisit extends com.google.ag.bk<PlaceVisit, PlaceVisitBuilder> implements com.google.ag.dh {
    public static final PlaceVisit DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceVisit> PARSER;
    public int bitField0_;
    public long endTimeMs;
    /**
     * Null until assigned; the numeric fields start at 0.
     */
    public com.google.maps.proto.RangeMessage range;
    public long startTimeMs;
    public long visitId;

    private PlaceVisit() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case: throw null raises a NullPointerException.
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
                result = new PlaceVisit();
                break;
            case 4:
                result = new PlaceVisitBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rereading under the lock stops two threads that both saw null from making
                    // two parsers.
                    synchronized (PlaceVisit.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceVisit> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Also reached by negative requests and by any request above 7.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        PlaceVisit instance = new PlaceVisit();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceVisit.class, instance);
    }
}
