/*
 * Gathers fifteen public values, among them nested ReportBundle, ReportExtra and TileImageRequest
 * objects, into one message and answers requests through a(int, Object). The dispatcher subtracts
 * one from op and uses the result to choose what to do. It can read or write isInitialized, or
 * return the fifteen-entry table wrapped with DEFAULT_INSTANCE. It can also return a new
 * ReportDetails or ReportDetailsBuilder, DEFAULT_INSTANCE itself, or the bm kept in PARSER. The
 * static block registers DEFAULT_INSTANCE in bk.ag_2 under ReportDetails.class.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.TileImageRequest;
import com.google.ah.messages.RouteSegmentList;

public final class ReportDetails extends bo<ReportDetails, ReportDetailsBuilder> implements dh {
    public static final ReportDetails DEFAULT_INSTANCE = new ReportDetails();
    private static volatile dp<ReportDetails> PARSER;
    /**
     * Holds 2 before any op 2 call; op 1 hands back whatever value is stored.
     */
    private byte isInitialized = 2;
    public String name = "";
    public int count;
    public ReportExtra extra;
    public ReportReference primaryRef;
    public RouteSegmentList secondaryRef;
    public Diagnostics tertiaryRef;
    public TripSummary quaternaryRef;
    public ReportBundle report;
    public RouteRequest source;
    public StopRecord destination;
    public ReportOwner owner;
    public TileImageRequest amount;
    public ReportState status;
    public String title = "";
    public String description = "";

    static {
        bk.ag_2.put(ReportDetails.class, DEFAULT_INSTANCE);
    }

    private ReportDetails() {
    }

    // Lite runtime entry point; the operation index selects what is returned.
    @Override
    protected final Object a(int op, Object arg) {
        int type;
        if (op == 0) {
            // For op 0, throw null raises a NullPointerException.
            throw null;
        }
        type = op - 1;
        if (type != 0) {
            // Starts true and drops to false only for a null arg, so the stored byte is 1 for a
            // non-null arg and 0 for a null one, the same as in ReportBatch.
            boolean notSet = true;
            if (type == 1) {
                if (arg == null) {
                    notSet = false;
                }
                this.isInitialized = notSet ? (byte) 1 : 0;
                return null;
            } else if (type == 2) {
                // Fifteen entries, as many as there are public fields above.
                Object[] arr = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", arr);
            } else if (type == 3) {
                return new ReportDetails();
            } else {
                if (type == 4) {
                    return new ReportDetailsBuilder();
                }
                if (type == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (type == 6) {
                    dp<ReportDetails> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReportDetails.class) {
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
                throw new UnsupportedOperationException();
            }
        } else {
            return Byte.valueOf(this.isInitialized);
        }
    }
}
