/*
 * Holds a RoadMetrics location and an int radius as a message class. Its one shared default
 * instance is built once in the static block and stored in bk.ag_2 under Coordinates.class. New
 * instances, builders, the parser and a descriptor object are handed out through the request
 * method a, so the static block must finish before any request is served.
 */
package com.google.maps.place.geo;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Coordinates extends bk<Coordinates, CoordinatesBuilder> implements dh {
    public static final Coordinates DEFAULT_INSTANCE;
    private static volatile dp<Coordinates> PARSER;
    public com.google.maps.proto.RoadMetrics location;
    public int radius;

    private Coordinates() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is outside the numbering and throws a NullPointerException through throw null.
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6, and any other request reaches
        // the default branch.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result = null;
        switch ((methodToInvoke - 1)) {
            case 0: {
                // This class keeps no memo field, unlike its sibling messages, so request 1 always
                // answers 1 and request 2 stores nothing.
                result = Byte.valueOf(((byte) 1));
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                Object[] objects = {"", ""};
                result = new du(Coordinates.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                result = new Coordinates();
                break;
            }
            case 4: {
                result = new CoordinatesBuilder();
                break;
            }
            case 5: {
                result = Coordinates.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = Coordinates.PARSER;
                if (result == null) {
                    synchronized (Coordinates.class) {
                        result = Coordinates.PARSER;
                        if (result == null) {
                            bm parser = new bm<>(Coordinates.DEFAULT_INSTANCE);
                            result = parser;
                            Coordinates.PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    static {
        Coordinates instance = new Coordinates();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Coordinates.class, instance);
    }
}
