/*
 * Defines a message class pairing a label string with an IntPair detail and an ImpactGroup, plus a
 * bit field. The default instance is made in the static block, and DEFAULT_INSTANCE exposes the
 * same object; the a method serves instances, builders and a parser built once.
 */
package com.google.maps.impact;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ImpactEntry extends com.google.ag.bk<ImpactEntry, ImpactEntryBuilder> implements dh {
    private static volatile dp<ImpactEntry> parser;
    public static final ImpactEntry defaultInstance;
    public int bitField0_;
    public IntPair detail_;
    public ImpactGroup group_;
    public String label_;

    static {
        // Static initializers run in textual order, so this block runs before the DEFAULT_INSTANCE
        // initializer at the end of the class, and that field never sees null.
        ImpactEntry impactEntry = new ImpactEntry();
        defaultInstance = impactEntry;
        com.google.ag.bk.ag_2.put(ImpactEntry.class, impactEntry);
    }

    private ImpactEntry() {
        // label_ starts as an empty string, not null, for every instance including the default
        // one.
        this.label_ = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new du(defaultInstance, "", objects);
            case 3:
                return new ImpactEntry();
            case 4:
                return new ImpactEntryBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp<ImpactEntry> cachedParser = parser;
                if (cachedParser != null) {
                    return cachedParser;
                }
                // Locking on ImpactEntry.class and checking again keeps the parser a single object
                // for all callers.
                synchronized (ImpactEntry.class) {
                    dp<ImpactEntry> currentParser = parser;
                    result = currentParser;
                    if (currentParser == null) {
                        com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                        parser = newParser;
                        result = newParser;
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final ImpactEntry DEFAULT_INSTANCE = defaultInstance;
}
