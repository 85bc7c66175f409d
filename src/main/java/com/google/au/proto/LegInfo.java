/*
 * Holds a flags int, an Origin and a Category, and answers index-selected requests through a(n,
 * o): fixed values, fresh instances and builders, the shared default instance, and a lazily built
 * parser. The static block registers DEFAULT_INSTANCE in bk.ag_2 when the class loads, and
 * LegInfoBuilder starts from that same instance.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Origin;

public final class LegInfo extends bk<LegInfo, LegInfoBuilder>
    implements dh
{
    /**
     * Built by the field initializer before the static block runs, so the registration below never
     * stores null.
     */
    public static final LegInfo DEFAULT_INSTANCE = new LegInfo();
    public int flags;
    public Origin legMode;
    public Category legOptions;
    private static volatile dp<LegInfo> parser;
    
    private LegInfo() {
    }
    
    // Message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object value = null;
        // Switches on n - 1, so n = 1 selects case 0 and n = 7 selects case 6; n = 0 or anything
        // above 7 throws UnsupportedOperationException.
        switch (n - 1) {
            case 0: {
                value = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                value = new du(LegInfo.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
                break;
            }
            case 3: {
                value = new LegInfo();
                break;
            }
            case 4: {
                value = new LegInfoBuilder();
                break;
            }
            case 5: {
                value = LegInfo.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Double-checked locking: the volatile read skips the lock once parser is set, and
                // the second read inside the lock keeps two racing threads from each storing a bm.
                if ((value = LegInfo.parser) == null) {
                    synchronized (LegInfo.class) {
                        if ((value = LegInfo.parser) == null) {
                            value = new bm(LegInfo.DEFAULT_INSTANCE);
                            LegInfo.parser = (dp<LegInfo>)value;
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
        bk.ag_2.put(LegInfo.class, LegInfo.DEFAULT_INSTANCE);
    }
}
