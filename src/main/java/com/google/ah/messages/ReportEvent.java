/*
 * Holds six public values, including a long and nested m, CardActionProto and Leg objects, and
 * exposes them through a(int, Object). The dispatcher uses the same op numbering as ReportBatch.
 * It nests its checks inside i != 0, so the op 0 case, which throws a NullPointerException, sits
 * at the end. The other ops return a six-entry table, new instances and builders,
 * DEFAULT_INSTANCE, or a bm built once. The static block registers DEFAULT_INSTANCE in bk.ag_2.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.common.logging.m;
import com.google.au.proto.Leg;

public final class ReportEvent extends bo<ReportEvent, ReportEventBuilder> implements dh {
    public static final ReportEvent DEFAULT_INSTANCE = new ReportEvent();
    private static volatile dp<ReportEvent> PARSER;
    /**
     * Holds 2 until op 2 runs, then 1 or 0 depending on whether that call's obj was non-null.
     */
    private byte isInitialized = 2;
    public String label = "";
    public int kind;
    public m logSource;
    public CardActionProto origin;

    public long timestampMillis;
    public Leg extension;

    static {
        bk.ag_2.put(ReportEvent.class, DEFAULT_INSTANCE);
    }

    private ReportEvent() {
    }

    // Lite runtime entry point; the operation index selects what is returned.
    @Override
    protected final Object a(int i, Object obj) {
        int i2;
        if (i != 0) {
            boolean z = false;
            // i2 is i minus one, so i equal to 1 falls through to the isInitialized read in the
            // final else of this block.
            i2 = i - 1;
            if (i2 != 0) {
                if (i2 == 1) {
                    if (obj != null) {
                        z = true;
                    }
                    this.isInitialized = z ? (byte) 1 : 0;
                    return null;
                } else if (i2 == 2) {
                    // Six entries, the same number as the public fields.
                    Object[] objArr = {"", "", "", "", "", ""};
                    return new du(DEFAULT_INSTANCE, "", objArr);
                } else if (i2 == 3) {
                    return new ReportEvent();
                } else {
                    if (i2 == 4) {
                        return new ReportEventBuilder();
                    }
                    if (i2 == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (i2 == 6) {
                        dp<ReportEvent> responseMessage = PARSER;
                        if (responseMessage == null) {
                            synchronized (ReportEvent.class) {
                                responseMessage = PARSER;
                                if (responseMessage == null) {
                                    bm bmVar = new bm(DEFAULT_INSTANCE);
                                    PARSER = bmVar;
                                    responseMessage = bmVar;
                                }
                            }
                        }
                        return responseMessage;
                    }
                    throw new UnsupportedOperationException();
                }
            } else {
                return Byte.valueOf(this.isInitialized);
            }
        } else {
            throw null;
        }
    }
}
