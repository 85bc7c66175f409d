/*
 * Declares a message type with integer start and end, used as Anchor.range and Annotation.span.
 * Its default instance is registered in bk.ag_2 at class load, and a returns, by request number, a
 * byte, null, a du, a new Range or RangeBuilder, the default, or the shared parser.
 */
package com.google.diagnostics.report;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Range extends bk<Range, RangeBuilder> implements dh {
    public static final Range DEFAULT_INSTANCE = new Range();
    private static volatile dp<Range> PARSER;
    /**
     * Nothing here ties end to start, so a Range whose end is below its start can be stored.
     */
    public int end;
    public int start;

    static {
        bk.ag_2.put(Range.class, DEFAULT_INSTANCE);
    }

    private Range() {
    }

    // Generated-message operations, selected by method index.
    @Override
    protected final Object a(int method, Object arg1) {
        Object obj = null;
        int i = method - 1;
        if (method != 0) {
            switch (i) {
                case 0:
                    obj = (byte) 1;
                    break;
                case 1:
                    obj = null;
                    break;
                case 2:
                    // Two entries for the two instance fields; the array is built anew each time
                    // case 2 runs.
                    obj = new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                    break;
                case 3:
                    obj = new Range();
                    break;
                case 4:
                    obj = new RangeBuilder();
                    break;
                case 5:
                    obj = DEFAULT_INSTANCE;
                    break;
                case 6:
                    obj = PARSER;
                    if (obj == null) {
                        synchronized (Range.class) {
                            obj = PARSER;
                            if (obj == null) {
                                obj = new bm(DEFAULT_INSTANCE);
                                PARSER = (dp<Range>) obj;
                            }
                        }
                    }
                    return obj;
                default:
                    throw new UnsupportedOperationException();
            }
            return obj;
        } else {
            // Request 0 throws a NullPointerException.
            throw null;
        }
    }
}
