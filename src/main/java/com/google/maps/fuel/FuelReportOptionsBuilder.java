package com.google.maps.fuel;

/**
 * Builder for FuelReportOptions.
 */
public final class FuelReportOptionsBuilder extends com.google.ag.bl<FuelReportOptions, FuelReportOptionsBuilder> implements com.google.ag.dh {
    /**
     * Creates a new instance.
     */
    FuelReportOptionsBuilder() {
        super(FuelReportOptions.DEFAULT_INSTANCE);
    }
}
