package com.google.maps.proto;

/**
 * Builds ReportSurface messages; its package-private constructor passes
 * ReportSurface.DEFAULT_INSTANCE to the superclass.
 */
public final class ReportSurfaceBuilder extends com.google.ag.bl<ReportSurface, ReportSurfaceBuilder> implements com.google.ag.dh {
    ReportSurfaceBuilder() {
        super(ReportSurface.DEFAULT_INSTANCE);
    }
}
