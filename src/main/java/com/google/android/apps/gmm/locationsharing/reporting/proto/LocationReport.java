/*
 * Holds one location report: start, end and last-update times in milliseconds, an enabled flag, a
 * device id, an int source and a list of string tags. Its a method dispatches on methodToInvoke
 * minus one to return a byte marker, null, a du built from the default instance, a new instance, a
 * LocationReportBuilder, the shared default instance or a parser that is created once.
 */
package com.google.android.apps.gmm.locationsharing.reporting.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class LocationReport extends bk<LocationReport, LocationReportBuilder> implements dh {
    private static volatile dp<LocationReport> PARSER;
    /**
     * The default instance is registered in bk.ag_2 by the static block, returned by case 5 and
     * passed to both the builder and the parser.
     */
    public static final LocationReport
            DEFAULT_INSTANCE = new LocationReport();
    public long endTimeMs;
    public boolean
            enabled;
    public String
            deviceId = "";
    public long lastUpdateMs;
    public ce<String> tags = (ce<String>) (ce) dt.b;
    public int
            source;
    public long startTimeMs;

    static {
        bk.ag_2.put(LocationReport.class, DEFAULT_INSTANCE);
    }

    private LocationReport() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int methodToInvoke, Object obj) {
        // The cases use the shifted index, so methodToInvoke 1 selects case 0 and 7 selects case
        // 6; 0 goes to the else branch and 8 or more throw UnsupportedOperationException.
        int index = methodToInvoke - 1;
        if (methodToInvoke != 0) {
            switch (index) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"", "", "", "", "", "", ""};
                    return new du(
                            DEFAULT_INSTANCE,
                            "",
                            objArr);
                case 3:
                    return new LocationReport();
                case 4:
                    return new LocationReportBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // PARSER is volatile and is read again under the class lock, so concurrent
                    // first callers store only one parser and later callers skip the lock.
                    dp<LocationReport> parser = PARSER;
                    if (parser == null) {
                        synchronized (LocationReport.class) {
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
