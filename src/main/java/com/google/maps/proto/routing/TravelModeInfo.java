/*
 * Defines a message type with an int travelMode and an int bitField0, reachable by two static
 * names for one default instance. Method a answers requests with that default, new instances,
 * builders, or a parser built once under a lock.
 */
package com.google.maps.proto.routing;

public final class TravelModeInfo extends com.google.ag.bk<TravelModeInfo, TravelModeInfoBuilder> implements com.google.ag.dh {
    public static final TravelModeInfo DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE; both are set from one local in the static block.
     */
    public static final TravelModeInfo defaultInstance;
    private static volatile com.google.ag.dp<TravelModeInfo> PARSER;
    /**
     * Starts at 0 on each new instance.
     */
    public int bitField0;
    public int travelMode;

    private TravelModeInfo() {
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
                // Request 1 maps to case 0 and yields the boxed byte 1.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new TravelModeInfo();
                break;
            case 4:
                result = new TravelModeInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Second check inside the class lock so racing threads share one parser.
                    synchronized (TravelModeInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TravelModeInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TravelModeInfo instance = new TravelModeInfo();
        DEFAULT_INSTANCE = instance;
        // Must be assigned alongside DEFAULT_INSTANCE; a static final left unset in this block
        // would not compile.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(TravelModeInfo.class, instance);
    }
}
