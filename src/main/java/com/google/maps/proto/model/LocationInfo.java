/*
 * Defines LocationInfo, a type with no instance fields, and a hook a that maps request numbers to
 * a fresh instance, a builder, the shared default instance, a du built from it, or a parser made
 * on first demand. The static block sets DEFAULT_INSTANCE before LocationInfoBuilder can read it
 * and records it in bk.ag_2.
 */
package com.google.maps.proto.model;

public final class LocationInfo extends com.google.ag.bk<LocationInfo, LocationInfoBuilder> implements com.google.ag.dh {
    public static final LocationInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocationInfo> PARSER;

    private LocationInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails at once: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6; for example, request 4 reaches
        // case 3 and returns a new LocationInfo.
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
                result = new LocationInfo();
                break;
            case 4:
                result = new LocationInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LocationInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocationInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocationInfo instance = new LocationInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocationInfo.class, instance);
    }
}
