/*
 * Message type with one boolean permanentlyClosed, false until set, and a default instance made as
 * the class loads and put into bk.ag_2 under CarInfo.class. The a method turns request numbers
 * into the byte 1, null, a du over the default instance, a new CarInfo, a new CarInfoBuilder, the
 * default instance, or a PARSER created once.
 */
package com.google.placedata.proto.details;

public final class CarInfo extends com.google.ag.bk<CarInfo, CarInfoBuilder> implements com.google.ag.dh {
    public static final CarInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CarInfo> PARSER;
    public boolean permanentlyClosed;

    private CarInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is not covered by any case; throw null raises NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Offset by one: request 1 reaches case 0 and returns the byte 1; numbers past 7 throw
        // UnsupportedOperationException.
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
                result = new CarInfo();
                break;
            case 4:
                result = new CarInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CarInfo.class) {
                        // Re-read under the lock in case another thread set PARSER after the
                        // unlocked check.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CarInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CarInfo instance = new CarInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CarInfo.class, instance);
    }
}
