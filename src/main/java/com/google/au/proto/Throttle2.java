/*
 * Holds a throttle in two ints: maxCount, which starts at 0, and periodSeconds, which starts at
 * 10. The operation switch in a returns a marker byte, null, a du, a fresh instance, a
 * ThrottleBuilder2, the shared default, or a parser created once. RefreshConfig holds one of these
 * in its throttle field.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Throttle2 extends bk<Throttle2, ThrottleBuilder2> implements dh {
    public static final Throttle2 defaultInstance = new Throttle2();
    public int maxCount;
    public int periodSeconds;
    private static volatile dp<Throttle2> PARSER;

    private Throttle2() {
        // Set in the constructor, so defaultInstance and every fresh instance from case 3 start
        // with a ten-second period.
        this.periodSeconds = 10;
    }

    // Generated-message operations, selected by operation code.
    @Override
    protected final Object a(int method, Object arg) {
        // Zero-based switch: code 4 reaches case 3 and code 7 reaches case 6.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Two entries, the same count as the instance fields.
                return new du(defaultInstance, "", new Object[]{"", ""});
            }
            case 3: {
                return new Throttle2();
            }
            case 4: {
                return new ThrottleBuilder2();
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // Only the first calls take the class lock; the recheck inside it stops a second
                // bm from overwriting the first.
                dp<Throttle2> parser = PARSER;
                if (parser != null) return parser;
                Class<Throttle2> lock = Throttle2.class;
                synchronized (lock) {
                    parser = PARSER;
                    if (parser == null) {
                        PARSER = parser = new bm<>(defaultInstance);
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        ag_2.put(Throttle2.class, defaultInstance);
    }
}
