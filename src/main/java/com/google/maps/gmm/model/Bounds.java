/*
 * Holds a CoordinatePair geometry and an int flags, with creation, building and parsing routed
 * through the operation switch in a. The constructor sets nothing, so geometry begins null and
 * flags 0 on every new instance, the default included. The static block then registers that
 * default in bk.ag_2 under Bounds.class.
 */
package com.google.maps.gmm.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.CoordinatePair;

public final class Bounds extends bk<Bounds, BoundsBuilder> implements dh {
    private static volatile dp<Bounds> PARSER;
    public static final Bounds DEFAULT_INSTANCE;
    public CoordinatePair geometry;
    public int flags;

    private Bounds() {
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser, by operation index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object parser = null;
        // For example, n = 4 gives a fresh Bounds, n = 5 a BoundsBuilder and n = 6 the shared
        // default. The byte 1 for n = 1 and the null for n = 2 are fixed answers.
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
                parser = new du(Bounds.DEFAULT_INSTANCE, "", new Object[] { "", "" });
                break;
            }
            case 3: {
                parser = new Bounds();
                break;
            }
            case 4: {
                parser = new BoundsBuilder();
                break;
            }
            case 5: {
                parser = Bounds.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Double-checked lazy creation: once PARSER is stored, later calls return it
                // without taking the lock.
                if ((parser = Bounds.PARSER) == null) {
                    synchronized (Bounds.class) {
                        if ((parser = Bounds.PARSER) == null) {
                            Bounds.PARSER = new bm<Bounds>(Bounds.DEFAULT_INSTANCE);
                            parser = Bounds.PARSER;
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
        DEFAULT_INSTANCE = new Bounds();
        bk.ag_2.put(Bounds.class, Bounds.DEFAULT_INSTANCE);
    }
}
