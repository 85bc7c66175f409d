/*
 * Holds a flags int and a ce list of StorageEntry entries, and answers index-selected requests
 * through a(n, o). The default instance, built by its field initializer, is registered in bk.ag_2
 * when the class loads and seeds StopSetBuilder.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.dt;
import com.google.maps.offering.detail.StorageEntry;

public final class StopSet extends bk<StopSet, StopSetBuilder>
    implements dh
{
    public static final StopSet DEFAULT_INSTANCE = new StopSet();
    public int flags;
    public ce<StorageEntry> stops;
    private static volatile dp<StopSet> parser;
    
    private StopSet() {
        // stops starts as the shared dt.b value, cast through raw ce to the StorageEntry element
        // type, so it is never null on a new instance.
        this.stops = (ce<StorageEntry>)(ce)dt.b;
    }
    
    // Message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object value = null;
        // n = 3 reaches case 2 and returns a fresh du on each call; nothing caches it.
        switch (n - 1) {
            case 0: {
                value = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // StorageEntry.class in the array matches the element type of stops.
                value = new du(StopSet.DEFAULT_INSTANCE, "", new Object[] { "", "", StorageEntry.class });
                break;
            }
            case 3: {
                value = new StopSet();
                break;
            }
            case 4: {
                value = new StopSetBuilder();
                break;
            }
            case 5: {
                value = StopSet.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                if ((value = StopSet.parser) == null) {
                    synchronized (StopSet.class) {
                        if ((value = StopSet.parser) == null) {
                            value = new bm(StopSet.DEFAULT_INSTANCE);
                            StopSet.parser = (dp<StopSet>)value;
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
        bk.ag_2.put(StopSet.class, StopSet.DEFAULT_INSTANCE);
    }
}
