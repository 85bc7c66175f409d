/*
 * Declares a message type that holds location readings as public fields. A single default instance
 * is made and registered during class initialization. The request handler a answers by number with
 * a new RawLocation, a new RawLocationBuilder, that default, or a lazily created shared parser.
 */
package com.google.common.logging.client.proto;

public final class RawLocation extends com.google.ag.bk<RawLocation, RawLocationBuilder> implements com.google.ag.dh {
    public static final RawLocation DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RawLocation> PARSER;
    /**
     * The int fields accuracy, bearing and speed, and bitField0_, all start at 0; the booleans
     * start false and provider starts null.
     */
    public int accuracy;
    public int bearing;
    public int bitField0_;
    public boolean enabled;
    public boolean fromHypothesis;
    public boolean lost;
    public com.google.android.apps.gmm.map.internal.style.RoadSegment provider;
    public int speed;

    private RawLocation() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request numbers 1 to 7 land on cases 0 to 6, so 6 returns DEFAULT_INSTANCE and 7 the
        // parser; any other number throws.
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
                result = new RawLocation();
                break;
            case 4:
                result = new RawLocationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RawLocation.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RawLocation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once per class load; RawLocationBuilder's constructor reads DEFAULT_INSTANCE, so
        // building one first triggers this block.
        RawLocation instance = new RawLocation();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RawLocation.class, instance);
    }
}
