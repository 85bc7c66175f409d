/*
 * Declares the outer message of this group: it wraps one ReportStats, which itself holds a
 * ReportDetails, alongside a q-typed value and an int field. Instances, builders, the field table
 * and the parser all come from method a, keyed by the same indexes as the nested types.
 */
package com.google.android.apps.gmm.map.report;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ReportWrapper extends bk<ReportWrapper, ReportWrapperBuilder> implements dh {

    private static volatile dp<ReportWrapper> PARSER;
    private byte memoizedIsInitialized = 2;
    public static final ReportWrapper DEFAULT_INSTANCE;
    /**
     * Null until assigned; nothing here creates a ReportStats for it.
     */
    public ReportStats details;
    public com.google.ag.q unknownFields = com.google.ag.q.a;
    public int bitField0;

    static {
        ReportWrapper report = new ReportWrapper();
        DEFAULT_INSTANCE = report;
        bk.ag_2.put(ReportWrapper.class, report);
    }

    private ReportWrapper() {
    }

    @Override
    protected final Object a(int methodIndex, Object arg) {
        int methodOffset = methodIndex - 1;
        // For example, index 6 gives offset 5 and returns DEFAULT_INSTANCE, while index 4 gives
        // offset 3 and returns a new, empty ReportWrapper.
        if (methodIndex != 0) { switch (methodOffset) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new ReportWrapperBuilder();
            case 3:
                return new ReportWrapper();
            case 2: {
                // Three empty strings, one per public instance field: details, unknownFields and
                // bitField0.
                Object[] defArgs = {"", "", ""};
                ReportWrapper defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", defArgs);
            }
            case 1:
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 0:
                return memoizedIsInitialized;
            case 6: {
                dp<ReportWrapper> receiver = PARSER;
                // The lock is taken only while PARSER is still null; later calls return the cached
                // parser.
                if (receiver == null) {
                    synchronized (ReportWrapper.class) {
                        receiver = PARSER;
                        if (receiver == null) {
                            bm protocolMessageLiteDynamicParser = new bm(
                                    DEFAULT_INSTANCE);
                            PARSER = protocolMessageLiteDynamicParser;
                            receiver = protocolMessageLiteDynamicParser;
                        }
                    }
                }
                return receiver;
            } }
        } else {
            throw null;
        }
        throw new UnsupportedOperationException();
    }
}
