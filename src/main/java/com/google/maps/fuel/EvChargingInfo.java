/*
 * Defines a message type with two string fields, an int and a list field. The static initializer
 * creates DEFAULT_INSTANCE and stores it under this class in bk.ag_2. The dispatch method a serves
 * that default, new instances, new EvChargingInfoBuilder objects and a single lazily built parser.
 */
package com.google.maps.fuel;

public final class EvChargingInfo extends com.google.ag.bk<EvChargingInfo, EvChargingInfoBuilder> implements com.google.ag.dh {
    public static final EvChargingInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EvChargingInfo> PARSER;
    /**
     * Both strings start empty rather than null, so a fresh instance or DEFAULT_INSTANCE can be
     * read without a null check.
     */
    public String entityId = "";
    public String entityToken = "";
    public int infoType;
    /**
     * stations starts from the value in dt.b, raw-cast to ce with no element type check.
     */
    public com.google.ag.ce<Object> stations = (com.google.ag.ce) com.google.ag.dt.b;

    private EvChargingInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is rejected with the NullPointerException from throw null.
            throw null;
        }
        Object result;
        // Working on methodToInvoke - 1, request 4 gives case 3, a new EvChargingInfo with the
        // default field values above.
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
                result = new EvChargingInfo();
                break;
            case 4:
                result = new EvChargingInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // A volatile read plus a re-check under the lock ensures every thread receives the
                // same parser instance.
                result = PARSER;
                if (result == null) {
                    synchronized (EvChargingInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EvChargingInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs at class initialization, so the default exists before a or EvChargingInfoBuilder
        // reads it.
        EvChargingInfo instance = new EvChargingInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EvChargingInfo.class, instance);
    }
}
