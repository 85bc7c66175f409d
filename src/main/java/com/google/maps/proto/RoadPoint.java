/*
 * Defines RoadPoint, whose method a returns, by request number, a new RoadPoint, a new
 * RoadPointBuilder, the shared default or a parser created once and cached. The static block makes
 * that default at class load, points both DEFAULT_INSTANCE and defaultInstance at the same object
 * and puts it into ag_2 keyed by RoadPoint.class.
 */
package com.google.maps.proto;

public final class RoadPoint extends com.google.ag.bk<RoadPoint, RoadPointBuilder> implements com.google.ag.dh {
    public static final RoadPoint DEFAULT_INSTANCE;
    public static final RoadPoint defaultInstance;
    private static volatile com.google.ag.dp<RoadPoint> PARSER;
    public int bitField0;
    public int presenceBits;
    public int type;
    /**
     * Null until set; the int fields all start at 0.
     */
    public com.google.maps.proto.RoadFlag value;
    public int valueCase;

    private RoadPoint() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero ends in a NullPointerException from throw null; no branch reads arg, and requests
        // above 7 or below 0 fall to default.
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
                result = new RoadPoint();
                break;
            case 4:
                result = new RoadPointBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Checked again under the class lock, so two threads that both saw null still
                // store just one parser in the volatile field.
                if (result == null) {
                    synchronized (RoadPoint.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RoadPoint> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RoadPoint instance = new RoadPoint();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(RoadPoint.class, instance);
    }
}
