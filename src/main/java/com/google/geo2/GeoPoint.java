/*
 * Holds latitude, longitude and altitude as doubles plus an int accuracy, and answers requests
 * through one dispatch method a. Each request code picks one result: a fixed initialization byte,
 * a du over a four-entry table, a new GeoPoint or GeoPointBuilder, the shared default, or the
 * lazily made parser.
 */
package com.google.geo2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class GeoPoint extends bk<GeoPoint, GeoPointBuilder> implements dh {
    private static volatile dp<GeoPoint> PARSER;

    private GeoPoint() {}

    /**
     * Code 7 maps to case 6 and returns the parser. Code 2 maps to case 1, which returns null.
     * Code 0 throws a NullPointerException.
     */
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        Object eventParser = null;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0 :
                eventParser = (byte) 1;
                break;
            case 1 :
                break;
            case 2 :
                Object[] obj = new Object[] {"", "", "", ""};
                eventParser = new du(DEFAULT_INSTANCE, "", obj);
                break;
            case 3 :
                eventParser = new GeoPoint();
                break;
            case 4 :
                eventParser = new GeoPointBuilder();
                break;
            case 5 :
                eventParser = DEFAULT_INSTANCE;
                break;
            case 6 :
                // Created at most once: threads that find PARSER null recheck it under the class
                // lock before storing a new bm.
                dp<GeoPoint> envelopeParse = PARSER;
                if (envelopeParse == null) {
                    synchronized (GeoPoint.class) {
                        envelopeParse = PARSER;
                        if (envelopeParse == null) {
                            envelopeParse = new bm<>(DEFAULT_INSTANCE);
                            PARSER = envelopeParse;
                        }
                    }
                }
                eventParser = envelopeParse;
                break;
            default :
                throw new UnsupportedOperationException();
        }
        return eventParser;
    }


    public double latitude;

    public double longitude;


    public double altitude;


    public int accuracy;


    public static final GeoPoint DEFAULT_INSTANCE;

    static {
        GeoPoint allExp = new GeoPoint();
        DEFAULT_INSTANCE = allExp;
        bk.ag_2.put(GeoPoint.class, allExp);
    }

}
