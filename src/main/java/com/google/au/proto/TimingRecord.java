/*
 * Message type holding three Request references, an int durationMillis, a logSource of type m and
 * a cached initialization byte. The a method reports the cached byte for what 1, overwrites it for
 * what 2 based on whether obj is null, and otherwise returns du metadata, new instances, a
 * TimingRecordBuilder, the shared DEFAULT_INSTANCE registered in bk.ag_2, or one lazily built
 * parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.common.logging.m;

public final class TimingRecord extends bk<TimingRecord, TimingRecordBuilder> implements dh {
    public Request startInfo;
    public Request stepInfo;
    public Request endInfo;
    public int durationMillis;
    public m logSource;
    /**
     * Starts at 2 on every instance, DEFAULT_INSTANCE included, and stays 2 until a(2, ...) is
     * called on that instance.
     */
    private byte memoizedIsInitialized = (byte) 2;
    public static final TimingRecord DEFAULT_INSTANCE = new TimingRecord();
    private static volatile dp<TimingRecord> PARSER;

    // Runtime callback: the code selects which message operation to perform.
    @Override
    protected final Object a(int what, Object obj) {
        switch (what - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean z;
                if (obj != null) {
                    z = true;
                } else {
                    z = false;
                }
                this.memoizedIsInitialized = z ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Unlike the parser, this metadata object is not cached; each what-3 call
                // allocates a new du and array.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new TimingRecord();
            case 4:
                return new TimingRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TimingRecord> _parser = PARSER;
                if (_parser == null) {
                    synchronized (TimingRecord.class) {
                        _parser = PARSER;
                        if (_parser == null) {
                            _parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = _parser;
                        }
                    }
                }
                return _parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(TimingRecord.class, DEFAULT_INSTANCE);
    }

    private TimingRecord() {
    }
}
