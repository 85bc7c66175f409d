/*
 * Pairs an int count with an EntryDetail detail; FuelStationReport stores these in its entries
 * list. Method a serves requests with a fixed answer of 1 for methodId 1 and does nothing for
 * methodId 2. It otherwise returns the default instance built in the static block, a fresh
 * instance, a builder seeded from the default, a com.google.ag.du over it, or a parser created on
 * first use and then reused.
 */
package com.google.maps.fuel;

import com.google.maps.proto.entity.EntryDetail;

public final class FuelStationReportEntry extends com.google.ag.bk<FuelStationReportEntry, FuelStationReportEntryBuilder> implements com.google.ag.dh {
    /**
     * The default instance.
     */
    public static final FuelStationReportEntry DEFAULT_INSTANCE;

    /**
     * The parser.
     */
    private static volatile com.google.ag.dp<FuelStationReportEntry> PARSER;

    static {
        FuelStationReportEntry fuelStationReportEntry = new FuelStationReportEntry();
        DEFAULT_INSTANCE = fuelStationReportEntry;
        // This runs once, during class initialization, so DEFAULT_INSTANCE is set before
        // FuelStationReport or any builder reaches it.
        ag_2.put(FuelStationReportEntry.class, fuelStationReportEntry);
    }

    public int count;

    /**
     * The constructor leaves detail null on a new instance.
     */
    public EntryDetail detail;

    private FuelStationReportEntry() {
    }

    /**
     * Handles the message operation selected by methodId.
     */
    @Override
    protected final Object a(int methodId, Object obj) {
        int i = methodId - 1;
        if (methodId != 0) {
            switch (i) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 2:
                    // Two empty entries, one for count and one for detail.
                    Object[] objArr = {"", ""};
                    FuelStationReportEntry instance = DEFAULT_INSTANCE;
                    return new com.google.ag.du(instance, "", objArr);
                case 3:
                    return new FuelStationReportEntry();
                case 4:
                    return new FuelStationReportEntryBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.ag.dp<FuelStationReportEntry> parser = PARSER;
                    // When the parser already exists, the method returns without entering the
                    // synchronized block.
                    if (parser == null) {
                        synchronized (FuelStationReportEntry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            // methodId 0 throws a NullPointerException, because the thrown value is null.
            throw null;
        }
    }
}
