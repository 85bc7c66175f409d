/*
 * Builds ReportingConfig messages, starting from ReportingConfig.DEFAULT_INSTANCE. Its constructor
 * is package-private.
 */
package com.google.maps.protos.locationsharing.reporting;

public final class ReportingConfigBuilder extends com.google.ag.bl<ReportingConfig, ReportingConfigBuilder> implements com.google.ag.dh {
    ReportingConfigBuilder() {
        super(ReportingConfig.DEFAULT_INSTANCE);
    }
}
