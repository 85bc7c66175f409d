/*
 * Carries one metric entry in ten public mutable fields: three ints, a label, a list of tags, two
 * coordinates, a flag and two millisecond longs. The numbered method a returns the constant init
 * status, a field table, instances, builders, the default or a shared parser. The static block
 * creates and registers the default before either the builder or the parser reads it.
 */
package com.google.maps.gmm.metrics;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class MetricRecord extends bk<MetricRecord, MetricRecordBuilder> implements dh {
    public static final MetricRecord DEFAULT_INSTANCE;

    private static volatile dp<MetricRecord> PARSER;
    public int accuracy;
    public int count;
    public int level;
    public String label = "";
    /**
     * Starts as the static dt.b, shared by every fresh instance and by the default until the field
     * is reassigned.
     */
    public ce<String> tags = (ce<String>) (ce) dt.b;
    /**
     * Plain doubles with no range check in this class; a new instance holds 0.0 for both.
     */
    public double latitude;
    public double longitude;
    public boolean enabled;
    /**
     * Both millisecond values are raw longs that default to 0; this class does no unit conversion.
     */
    public long durationMillis;
    public long timestampMillis;

    private MetricRecord() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array has ten entries, the same count as the instance fields declared above.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new MetricRecord();
            case 4:
                return new MetricRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<MetricRecord> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (MetricRecord.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            // The check, lock and second check together make sure at most one bm
                            // exists, even when several threads call at once.
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs once when the class loads, so DEFAULT_INSTANCE is set before any builder
        // constructor or parser reads it.
        MetricRecord metricRecord = new MetricRecord();
        DEFAULT_INSTANCE = metricRecord;
        bk.ag_2.put(MetricRecord.class, metricRecord);
    }
}
