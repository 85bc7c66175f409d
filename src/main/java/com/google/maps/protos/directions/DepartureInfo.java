/*
 * Groups five references (two routing2 TimeInfo values, realtime and scheduled TimeValue objects,
 * and a StopInfo) plus two int fields. Like the other messages it keeps a registered
 * DEFAULT_INSTANCE and a parser created once. a() hands these out, or new DepartureInfo and
 * DepartureInfoBuilder objects, by request number.
 */
package com.google.maps.protos.directions;

public final class DepartureInfo extends com.google.ag.bk<DepartureInfo, DepartureInfoBuilder> implements com.google.ag.dh {
    public static final DepartureInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DepartureInfo> PARSER;
    /**
     * Both int fields start at 0.
     */
    public int bitField0;
    public int presenceBits;
    /**
     * All five object references start null on a new instance, DEFAULT_INSTANCE included.
     */
    public com.google.maps.routing2.TimeInfo primaryTime;
    public com.google.maps.protos.directions.TimeValue realtimeTime;
    public com.google.maps.protos.directions.TimeValue scheduledTime;
    public com.google.maps.routing2.TimeInfo secondaryTime;
    public com.google.maps.protos.directions.StopInfo stop;

    private DepartureInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 6 hits case 5 and returns DEFAULT_INSTANCE, while request 9 hits
        // default and throws.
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
                result = new DepartureInfo();
                break;
            case 4:
                result = new DepartureInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DepartureInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DepartureInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Created, assigned to the final DEFAULT_INSTANCE, then registered under
        // DepartureInfo.class, so the registry and the field hold one object.
        DepartureInfo instance = new DepartureInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DepartureInfo.class, instance);
    }
}
