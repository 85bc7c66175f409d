/*
 * Carries two int values and dispatches through a(int, Object) with the same op numbering as
 * ReportBatch, but it has no isInitialized byte. As a result, op 1 returns 1 and op 2 returns null
 * without storing anything. Its op 3 table has three entries, the last being ReportStatus's
 * validator. The static block registers DEFAULT_INSTANCE in bk.ag_2.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ReportHeader extends bk<ReportHeader, ReportHeaderBuilder> implements dh {
    public static final ReportHeader DEFAULT_INSTANCE = new ReportHeader();
    private static volatile dp<ReportHeader> PARSER;
    public int firstNumber;
    public int secondNumber;

    static {
        bk.ag_2.put(ReportHeader.class, DEFAULT_INSTANCE);
    }

    private ReportHeader() {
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
                // ReportStatus's validator accepts only 0, 1 and 2; for example, 3 makes
                // fromNumber return 0, so the validator returns false.
                Object[] arr = {"", "", ReportStatus.getValidator()};
                return new du(DEFAULT_INSTANCE, "", arr);
            } else if (type == 3) {
                return new ReportHeader();
            } else {
                if (type == 4) {
                    return new ReportHeaderBuilder();
                }
                if (type == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (type == 6) {
                    dp<ReportHeader> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReportHeader.class) {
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
                // Reached by negative ops and by ops above 7.
                throw new UnsupportedOperationException();
            }
        } else {
            // A constant 1, since this class keeps no isInitialized byte.
            return Byte.valueOf((byte) 1);
        }
    }
}
