/*
 * Message made entirely of int fields, built on bk. A fresh instance has every field at 0, because
 * the constructor assigns nothing. Its method a answers numbered requests from the base class. It
 * returns the default instance, new instances and builders, a parser created once, and a du built
 * from the default instance and an array of fixed entries. No memo byte is kept, so the
 * initialization selectors carry no state.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class MetricsRecord extends bk<MetricsRecord, MetricsRecordBuilder> implements dh {
    public static final MetricsRecord DEFAULT_INSTANCE;
    private static volatile dp<MetricsRecord> PARSER;
    /**
     * Every metric and count field below starts at 0 in both the default and fresh instances.
     */
    public int metric01;
    public int metric02;
    public int metric03;
    public int metric04;
    public int metric05;
    public int metric06;
    public int metric07;
    public int metric08;
    public int metric09;
    public int metric10;
    public int metric11;
    public int metric12;
    public int metric13;
    public int metric14;
    public int metric15;
    public int metric16;
    public int metric17;
    public int metric18;
    public int metric19;
    public int metric20;
    public int metric21;
    public int metric22;
    public int metric23;
    public int metric24;
    public int metric25;
    public int metric26;
    public int metric27;
    public int metric28;
    public int metric29;
    public int metric30;
    public int metric31;
    public int metric32;
    public int metric33;
    public int routeCount;
    public int stayCount;
    public int summaryCount;
    public int transitCount;
    public int tripCount;
    public int visitCount;

    static {
        // Runs once when the class loads, so DEFAULT_INSTANCE and its ag_2 entry exist before any
        // builder or selector reads them.
        MetricsRecord metricsRecord = new MetricsRecord();
        DEFAULT_INSTANCE = metricsRecord;
        ag_2.put(MetricsRecord.class, metricsRecord);
    }

    private MetricsRecord() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        switch (i) {
            // Selector 1 always yields 1 and 2 returns null. 3 builds a du, 4 and 5 make a new
            // message and builder, 6 returns the default and 7 returns the parser. Any other value
            // throws UnsupportedOperationException.
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // The order and length of this array are what du receives, so changing either
                // changes the schema object that selector 3 returns.
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                MetricsRecord metricsRecord = DEFAULT_INSTANCE;
                return new du(metricsRecord, "", objArr);
            case 4:
                // Returns a new all-zero instance each time, unlike selector 6, which always
                // returns the same default object.
                return new MetricsRecord();
            case 5:
                return new MetricsRecordBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                dp responseMessage = PARSER;
                if (responseMessage == null) {
                    // Double-checked locking. Because PARSER is volatile and re-read under the
                    // class lock, exactly one bm is created even when threads race.
                    synchronized (MetricsRecord.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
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
}
