/*
 * Declares the CoordinateInfo message, which holds a details list, an int detailsCase and a
 * TrafficLegend reference that stays null until it is assigned. Its a method turns numbered
 * runtime requests into a fresh instance, a new CoordinateInfoBuilder, the shared default
 * instance, or a bm object that is created on first demand and kept in PARSER. The static block
 * builds the default instance once, when the class initialises, and puts it into bk.ag_2 keyed by
 * CoordinateInfo.class.
 */
package com.google.maps.protos.routing;

public final class CoordinateInfo extends com.google.ag.bk<CoordinateInfo, CoordinateInfoBuilder> implements com.google.ag.dh {
    public static final CoordinateInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CoordinateInfo> PARSER;
    /**
     * Starts as the value held in dt.b, assigned through an unchecked cast.
     */
    public com.google.ag.ce<Object> details = (com.google.ag.ce) com.google.ag.dt.b;
    public int detailsCase;
    public com.google.maps.protos.routing.TrafficLegend legend;

    private CoordinateInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The switch is zero-based, so request 7 lands on case 6 and yields PARSER, while request
        // 8 or higher reaches default and throws.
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
                result = new CoordinateInfo();
                break;
            case 4:
                result = new CoordinateInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CoordinateInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CoordinateInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CoordinateInfo instance = new CoordinateInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CoordinateInfo.class, instance);
    }
}
