/*
 * Leg4 holds a distance, a duration, a Step4 start and a tolls flag, and answers indexed
 * operations through a(int, Object). Index 3 builds a du over DEFAULT_INSTANCE whose array
 * includes EnumDescriptor's verifier, index 7 returns one parser shared by every caller once
 * created, and the static block puts DEFAULT_INSTANCE into bk.ag_2.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.shared.EnumDescriptor;

public final class Leg4 extends bk<Leg4, LegBuilder4> implements dh {
    public static final Leg4 DEFAULT_INSTANCE;
    public int distanceMeters;
    public int durationSeconds;
    /**
     * start is not set in the constructor, so it is null on DEFAULT_INSTANCE and on fresh
     * instances until assigned.
     */
    public Step4 start;
    public boolean hasTolls;
    private static volatile dp<Leg4> PARSER;

    private Leg4() {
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
            return (byte)1;
        }
        case 1: {
            return null;
        }
        case 2: {
            // The verifier is fetched on each call for index 3, not cached in this class.
            Object[] arrobject = new Object[]{"", "", EnumDescriptor.getVerifier(), "", ""};
            return new du(DEFAULT_INSTANCE, "", arrobject);
        }
        case 3: {
            return new Leg4();
        }
        case 4: {
            return new LegBuilder4();
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            Object parser = PARSER;
            if (parser == null) {
                synchronized (Leg4.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bm2 = new bm<Leg4>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new Leg4();
        bk.ag_2.put(Leg4.class, DEFAULT_INSTANCE);
    }
}
