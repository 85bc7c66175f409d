/*
 * Placement holds an int rank and a Collection2 position, with no bitField0, and a answers the
 * runtime's numbered requests: code 3 makes a new Placement, code 4 a PlacementBuilder, code 5 the
 * shared DEFAULT_INSTANCE, and code 6 a parser built once and cached.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Placement extends bk<Placement, PlacementBuilder> implements dh
{
    public static final Placement DEFAULT_INSTANCE;
    private static volatile dp<Placement> PARSER;
    public int rank;

    /**
     * No constructor code sets it, so a new instance holds null here and 0 in rank.
     */
    public Collection2 position;

    static {
        ag_2.put(Placement.class, DEFAULT_INSTANCE = new Placement());
    }

    private Placement() {
    }

    // Operation hook for the message runtime; n is the operation code plus one.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            // n = 0 fails fast: throwing null raises a NullPointerException.
            throw null;
        }
        Object dynamicMethod = null;
        switch (n - 1) {
            case 0: {
                dynamicMethod = (byte) 1;
                break;
            }
            case 1: {
                // Code 1 has no value, so a returns null.
                break;
            }
            case 2: {
                dynamicMethod = new du(Placement.DEFAULT_INSTANCE, "", new Object[] { "", "" });
                break;
            }
            case 3: {
                dynamicMethod = new Placement();
                break;
            }
            case 4: {
                dynamicMethod = new PlacementBuilder();
                break;
            }
            case 5: {
                dynamicMethod = Placement.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                dp<Placement> parser = Placement.PARSER;
                if (parser == null) {
                    synchronized (Placement.class) {
                        parser = Placement.PARSER;
                        if (parser == null) {
                            // A second check inside the lock ensures that racing threads end up
                            // with one shared parser.
                            Placement.PARSER = parser = new bm<Placement>(Placement.DEFAULT_INSTANCE);
                        }
                    }
                }
                dynamicMethod = parser;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return dynamicMethod;
    }
}
