/*
 * Holds six int fields and answers the parent class's numbered calls to a() with a new
 * OccupancyInfo, a new builder, the default instance or a lazily made parser. One default instance
 * is created at class load and published under two names.
 */
package com.google.maps.proto.entity;

public final class OccupancyInfo extends com.google.ag.bk<OccupancyInfo, OccupancyInfoBuilder> implements com.google.ag.dh {
    public static final OccupancyInfo DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE; both are set from one local in the static block, so code
     * may use either name.
     */
    public static final OccupancyInfo defaultInstance;
    private static volatile com.google.ag.dp<OccupancyInfo> PARSER;
    /**
     * All six ints start at 0 on a new instance.
     */
    public int bitField0_;
    public int bits;
    public int occupancyRate;
    public int occupancyValue;
    public int rate;
    public int sourceType;

    private OccupancyInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, methodToInvoke 7 becomes case 6 and returns the parser, creating it on
        // first use.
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
                result = new OccupancyInfo();
                break;
            case 4:
                result = new OccupancyInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (OccupancyInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OccupancyInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Both statics are assigned before ag_2.put, so the registered instance is already
        // reachable by either name.
        OccupancyInfo instance = new OccupancyInfo();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(OccupancyInfo.class, instance);
    }
}
