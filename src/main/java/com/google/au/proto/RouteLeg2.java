/*
 * Holds a name string and a flags int, and serves the index-selected operations through a(n, o),
 * from fresh instances and builders to a lazily cached parser. Class loading builds
 * DEFAULT_INSTANCE, registers it in bk.ag_2, then copies it to a; RouteLegBuilder2 starts from it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteLeg2 extends bk<RouteLeg2, RouteLegBuilder2>
    implements dh
{
    public static final RouteLeg2 DEFAULT_INSTANCE = new RouteLeg2();
    /**
     * Starts empty rather than null, so reads of a fresh or default instance need no null check.
     */
    public String name = "";
    public int flags;
    private static volatile dp<RouteLeg2> parser;
    
    private RouteLeg2() {
    }
    
    // Message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object value = null;
        // Indexes are shifted by one: n = 4 reaches case 3 and returns a new RouteLeg2, and n
        // outside 1 to 7 throws.
        switch (n - 1) {
            case 0: {
                // Returns the constant 1 here and ignores o in case 1, since this class keeps no
                // memo byte.
                value = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                value = new du(RouteLeg2.DEFAULT_INSTANCE, "", new Object[] { "", "" });
                break;
            }
            case 3: {
                value = new RouteLeg2();
                break;
            }
            case 4: {
                value = new RouteLegBuilder2();
                break;
            }
            case 5: {
                value = RouteLeg2.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                if ((value = RouteLeg2.parser) == null) {
                    synchronized (RouteLeg2.class) {
                        if ((value = RouteLeg2.parser) == null) {
                            value = new bm(RouteLeg2.DEFAULT_INSTANCE);
                            RouteLeg2.parser = (dp<RouteLeg2>)value;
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
        bk.ag_2.put(RouteLeg2.class, RouteLeg2.DEFAULT_INSTANCE);
    }

    /** The default instance under the short name that callers use. */
    public static final RouteLeg2 a = DEFAULT_INSTANCE;
}
