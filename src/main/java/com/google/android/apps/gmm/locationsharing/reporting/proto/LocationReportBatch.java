/*
 * Holds a list of LocationReport entries and dispatches its a method like LocationReport: a byte
 * marker, null, a du whose array names LocationReport.class, a new instance, a
 * LocationReportBatchBuilder, the shared default instance or a parser created once.
 */
package com.google.android.apps.gmm.locationsharing.reporting.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class LocationReportBatch extends bk<LocationReportBatch, LocationReportBatchBuilder> implements dh {
    private static volatile dp<LocationReportBatch> PARSER;
    public static final LocationReportBatch
            DEFAULT_INSTANCE = new LocationReportBatch();
    /**
     * Every new batch starts with the same shared dt.b value for reports, not a list of its own.
     */
    public ce<LocationReport> reports = (ce<LocationReport>) (ce) dt.b;

    static {
        bk.ag_2.put(LocationReportBatch.class, DEFAULT_INSTANCE);
    }

    private LocationReportBatch() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int methodToInvoke, Object obj) {
        // The index is methodToInvoke minus one, so 7 reaches the parser case, 0 is rejected
        // before the switch and 8 or more throw UnsupportedOperationException.
        int index = methodToInvoke - 1;
        if (methodToInvoke != 0) {
            switch (index) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"", LocationReport.class};
                    return new du(
                            DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new LocationReportBatch();
                case 4:
                    return new LocationReportBatchBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // The volatile PARSER is checked again inside the class lock, so at most one
                    // parser is stored even when several threads make their first call at the same
                    // time.
                    dp<LocationReportBatch> parser = PARSER;
                    if (parser == null) {
                        synchronized (LocationReportBatch.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new bm<>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
