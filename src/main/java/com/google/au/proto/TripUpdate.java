/*
 * Holds a flags int, a long timestampMillis, a cancelled flag and a nested RouteQuery2, and
 * answers index-selected requests through a(n, o). The static block registers DEFAULT_INSTANCE in
 * bk.ag_2, and TripUpdateBuilder starts from that instance.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TripUpdate extends bk<TripUpdate, TripUpdateBuilder>
    implements dh
{
    public static final TripUpdate DEFAULT_INSTANCE = new TripUpdate();
    public int flags;
    public long timestampMillis;
    public boolean cancelled;
    /**
     * Stays null on a new instance; RouteQuery2.DEFAULT_INSTANCE is not filled in here.
     */
    public RouteQuery2 query;
    private static volatile dp<TripUpdate> parser;
    
    private TripUpdate() {
    }
    
    // Message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object value = null;
        // n = 1 returns the constant 1, n = 2 returns null, and n = 7 returns the cached parser;
        // any other n outside 1 to 7 throws.
        switch (n - 1) {
            case 0: {
                value = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                value = new du(TripUpdate.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
                break;
            }
            case 3: {
                value = new TripUpdate();
                break;
            }
            case 4: {
                value = new TripUpdateBuilder();
                break;
            }
            case 5: {
                value = TripUpdate.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                if ((value = TripUpdate.parser) == null) {
                    synchronized (TripUpdate.class) {
                        if ((value = TripUpdate.parser) == null) {
                            // The bm is stored in the volatile parser before the lock is released,
                            // so later callers take the unlocked path above.
                            value = new bm(TripUpdate.DEFAULT_INSTANCE);
                            TripUpdate.parser = (dp<TripUpdate>)value;
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return value;
    }
    
    static {
        bk.ag_2.put(TripUpdate.class, TripUpdate.DEFAULT_INSTANCE);
    }
}
