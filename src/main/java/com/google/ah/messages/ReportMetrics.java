/*
 * Holds five int values and answers a(int, Object) with the op numbering used by ReportLabel. Op 1
 * returns the constant 1, op 2 stores nothing, and op 3 wraps DEFAULT_INSTANCE with a five-entry
 * table. Ops 4 to 6 return a new ReportMetrics, a new ReportMetricsBuilder and DEFAULT_INSTANCE,
 * and op 7 returns the bm in PARSER. The static block registers DEFAULT_INSTANCE in bk.ag_2 under
 * ReportMetrics.class.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ReportMetrics extends bk<ReportMetrics, ReportMetricsBuilder> implements dh {
    public static final ReportMetrics DEFAULT_INSTANCE = new ReportMetrics();
    private static volatile dp<ReportMetrics> PARSER;
    /**
     * All five ints start at 0, by Java's default.
     */
    public int depth;
    public int height;
    public int offsetX;
    public int offsetY;
    public int width;

    static {
        bk.ag_2.put(ReportMetrics.class, DEFAULT_INSTANCE);
    }

    private ReportMetrics() {
    }

    // Lite runtime entry point; the operation index selects what is returned.
    @Override
    protected final Object a(int op, Object arg) {
        int type;
        if (op == 0) {
            throw null;
        }
        type = op - 1;
        if (type != 0) {
            if (type == 1) {
                return null;
            }
            if (type == 2) {
                // Five entries, the same number as the int fields.
                Object[] arr = {"", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", arr);
            } else if (type == 3) {
                return new ReportMetrics();
            } else {
                if (type == 4) {
                    return new ReportMetricsBuilder();
                }
                if (type == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (type == 6) {
                    dp<ReportMetrics> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReportMetrics.class) {
                            parser = PARSER;
                            if (parser == null) {
                                bm responseMessage = new bm(DEFAULT_INSTANCE);
                                PARSER = responseMessage;
                                parser = responseMessage;
                            }
                        }
                    }
                    return parser;
                }
                // Negative ops and ops above 7 end here.
                throw new UnsupportedOperationException();
            }
        } else {
            return Byte.valueOf((byte) 1);
        }
    }
}
