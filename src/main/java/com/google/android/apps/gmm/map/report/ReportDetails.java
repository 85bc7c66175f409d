/*
 * Declares a message type with a point, seven string fields that start empty, and an int type. The
 * static block builds the default instance and registers it in bk.ag_2 under this class. Method a
 * then serves the default instance, new instances, builders, a field table and a lazily made
 * parser, chosen by integer index.
 */
package com.google.android.apps.gmm.map.report;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ReportDetails extends bk<ReportDetails, ReportDetailsBuilder> implements dh {

    private static volatile dp<ReportDetails> PARSER;
    /**
     * Starts at 2 and is changed only by index 2 of a, which sets 1 for a non-null arg and 0 for
     * null; index 1 returns it.
     */
    private byte memoizedIsInitialized = 2;
    public static final ReportDetails DEFAULT_INSTANCE;
    public com.google.maps.series.proto.SeriesPoint point;
    public String title = "";
    public String address = "";
    public String city = "";
    public String phone = "";
    public String website = "";
    public String note = "";
    public String category = "";
    public int type;

    static {
        ReportDetails report = new ReportDetails();
        DEFAULT_INSTANCE = report;
        bk.ag_2.put(ReportDetails.class, report);
    }

    private ReportDetails() {
    }

    @Override
    protected final Object a(int methodIndex, Object arg) {
        // The offset is index - 1, so index 7 gives offset 6, the parser. Index 8 or more, or a
        // negative index, matches no case and reaches the UnsupportedOperationException below;
        // index 0 throws NullPointerException through throw null.
        int methodOffset = methodIndex - 1;
        if (methodIndex != 0) { switch (methodOffset) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new ReportDetailsBuilder();
            case 3:
                return new ReportDetails();
            case 2: {
                // Nine empty strings, one per public instance field.
                Object[] defArgs = {"", "", "", "", "", "", "", "", ""};
                ReportDetails defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", defArgs);
            }
            case 1:
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 0:
                return memoizedIsInitialized;
            case 6: {
                dp<ReportDetails> receiver = PARSER;
                // The unlocked read skips the lock once PARSER is set, and the re-read inside the
                // lock keeps two threads from both creating one.
                if (receiver == null) {
                    synchronized (ReportDetails.class) {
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
