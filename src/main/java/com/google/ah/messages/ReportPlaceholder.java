/*
 * Defines a message with no fields. Its a(int, Object) checks type 0 first and handles type 1 in
 * the trailing else, so op 1 returns 1 and op 2 returns null. Unlike ReportEmpty, op 3 passes null
 * instead of an empty array alongside DEFAULT_INSTANCE. The other ops create a ReportPlaceholder
 * or its builder, or return DEFAULT_INSTANCE or the bm cached in PARSER.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ReportPlaceholder extends bk<ReportPlaceholder, ReportPlaceholderBuilder> implements dh {
    public static final ReportPlaceholder DEFAULT_INSTANCE = new ReportPlaceholder();
    private static volatile dp<ReportPlaceholder> PARSER;

    static {
        bk.ag_2.put(ReportPlaceholder.class, DEFAULT_INSTANCE);
    }

    private ReportPlaceholder() {
    }

    // Lite runtime entry point; the operation index selects what is returned.
    @Override
    protected final Object a(int op, Object arg) {
        int type;
        if (op == 0) {
            throw null;
        }
        type = op - 1;
        if (type == 0) {
            return Byte.valueOf((byte) 1);
        }
        // Only type 1, which is op 2, skips this block and returns null at the bottom.
        if (type != 1) {
            if (type == 2) {
                return new du(DEFAULT_INSTANCE, "", null);
            }
            if (type == 3) {
                return new ReportPlaceholder();
            }
            if (type == 4) {
                return new ReportPlaceholderBuilder();
            }
            if (type == 5) {
                return DEFAULT_INSTANCE;
            }
            if (type == 6) {
                dp<ReportPlaceholder> parser = PARSER;
                if (parser == null) {
                    // The class lock keeps two threads from both creating a bm.
                    synchronized (ReportPlaceholder.class) {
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
        } else {
            return null;
        }
    }
}
