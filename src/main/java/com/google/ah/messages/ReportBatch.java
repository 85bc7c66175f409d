/*
 * Carries one message's values in public fields and answers requests through a(int, Object), which
 * works on op minus one. Op 1 reads isInitialized and op 2 writes it. Op 3 returns a ten-entry
 * table wrapped with DEFAULT_INSTANCE, ops 4 and 5 return a new ReportBatch and a new
 * ReportBatchBuilder, op 6 returns DEFAULT_INSTANCE, and op 7 returns the bm that is created once
 * and kept in PARSER. The static block puts DEFAULT_INSTANCE into bk.ag_2, keyed by
 * ReportBatch.class.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ReportBatch extends bo<ReportBatch, ReportBatchBuilder> implements dh {
    public static final ReportBatch DEFAULT_INSTANCE = new ReportBatch();
    private static volatile dp<ReportBatch> PARSER;
    /**
     * Holds 2 until op 2 writes it; op 1 returns whatever value is current.
     */
    private byte isInitialized = 2;
    public int flags;
    public ReportEntry first;
    public LabelEntry second;
    /**
     * Both list fields start as the same dt.b reference, not as a list made per instance.
     */
    public ce<RouteResponse> items = (ce<RouteResponse>) (ce) dt.b;
    public int mode;
    public ce<LegacySettings> entries = (ce<LegacySettings>) (ce) dt.b;
    public String key = "";

    private ReportBatch() {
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
                // A non-null arg stores 1 and a null arg stores 0; for example, a(2, x) with x
                // non-null followed by a(1, null) returns 1.
                this.isInitialized = notSet ? (byte) 1 : 0;
                return null;
            } else if (type == 2) {
                // Index 2 holds ReportMode's validator, which is true for 0 to 5; indexes 4 and 8
                // are the element types of items and entries.
                Object[] arr = {"", "", ReportMode.getValidator(), "", RouteResponse.class, "", "", "", LegacySettings.class, ""};
                return new du(DEFAULT_INSTANCE, "", arr);
            } else if (type == 3) {
                return new ReportBatch();
            } else {
                if (type == 4) {
                    return new ReportBatchBuilder();
                }
                if (type == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (type == 6) {
                    dp<ReportBatch> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReportBatch.class) {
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

    static {
        bk.ag_2.put(ReportBatch.class, DEFAULT_INSTANCE);
    }
}
