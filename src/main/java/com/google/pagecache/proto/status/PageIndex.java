/*
 * Defines a message type with no fields, reached through a(int, Object). That method dispatches on
 * actionType minus one and returns a flag byte, a du descriptor, a new instance, a new
 * PageIndexBuilder, DEFAULT_INSTANCE or a lazily built bm parser. The static block registers
 * DEFAULT_INSTANCE in bk.ag_2 under PageIndex.class.
 */
package com.google.pagecache.proto.status;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PageIndex extends bk<PageIndex, PageIndexBuilder> implements dh {
    private static volatile dp<PageIndex> PARSER;
    public static final PageIndex DEFAULT_INSTANCE = new PageIndex();

    static {
        // This relies on DEFAULT_INSTANCE being declared above the block, since static
        // initialisers run in text order.
        bk.ag_2.put(PageIndex.class, DEFAULT_INSTANCE);
    }

    private PageIndex() {
    }

    @Override
    protected final Object a(int actionType, Object conditions) {
        if (actionType == 0) {
            // actionType 0 raises a NullPointerException through throw null.
            throw null;
        }
        switch (actionType - 1) {
            case 0:
                // Returns the constant byte 1, and case 1 stores nothing, because no memoized flag
                // exists here.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PageIndex();
            case 4:
                return new PageIndexBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read, followed by a recheck under the class lock, lets exactly one
                // bm be created and shared.
                dp<PageIndex> dpVar = PARSER;
                if (dpVar == null) {
                    synchronized (PageIndex.class) {
                        dpVar = PARSER;
                        if (dpVar == null) {
                            dpVar = new bm<>(DEFAULT_INSTANCE);
                            PARSER = dpVar;
                        }
                    }
                }
                return dpVar;
            default:
                // Covers any actionType below 0 or above 7.
                throw new UnsupportedOperationException();
        }
    }
}
