/*
 * Trip5 holds a mode number, a LatLngPoint2 origin, a departure time, a Label4 arrival and
 * TokenInfo options, and dispatches one-based operations through a(int, Object). Its message
 * fields are left null by the empty constructor. DEFAULT_INSTANCE is created in the static block,
 * put into bk.ag_2, and used by TripBuilder5 and the parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Trip5 extends bk<Trip5, TripBuilder5> implements dh {
    public static final Trip5 DEFAULT_INSTANCE;
    public int mode;
    public LatLngPoint2 origin;
    public int departureTime;
    public Label4 arrival;
    public TokenInfo options;
    private static volatile dp<Trip5> PARSER;

    private Trip5() {
    }

    // Generated-message operations, selected by a one-based index.
    @Override
    protected final Object a(int method, Object object) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
        default: {
            throw new UnsupportedOperationException();
        }
        case 0: {
            // Index 1 always reports 1 and index 2 stores nothing, since Trip5 keeps no
            // initialized byte.
            return (byte)1;
        }
        case 1: {
            return null;
        }
        case 2: {
            Object[] arrobject = new Object[]{"", "", "", "", ""};
            return new du(DEFAULT_INSTANCE, "", arrobject);
        }
        case 3: {
            return new Trip5();
        }
        case 4: {
            return new TripBuilder5();
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            Object parser = PARSER;
            // Once PARSER is set, no thread takes the class lock again.
            if (parser == null) {
                synchronized (Trip5.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bm2 = new bm<Trip5>(DEFAULT_INSTANCE);
                        parser = bm2;
                        PARSER = bm2;
                    }
                }
            }
            return parser;
        }
        }
    }

    static {
        DEFAULT_INSTANCE = new Trip5();
        bk.ag_2.put(Trip5.class, DEFAULT_INSTANCE);
    }
}
