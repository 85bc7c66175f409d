/*
 * Declares a message type that carries a snapped position as public fields: ints for accuracy,
 * bearing, speed and segmentId, and booleans such as onRoad, inTunnel and valid. A single default
 * instance is built and registered at class load. The handler a serves new instances, new
 * builders, that default, or one shared parser.
 */
package com.google.common.logging.client.proto;

public final class SnappedLocation extends com.google.ag.bk<SnappedLocation, SnappedLocationBuilder> implements com.google.ag.dh {
    public static final SnappedLocation DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SnappedLocation> PARSER;
    public int accuracy;
    public int bearing;
    public int bitField0_;
    /**
     * Every boolean field, from deadReckoned through valid, is false on a new instance and on
     * DEFAULT_INSTANCE.
     */
    public boolean deadReckoned;
    public boolean fixed;
    public boolean inTunnel;
    public boolean locked;
    public boolean onRoad;
    public boolean reliable;
    public int segmentId;
    public boolean snapped;
    public int speed;
    public boolean valid;

    private SnappedLocation() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting 1 maps request 1 to the boxed Byte 1 of case 0 and request 7 to the parser;
        // a request of 0 never gets here.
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
                result = new SnappedLocation();
                break;
            case 4:
                result = new SnappedLocationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Only a caller that sees a null parser takes the lock; the second check inside
                // stops a racing thread from replacing one already published.
                if (result == null) {
                    synchronized (SnappedLocation.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SnappedLocation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SnappedLocation instance = new SnappedLocation();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SnappedLocation.class, instance);
    }
}
