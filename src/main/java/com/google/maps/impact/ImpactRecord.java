/*
 * Defines a message class holding a count, a list of ImpactRecordItem entries, a
 * ContributionOptions value and a period number, plus a bit field. A default instance is made at
 * class load, and the a method returns it, new instances and builders, or one parser made on
 * demand.
 */
package com.google.maps.impact;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.directions.options.TemporaryPeriod;

public final class ImpactRecord extends com.google.ag.bk<ImpactRecord, ImpactRecordBuilder> implements dh {
    private static volatile dp<ImpactRecord> parser;
    public static final ImpactRecord defaultInstance;
    public int bitField0_;
    public int count_;
    public ce<ImpactRecordItem> entries_ = (ce<ImpactRecordItem>) (ce) dt.b;
    public ContributionOptions options_;
    /**
     * Starts at 6 rather than 0, so every new instance and the default instance carry 6 until
     * changed.
     */
    public int period_ = 6;

    static {
        ImpactRecord impactRecord = new ImpactRecord();
        defaultInstance = impactRecord;
        com.google.ag.bk.ag_2.put(ImpactRecord.class, impactRecord);
    }

    private ImpactRecord() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array carries the element class of entries_ and the verifier from
                // TemporaryPeriod alongside its name strings.
                Object[] objects = {"", "", ImpactRecordItem.class, "", "", TemporaryPeriod.internalGetVerifier(), ""};
                return new du(defaultInstance, "", objects);
            case 3:
                return new ImpactRecord();
            case 4:
                return new ImpactRecordBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp<ImpactRecord> cachedParser = parser;
                if (cachedParser != null) {
                    return cachedParser;
                }
                // Synchronizing on the class and re-reading stops two threads from each storing a
                // separate parser.
                synchronized (ImpactRecord.class) {
                    dp<ImpactRecord> currentParser = parser;
                    result = currentParser;
                    if (currentParser == null) {
                        com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                        parser = newParser;
                        result = newParser;
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
