/*
 * Defines a message with latitude and longitude doubles, a float and two ints; method a answers
 * the runtime library's numbered requests from the shared default instance, and the static block
 * builds and registers that default when the class loads.
 */
package com.google.maps.impact;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class GeoPoint extends com.google.ag.bk<GeoPoint, GeoPointBuilder> implements dh {
    public static final GeoPoint DEFAULT_INSTANCE;
    private static volatile dp<GeoPoint> PARSER;
    /**
     * All five fields start at zero in new instances and in the default.
     */
    public double latitude;
    public double longitude;
    public float altitude;
    public int accuracy;
    public int zoom;

    private GeoPoint() {
    }

    // Answers the library's numbered requests: schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // Shifts the 1-based request number to a 0-based case; request 3 becomes case 2.
        int index = method - 1;
        if (method == 0) {
            throw null;
        } else {
            switch (index) {
                case 0: {
                    result = (byte)1;
                    break;
                }
                case 1: {
                    result = null;
                    break;
                }
                case 2: {
                    // The table lists six entries, one of them the descriptor returned by
                    // SeriesPoint.getDescriptor(), while five instance fields are declared here.
                    Object[] fields = new Object[]{"", "", SeriesPoint.getDescriptor(), "", "", ""};
                    result = new du(DEFAULT_INSTANCE, "", fields);
                    break;
                }
                case 3: {
                    result = new GeoPoint();
                    break;
                }
                case 4: {
                    result = new GeoPointBuilder();
                    break;
                }
                case 5: {
                    result = DEFAULT_INSTANCE;
                    break;
                }
                case 6: {
                    // A volatile field plus a second check under the class lock means only one
                    // parser is created, even when threads race on the first call.
                    result = PARSER;
                    if (result == null) {
                        synchronized(GeoPoint.class) {
                            result = PARSER;
                            if (result == null) {
                                com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                                result = parser;
                            }
                        }
                    }
                    break;
                }
                default: {
                    // Requests above 7 or below 0 end here.
                    throw new UnsupportedOperationException();
                }
            }

            return result;
        }
    }

    static {
        GeoPoint defaultInstance = new GeoPoint();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(GeoPoint.class, defaultInstance);
    }
}
