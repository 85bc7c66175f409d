/*
 * Carries a version number and a latitude and longitude pair of doubles. a() serves the same seven
 * indexed requests as the other message classes here: a constant, nothing, a du built from
 * DEFAULT_INSTANCE, a new instance, a new CoordinatesBuilder, the default instance, and a lazily
 * made parser.
 */
package com.google.ah.places;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Coordinates extends bk<Coordinates, CoordinatesBuilder> implements dh {
    public static final Coordinates DEFAULT_INSTANCE = new Coordinates();
    private static volatile dp<Coordinates> PARSER;
    public int version;
    public double latitude;
    public double longitude;

    private Coordinates() {

    }

    // Runtime hook; 'which' is the 1-based index of the requested operation.
    @Override
    protected final Object a(int which, Object arg) {
        Object result = null;
        int operation = which - 1;
        if (which == 0) {
            throw null;
        }
        switch (operation) {
        case 0:
            // Case 0 always answers the boxed byte 1, whatever this instance holds.
            result = (byte) 1;
            break;
        case 1:
            break;
        case 2:
            // The array has three entries, as many as the class has instance fields.
            result = new du(DEFAULT_INSTANCE,
                    "", new Object[]{"",
                    "",
                    "",
            });
            break;
        case 3:
            result = new Coordinates();
            break;
        case 4:
            result = new CoordinatesBuilder();
            break;
        case 5:
            result = DEFAULT_INSTANCE;
            break;
        case 6:
            result = PARSER;
            if (result == null) {
                synchronized (Coordinates.class) {
                    // Read again under the lock because another thread may have created the parser
                    // between the first check and taking the lock; without this re-read two
                    // parsers could be made.
                    result = PARSER;
                    if (result == null) {
                        bm parser = new bm<>(DEFAULT_INSTANCE);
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
        bk.ag_2.put(Coordinates.class, DEFAULT_INSTANCE);
    }
}
