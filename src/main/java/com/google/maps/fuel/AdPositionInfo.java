/*
 * Holds a message with three public ints, bitField0, center and spacing, each starting at 0. The
 * static block makes one shared default instance and registers it under AdPositionInfo.class;
 * method a then returns new instances, new AdPositionInfoBuilder objects, the default, a du object
 * or a lazily shared parser, chosen by request code.
 */
package com.google.maps.fuel;

public final class AdPositionInfo extends com.google.ag.bk<AdPositionInfo, AdPositionInfoBuilder> implements com.google.ag.dh {
    public static final AdPositionInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AdPositionInfo> PARSER;
    public int bitField0;
    public int center;
    public int spacing;

    private AdPositionInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request code 4 lands on case 3 after the shift and yields a new AdPositionInfo with all
        // three ints at 0.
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
                result = new AdPositionInfo();
                break;
            case 4:
                result = new AdPositionInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (AdPositionInfo.class) {
                        // Reading PARSER a second time inside the lock catches a parser stored by
                        // another thread between the two checks.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AdPositionInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AdPositionInfo instance = new AdPositionInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AdPositionInfo.class, instance);
    }
}
