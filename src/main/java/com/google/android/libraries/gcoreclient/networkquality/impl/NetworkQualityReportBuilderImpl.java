/*
 * Fills a Play services NetworkQualityReport in place. Each setter writes one field of the wrapped
 * report and returns this builder so calls can be chained. The report is exposed so
 * NetworkQualityReporterImpl can submit it directly, and any setter called after that still
 * changes the same object.
 */
package com.google.android.libraries.gcoreclient.networkquality.impl;

import com.google.android.gms.herrevad.NetworkQualityReport;
import com.google.android.libraries.gcoreclient.networkquality.NetworkQualityReportBuilder;

public final class NetworkQualityReportBuilderImpl implements NetworkQualityReportBuilder {
  /**
   * Public so the reporter can read it after casting the builder.
   */
  public final NetworkQualityReport report;

  public NetworkQualityReportBuilderImpl(NetworkQualityReport report) {
    this.report = report;
  }

  @Override
  public NetworkQualityReportBuilder setTimestamp(long millis) {
    this.report.a = millis;
    return this;
  }

  @Override
  public NetworkQualityReportBuilder setDurationMs(long duration) {
    report.d = duration;
    return this;
  }

  @Override
  public NetworkQualityReportBuilder setBytes(long byteCount) {
    report.b = byteCount;
    return this;
  }

  @Override
  public NetworkQualityReportBuilder setNetworkType(int type) {
    report.f = type;
    return this;
  }

  @Override
  public NetworkQualityReportBuilder setSignalStrength(int signalStrength) {
    report.g = signalStrength;
    return this;
  }

  @Override
  public NetworkQualityReportBuilder putExtra(String key, String value) {
    // Extras go into the report's bundle field c, where a repeated key replaces the earlier value.
    report.c.putString(key, value);
    return this;
  }

  @Override
  public NetworkQualityReportBuilder setAutoCollect() {
    // Once set, the auto-collect flag cannot be cleared through this builder.
    report.e = true;
    return this;
  }
}
