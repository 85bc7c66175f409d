/*
 * Defines a record of long startTime and endTime values and a bitField, and serves its shared
 * objects through dispatch method a. The static block creates DEFAULT_INSTANCE and records it in
 * bk.ag_2 under TimeRange.class. The TimeRangeBuilder, du and bm that a returns start from that
 * instance.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimeRange extends bk<TimeRange, TimeRangeBuilder> implements dh {

    public static final TimeRange DEFAULT_INSTANCE;
    private static volatile dp<TimeRange> PARSER;
    public int bitField;
    public long endTime;
    public long startTime;

    static {
        // Static initializers run in text order, so this block sets DEFAULT_INSTANCE before the
        // defaultInstance alias declared at the end of the class copies it; moving that alias
        // above this block would leave it null.
        TimeRange defaultInstance;

        defaultInstance = new TimeRange();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(TimeRange.class, defaultInstance);
    }

    /**
     * Sets nothing, so both times start at 0.
     */
    private TimeRange() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;
        int switchIndex;

        result = null;

        switchIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (switchIndex) {

            case 0:
                result = (byte) 1;
                break;

            case 1:
                break;

            case 2:
                Object[] objs = new Object[]{"", "", ""};
                TimeRange defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", objs);
                break;

            case 3:
                result = new TimeRange();
                break;

            case 4:
                result = new TimeRangeBuilder();
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:
                result = PARSER;
                if (result == null) {
                    // Locks on TimeRange.class and rereads PARSER, so racing first callers store
                    // only one bm between them.
                    synchronized (TimeRange.class) {
                        result = PARSER;
                        if (result == null) {
                            bm defaultInstanceBelAin = new bm(DEFAULT_INSTANCE);
                            result = PARSER = defaultInstanceBelAin;
                        }
                    }
                }
                break;

            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    /** The default instance under the other name that callers use. */
    public static final TimeRange defaultInstance = DEFAULT_INSTANCE;
}
