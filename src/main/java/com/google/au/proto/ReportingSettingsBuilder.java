/*
 * Builder for ReportingSettings, seeded with ReportingSettings.DEFAULT_INSTANCE and created by
 * that class's dispatch for request 5.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class ReportingSettingsBuilder
    extends bl<ReportingSettings, ReportingSettingsBuilder>
    implements com.google.ag.dh {
  ReportingSettingsBuilder() {
    super(ReportingSettings.DEFAULT_INSTANCE);
  }
}
