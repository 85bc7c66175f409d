/*
 * Defines a message of two doubles and an int index, built with LatLngBuilder; method a answers
 * the runtime library's numbered requests from the default instance, which the static block
 * creates and registers at class load.
 */
package com.google.maps.impact;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LatLng2 extends com.google.ag.bk<LatLng2, LatLngBuilder> implements dh {
    public static final LatLng2 DEFAULT_INSTANCE;
    private static volatile dp<LatLng2> PARSER;
    public double latitude;
    public double longitude;
    /**
     * Starts at 0 in new instances; method a never reads or writes this field.
     */
    public int index;

    private LatLng2() {
    }

    // Answers the library's numbered requests: schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // This local shadows the index field, so inside a it always means the request number minus
        // one; request 6 becomes case 5.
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
                    // Three entries, matching the three instance fields.
                    Object[] fields = new Object[]{"", "", ""};
                    result = new du(DEFAULT_INSTANCE, "", fields);
                    break;
                }
                case 3: {
                    result = new LatLng2();
                    break;
                }
                case 4: {
                    result = new LatLngBuilder();
                    break;
                }
                case 5: {
                    result = DEFAULT_INSTANCE;
                    break;
                }
                case 6: {
                    // Read once without locking; only a null result takes the class lock and
                    // re-checks, so racing threads end up sharing one parser.
                    result = PARSER;
                    if (result == null) {
                        synchronized(LatLng2.class) {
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
        LatLng2 defaultInstance = new LatLng2();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(LatLng2.class, defaultInstance);
    }
}
