/*
 * Holds an int and a nested CardActionProto. Unlike the other bk-based classes here, it keeps an
 * isInitialized byte. Op 2 stores 1 for a non-null arg and 0 for a null one, and op 1 returns that
 * byte. Op 3 wraps DEFAULT_INSTANCE with a two-entry table, ops 4 to 6 give a new ReportRequest, a
 * new ReportRequestBuilder and DEFAULT_INSTANCE, and op 7 gives the cached bm.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ReportRequest extends bk<ReportRequest, ReportRequestBuilder> implements dh {
    public static final ReportRequest DEFAULT_INSTANCE = new ReportRequest();
    private static volatile dp<ReportRequest> PARSER;
    public int count;
    public CardActionProto details;
    /**
     * Starts at 2, a value op 2 never writes, so op 1 returns 2 until op 2 has run.
     */
    private byte isInitialized = 2;

    static {
        bk.ag_2.put(ReportRequest.class, DEFAULT_INSTANCE);
    }

    private ReportRequest() {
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
            boolean notSet = false;
            if (type == 1) {
                if (arg != null) {
                    notSet = true;
                }
                // For example, a(2, x) with x non-null stores 1, and a later a(2, null) overwrites
                // it with 0.
                this.isInitialized = notSet ? (byte) 1 : 0;
                return null;
            } else if (type == 2) {
                Object[] arr = {"", ""};
                return new du(DEFAULT_INSTANCE, "", arr);
            } else if (type == 3) {
                return new ReportRequest();
            } else {
                if (type == 4) {
                    return new ReportRequestBuilder();
                }
                if (type == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (type == 6) {
                    dp<ReportRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReportRequest.class) {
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
            return Byte.valueOf(this.isInitialized);
        }
    }
}
