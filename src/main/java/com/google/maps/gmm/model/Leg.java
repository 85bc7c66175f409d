/*
 * Holds an int id and a points field of type ce<PhotoViewport>, the same shape as Batch. All
 * creation and parsing go through the operation switch in a. DEFAULT_INSTANCE is set in its field
 * initializer, which Java runs before the static block because it appears earlier in the class.
 */
package com.google.maps.gmm.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Leg extends bk<Leg, LegBuilder> implements dh {
    private static volatile dp<Leg> PARSER;
    /**
     * Moving this initialization below the static block would make the put in that block store
     * null under Leg.class.
     */
    public static final Leg DEFAULT_INSTANCE = new Leg();
    public int id;
    public ce<PhotoViewport> points;

    private Leg() {
        // Every new instance, this default included, starts points at the shared dt.b reference.
        this.points = (ce<PhotoViewport>) (ce) dt.b;
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser, by operation index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object parser = null;
        switch (n - 1) {
            case 0: {
                parser = (byte)1;
                break;
            }
            case 1: {
                parser = null;
                break;
            }
            case 2: {
                parser = new du(Leg.DEFAULT_INSTANCE, "", new Object[] { "", "", PhotoViewport.class });
                break;
            }
            case 3: {
                parser = new Leg();
                break;
            }
            case 4: {
                parser = new LegBuilder();
                break;
            }
            case 5: {
                parser = Leg.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Once PARSER is set, the lock is never taken again.
                if ((parser = Leg.PARSER) == null) {
                    synchronized (Leg.class) {
                        if ((parser = Leg.PARSER) == null) {
                            Leg.PARSER = new bm<Leg>(Leg.DEFAULT_INSTANCE);
                            parser = Leg.PARSER;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return parser;
    }

    static {
        bk.ag_2.put(Leg.class, Leg.DEFAULT_INSTANCE);
    }
}
