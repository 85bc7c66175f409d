/*
 * Seeds every builder with DraftPlaceReport.DEFAULT_INSTANCE; only this package can construct one.
 */
package com.google.au.proto.ugc;

public final class DraftPlaceReportBuilder extends com.google.ag.bl<DraftPlaceReport, DraftPlaceReportBuilder> implements com.google.ag.dh {
    DraftPlaceReportBuilder() {
        super(DraftPlaceReport.DEFAULT_INSTANCE);
    }
}
