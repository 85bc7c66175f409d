/*
 * Defines a message class holding a title string and a list of NamedValue items, plus a bit field,
 * with a default instance made at class load and also exposed as DEFAULT_INSTANCE. The a method
 * hands out new instances and builders, the default instance, or one parser created on first
 * request.
 */
package com.google.maps.impact;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ImpactGroup extends com.google.ag.bk<ImpactGroup, ImpactGroupBuilder> implements dh {
    private static volatile dp<ImpactGroup> parser;
    public static final ImpactGroup defaultInstance;
    public int bitField0_;
    public ce<NamedValue> items_ = (ce<NamedValue>) (ce) dt.b;
    public String title_;

    static {
        ImpactGroup impactGroup = new ImpactGroup();
        defaultInstance = impactGroup;
        com.google.ag.bk.ag_2.put(ImpactGroup.class, impactGroup);
    }

    private ImpactGroup() {
        // title_ starts empty rather than null for every instance, the default one included.
        this.title_ = "";
    }

    /**
     * Requests outside 1 to 7 fail: 0 throws NullPointerException, and anything else unhandled
     * throws UnsupportedOperationException.
     */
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
                Object[] objects = {"", "", "", NamedValue.class};
                return new du(defaultInstance, "", objects);
            case 3:
                return new ImpactGroup();
            case 4:
                return new ImpactGroupBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp<ImpactGroup> cachedParser = parser;
                if (cachedParser != null) {
                    return cachedParser;
                }
                // The second read inside the lock catches a parser that another thread stored
                // after the first check.
                synchronized (ImpactGroup.class) {
                    dp<ImpactGroup> currentParser = parser;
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
    public static final ImpactGroup DEFAULT_INSTANCE = defaultInstance;
}
