/*
 * AlertList carries a version, a count and a list of MapTileRequest2 alerts in public mutable
 * fields. One default instance is built in the static block and registered in bk.ag_2 under
 * AlertList.class. AlertListBuilder and the lazily created PARSER both start from that default
 * instance. The method a dispatches on an integer code to return a fresh instance or builder, the
 * default instance, a du table, or PARSER.
 */
package com.google.maps.fuel;

import com.google.maps.offering.OfferingType;

public final class AlertList extends com.google.ag.bk<AlertList, AlertListBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<AlertList> PARSER;
    public static final AlertList DEFAULT_INSTANCE;
    private AlertList() {
        // The alerts field starts at the static dt.b value instead of null. Casting through the
        // raw ce type lets that value be assigned to ce<MapTileRequest2> with only an unchecked
        // conversion.
        this.alerts = (com.google.ag.ce<MapTileRequest2>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    public int version;
    public int count;
    public com.google.ag.ce<MapTileRequest2> alerts;

    @Override
    protected final Object
    a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[]{"", "", OfferingType.verifier(),
                                                "", MapTileRequest2.class};
                return new com.google.ag.du(
                        DEFAULT_INSTANCE, "", objects);
            case 4:
                return new AlertList();
            case 5:
                return new AlertListBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<AlertList> parser = PARSER;
                if (parser == null) {
                    synchronized (AlertList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AlertList defaultInstance;
        defaultInstance = new AlertList();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(AlertList.class, defaultInstance);
    }
}
