package com.google.maps.fuel;

/**
 * Builder for FuelStationReport.
 */
public final class FuelStationReportBuilder extends com.google.ag.bl<FuelStationReport, FuelStationReportBuilder> implements com.google.ag.dh {
    /**
     * Creates a new instance.
     */
    FuelStationReportBuilder() {
        super(FuelStationReport.DEFAULT_INSTANCE);
    }
}
