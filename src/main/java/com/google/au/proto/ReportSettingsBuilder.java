/*
 * The constructor is package-private; ReportSettings request 5 makes the builder with
 * ReportSettings.DEFAULT_INSTANCE passed to the superclass.
 */
package com.google.au.proto;

public final class ReportSettingsBuilder extends com.google.ag.bl<ReportSettings, ReportSettingsBuilder> implements com.google.ag.dh {
    ReportSettingsBuilder() {
        super(ReportSettings.DEFAULT_INSTANCE);
    }
}
