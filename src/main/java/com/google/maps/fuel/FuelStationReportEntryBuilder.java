package com.google.maps.fuel;

/**
 * Builder for FuelStationReportEntry.
 */
public final class FuelStationReportEntryBuilder extends com.google.ag.bl<FuelStationReportEntry, FuelStationReportEntryBuilder> implements com.google.ag.dh {
    /**
     * Creates a new instance.
     */
    FuelStationReportEntryBuilder() {
        super(FuelStationReportEntry.DEFAULT_INSTANCE);
    }
}
