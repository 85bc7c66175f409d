/*
 * Declares a message type carrying epochs, times, counts, a version string, a q-typed value and a
 * nested ReportDetails. It is read and built through the same index-dispatched method a as
 * ReportDetails. The static block makes and registers the default instance that ReportStatsBuilder
 * and the parser start from.
 */
package com.google.android.apps.gmm.map.report;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ReportStats extends bk<ReportStats, ReportStatsBuilder> implements dh {

    private static volatile dp<ReportStats> PARSER;
    private byte memoizedIsInitialized = 2;
    public static final ReportStats DEFAULT_INSTANCE;
    public String paintVersionId = "";
    public long expirationTimeMs;
    public int count1;
    /**
     * The nested ReportDetails; it stays null until assigned, since no initializer sets it.
     */
    public ReportDetails report;
    public int bitField0;
    public long nextUpdateTimeMs;
    public int experimentEpoch;
    public long timestamp3;
    public int perTileEpoch;
    public int serverPerTileEpoch;
    public int paintMajorEpoch;
    public int count6;
    /**
     * Starts as q.a, the same initial value that ReportWrapper.unknownFields uses.
     */
    public com.google.ag.q styleTableBytes = com.google.ag.q.a;

    static {
        ReportStats report = new ReportStats();
        DEFAULT_INSTANCE = report;
        bk.ag_2.put(ReportStats.class, report);
    }

    private ReportStats() {
    }

    @Override
    protected final Object a(int methodIndex, Object arg) {
        int methodOffset = methodIndex - 1;
        // Index 1 returns memoizedIsInitialized, which stays 2 until index 2 sets 1 or 0, and
        // index 7 returns the cached parser. Unmatched indexes throw
        // UnsupportedOperationException, and index 0 throws NullPointerException.
        if (methodIndex != 0) { switch (methodOffset) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new ReportStatsBuilder();
            case 3:
                return new ReportStats();
            case 2: {
                // Thirteen empty strings, matching the thirteen public instance fields.
                Object[] defArgs = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                ReportStats defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", defArgs);
            }
            case 1:
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 0:
                return memoizedIsInitialized;
            case 6: {
                dp<ReportStats> receiver = PARSER;
                // PARSER is volatile, so the unlocked read sees a fully built parser; the locked
                // re-check stops a second one from being made.
                if (receiver == null) {
                    synchronized (ReportStats.class) {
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
