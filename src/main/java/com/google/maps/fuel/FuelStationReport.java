/*
 * Groups a Leg context, a list of FuelStationReportEntry values, a FuelPriceMetadata, a
 * UserActionEvent origin, FuelReportOptions and an int kind. It also keeps a per-instance
 * memoizedIsInitialized byte. Method a rejects methodId 0 up front, then switches on methodId
 * minus one: case 1 writes the byte and case 0 reads it back. The other cases return the static
 * default instance, new instances and builders, a com.google.ag.du, or one lazily made parser.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.Leg;

public final class FuelStationReport extends com.google.ag.bk<FuelStationReport, FuelStationReportBuilder> implements com.google.ag.dh {
    /**
     * The default instance.
     */
    public static final FuelStationReport DEFAULT_INSTANCE;

    /**
     * The parser.
     */
    private static volatile com.google.ag.dp<FuelStationReport> PARSER;

    static {
        FuelStationReport fuelStationReport = new FuelStationReport();
        DEFAULT_INSTANCE = fuelStationReport;
        ag_2.put(FuelStationReport.class, fuelStationReport);
    }

    public Leg context;

    /**
     * Each element has the type FuelStationReportEntry, whose class object also appears in the
     * array in case 2.
     */
    public com.google.ag.ce<FuelStationReportEntry> entries;

    public FuelPriceMetadata metadata;

    public UserActionEvent origin;

    public FuelReportOptions options;

    public int kind;

    /**
     * Memoized initialized value.
     */
    private byte memoizedIsInitialized = 2;

    private FuelStationReport() {
        // entries starts from com.google.ag.dt.b and is cast through the raw type to the
        // FuelStationReportEntry element type; the other reference fields stay null.
        this.entries = (com.google.ag.ce<FuelStationReportEntry>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    /**
     * Handles the message operation selected by methodId.
     */
    @Override
    protected final Object a(int methodId, Object obj) {
        // Checking 0 first lets the switch use methodId - 1 directly, with no temporary variable.
        if (methodId == 0) {
            throw null;
        }
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : 0;
                return null;
            case 2:
                // Six empty entries, matching the six declared fields, followed by the class of
                // the list elements.
                Object[] objArr = {"", "", "", "", "", "", FuelStationReportEntry.class};
                FuelStationReport instance = DEFAULT_INSTANCE;
                return new com.google.ag.du(instance, "", objArr);
            case 3:
                return new FuelStationReport();
            case 4:
                return new FuelStationReportBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<FuelStationReport> parser = PARSER;
                if (parser == null) {
                    synchronized (FuelStationReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // methodId 8 or higher, and negative values, reach this throw.
                throw new UnsupportedOperationException();
        }
    }
}
