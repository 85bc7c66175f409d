/*
 * Carries no fields of its own, yet a(n, o) still answers the full set of index-selected requests,
 * handing out fresh instances, builders, the default instance and a lazily cached parser. The
 * static block registers DEFAULT_INSTANCE in bk.ag_2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ScheduleInfo extends bk<ScheduleInfo, ScheduleInfoBuilder>
    implements dh
{
    public static final ScheduleInfo DEFAULT_INSTANCE = new ScheduleInfo();
    private static volatile dp<ScheduleInfo> parser;
    
    private ScheduleInfo() {
    }
    
    // Message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object value = null;
        // Case 0 always answers 1 and case 1 ignores o and returns null; n below 1 or above 7
        // throws.
        switch (n - 1) {
            case 0: {
                value = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // With no fields, the du is given an empty Object array.
                value = new du(ScheduleInfo.DEFAULT_INSTANCE, "", new Object[0]);
                break;
            }
            case 3: {
                value = new ScheduleInfo();
                break;
            }
            case 4: {
                value = new ScheduleInfoBuilder();
                break;
            }
            case 5: {
                value = ScheduleInfo.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // parser is volatile, so a bm published inside the lock is seen fully built by
                // threads that read it here without locking.
                if ((value = ScheduleInfo.parser) == null) {
                    synchronized (ScheduleInfo.class) {
                        if ((value = ScheduleInfo.parser) == null) {
                            value = new bm(ScheduleInfo.DEFAULT_INSTANCE);
                            ScheduleInfo.parser = (dp<ScheduleInfo>)value;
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
        bk.ag_2.put(ScheduleInfo.class, ScheduleInfo.DEFAULT_INSTANCE);
    }
}
