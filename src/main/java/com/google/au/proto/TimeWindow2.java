/*
 * Holds two int minute bounds with one shared default instance, which the static block registers
 * in ag_2. Method a follows the package's operation numbering. Number 3 builds a descriptor whose
 * only non-string entry is SortOrder's validator, which accepts 0, 1 and 2. Numbers 4 and 5
 * allocate, 6 returns the default instance, and 7 returns a lazily created bm parser.
 * DEFAULT_INSTANCE names the same object as defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimeWindow2 extends bk<TimeWindow2, TimeWindowBuilder2> implements dh {
    public static final TimeWindow2 defaultInstance = new TimeWindow2();
    private static volatile dp<TimeWindow2> parser;
    public int startMinute;
    public int endMinute;

    static {
        // defaultInstance is set by its declaration first, so the registered object is never null.
        ag_2.put(TimeWindow2.class, defaultInstance);
    }

    private TimeWindow2() {
    }

    @Override
    protected final Object a(int caseNumber, Object arg) {
        // zero is not a valid method id
        if (caseNumber == 0) {
            // throw null raises a NullPointerException for caseNumber 0.
            throw null;
        }
        switch (caseNumber - 1) {
            case 0:
                // Always 1; this type keeps no memo byte.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // A new three-entry array is built on every call.
                Object[] objects = {"", "", SortOrder.getValidator()};
                return new du(defaultInstance, "", objects);
            case 3:
                return new TimeWindow2();
            case 4:
                return new TimeWindowBuilder2();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking creates at most one bm.
                dp<TimeWindow2> parser2 = parser;
                if (parser2 == null) {
                    synchronized (TimeWindow2.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new bm(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final TimeWindow2 DEFAULT_INSTANCE = defaultInstance;
}
