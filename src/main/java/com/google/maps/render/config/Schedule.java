/*
 * Schedule holds two Timing values, primary and secondary, along with bitField0 and a memoized
 * byte. Case 0 of the hook reports the byte and case 1 records it; case 2 passes a three-entry
 * array to du. The remaining cases create instances or builders, return the default, or lazily
 * create one bm shared by all callers.
 */
package com.google.maps.render.config;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Schedule extends com.google.ag.bk<Schedule, ScheduleBuilder> implements dh {
    public static final Schedule DEFAULT_INSTANCE = new Schedule();
    public int bitField0;
    /**
     * Null on new instances, since the constructor assigns only the memoized byte.
     */
    public Timing primary;
    public Timing secondary;
    private static volatile dp<Schedule> PARSER;
    /**
     * Holds 2 until case 1 stores 1 or 0.
     */
    private byte memoizedIsInitialized;

    static {
        com.google.ag.bk.ag_2.put(Schedule.class, DEFAULT_INSTANCE);
    }

    private Schedule() {
        // The start value 2 differs from both values case 1 can write, so case 0 shows whether
        // case 1 has run.
        this.memoizedIsInitialized = (byte) 2;
    }

    // Runtime hook of the message base class; the operation index selects what is returned.
    @Override
    protected final Object a(int m, final Object o) {
        switch (m - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Only the null check on the argument counts; the argument itself is not stored.
                this.memoizedIsInitialized = ((o != null) ? (byte) 1 : 0);
                return null;
            }
            case 2: {
                Object[] objects = {"", "", ""};
                final Schedule defaultInstance = Schedule.DEFAULT_INSTANCE;
                du objectInfo = new du((dh) defaultInstance, "", (Object[]) objects);
                return objectInfo;
            }
            case 3: {
                return new Schedule();
            }
            case 4: {
                return new ScheduleBuilder();
            }
            case 5: {
                return Schedule.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Schedule> myReader;
                if ((myReader = PARSER) == null) {
                    synchronized (Schedule.class) {
                        // Double-checked under Schedule.class, so racing callers end up with the
                        // same bm.
                        if (Schedule.PARSER == null) {
                            myReader = new com.google.ag.bm<>(Schedule.DEFAULT_INSTANCE);
                            PARSER = myReader;
                        } else {
                            myReader = Schedule.PARSER;
                        }
                    }
                }
                return myReader;
            }
            default: {
                // Thrown for m below 1 or above 7.
                throw new UnsupportedOperationException();
            }
        }
    }
}
