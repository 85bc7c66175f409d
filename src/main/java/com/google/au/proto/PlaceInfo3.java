/*
 * Holds a label, a weight, a distance and a rank, and serves framework requests through one
 * dispatch method keyed by operation id. Loading the class builds DEFAULT_INSTANCE and registers
 * it in ag_2 under PlaceInfo3.class. Ids 4 to 7 return a new instance, a PlaceInfoBuilder3, that
 * default and a parser made once and then cached.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceInfo3 extends bk<PlaceInfo3, PlaceInfoBuilder3> implements dh {

    public static final PlaceInfo3 DEFAULT_INSTANCE;
    private static volatile dp<PlaceInfo3> parser;

    static {
        DEFAULT_INSTANCE = new PlaceInfo3();
        ag_2.put(PlaceInfo3.class, DEFAULT_INSTANCE);
    }

    public String label = "";
    public float weight;
    public int distance;
    public int rank;

    private PlaceInfo3() {
    }

    // Runtime dispatch by operation id; id 0 is invalid.
    @Override
    protected final java.lang.Object a(int method,
            java.lang.Object arg0) {
        if (method == 0) {
            // Throwing null raises a NullPointerException, so id 0 fails.
            throw null;
        }
        switch (method - 1) {
            // There is no memoized state: id 1 always answers 1, and id 2 ignores its argument.
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "", "", "",
                        ""
                };
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new PlaceInfo3();
            }
            case 4: {
                return new PlaceInfoBuilder3();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<PlaceInfo3> parser = null;
                // The first read skips the lock once a parser exists; the second read, under the
                // lock, ensures only one bm is ever stored.
                if ((parser = PlaceInfo3.parser) == null) {
                    synchronized (PlaceInfo3.class) {
                        if ((parser = PlaceInfo3.parser) == null) {
                            PlaceInfo3.parser = (parser = new bm(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: throw new UnsupportedOperationException();
        }
    }
}
