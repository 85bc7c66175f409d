/*
 * Holds five message values in public fields and answers requests through a(int, Object). Op 1
 * reads isInitialized and op 2 writes it, and op 3 wraps DEFAULT_INSTANCE with a five-entry table.
 * Ops 4 and 5 create a ReportBundle and a ReportBundleBuilder, op 6 returns DEFAULT_INSTANCE, and
 * op 7 returns the bm cached in PARSER. The static block registers DEFAULT_INSTANCE in bk.ag_2
 * under ReportBundle.class.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ReportBundle extends bo<ReportBundle, ReportBundleBuilder> implements dh {
    public static final ReportBundle DEFAULT_INSTANCE = new ReportBundle();
    private static volatile dp<ReportBundle> PARSER;
    public LookupRequest header;
    /**
     * Holds 2 until op 2 runs; after that it is 1 if that call's arg was non-null and 0 otherwise.
     */
    private byte isInitialized = 2;
    public ReportPayload payload;
    public RouteRequest source;
    public LocationRequest2 target;
    public int version;

    static {
        bk.ag_2.put(ReportBundle.class, DEFAULT_INSTANCE);
    }

    private ReportBundle() {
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
                this.isInitialized = notSet ? (byte) 1 : 0;
                return null;
            } else if (type == 2) {
                Object[] arr = {"", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", arr);
            } else if (type == 3) {
                return new ReportBundle();
            } else {
                if (type == 4) {
                    return new ReportBundleBuilder();
                }
                if (type == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (type == 6) {
                    dp<ReportBundle> parser = PARSER;
                    if (parser == null) {
                        // Double-checked locking: PARSER is volatile, and re-reading it under the
                        // class lock means only the first thread to get there builds the bm, while
                        // any other thread returns that same object.
                        synchronized (ReportBundle.class) {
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
                // Negative ops and ops above 7 end here with UnsupportedOperationException.
                throw new UnsupportedOperationException();
            }
        } else {
            return Byte.valueOf(this.isInitialized);
        }
    }
}
