/*
 * Holds an int and a string and answers a(int, Object) without any per-instance flag. Op 1 is
 * fixed at 1, and op 2 does nothing and returns null. Op 3 wraps DEFAULT_INSTANCE with a two-entry
 * table. Ops 4 to 6 give a new ReportLabel, a new ReportLabelBuilder and DEFAULT_INSTANCE, and op
 * 7 builds the bm on first use. The static block registers DEFAULT_INSTANCE in bk.ag_2.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ReportLabel extends bk<ReportLabel, ReportLabelBuilder> implements dh {
    public static final ReportLabel DEFAULT_INSTANCE = new ReportLabel();
    private static volatile dp<ReportLabel> PARSER;
    public int code;
    /**
     * Starts as the empty string rather than null.
     */
    public String message = "";

    static {
        bk.ag_2.put(ReportLabel.class, DEFAULT_INSTANCE);
    }

    private ReportLabel() {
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
                Object[] arr = {"", ""};
                return new du(DEFAULT_INSTANCE, "", arr);
            } else if (type == 3) {
                return new ReportLabel();
            } else {
                if (type == 4) {
                    return new ReportLabelBuilder();
                }
                if (type == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (type == 6) {
                    dp<ReportLabel> parser = PARSER;
                    if (parser == null) {
                        // Re-reading PARSER inside the lock stops a second thread that passed the
                        // first null check from replacing the bm already stored.
                        synchronized (ReportLabel.class) {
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
                throw new UnsupportedOperationException();
            }
        } else {
            return Byte.valueOf((byte) 1);
        }
    }
}
