/*
 * Defines a message class with a bit field and an int type field, built once as a default instance
 * when the class loads. The a method serves fresh instances, builders, the default instance and a
 * lazily created parser.
 */
package com.google.maps.impact;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ImpactMilestone extends com.google.ag.bk<ImpactMilestone, ImpactMilestoneBuilder> implements dh {
    private static volatile dp<ImpactMilestone> parser;
    public static final ImpactMilestone defaultInstance;
    public int bitField0_;
    public int type_;

    static {
        defaultInstance = new ImpactMilestone();
        com.google.ag.bk.ag_2.put(ImpactMilestone.class, defaultInstance);
    }

    private ImpactMilestone() {
    }

    /**
     * For example, a(6, x) reaches case 5 and returns defaultInstance, while a(8, x) reaches the
     * default branch and throws UnsupportedOperationException.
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
                // The MilestoneType verifier here accepts only 0 through 4, one fewer value than
                // the ImpactFocus verifier.
                Object[] objects = {"", "", MilestoneType.internalGetVerifier()};
                return new du(defaultInstance, "", objects);
            case 3:
                return new ImpactMilestone();
            case 4:
                return new ImpactMilestoneBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // This fast path skips the lock, and because the field is volatile, a parser set
                // by another thread is seen fully built.
                dp<ImpactMilestone> cachedParser = parser;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (ImpactMilestone.class) {
                    dp<ImpactMilestone> currentParser = parser;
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
}
