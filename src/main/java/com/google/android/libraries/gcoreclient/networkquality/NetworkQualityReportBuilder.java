/*
 * Fluent contract for filling a network quality report. Each setter returns the builder so calls
 * can be chained, and the filled builder is later passed to NetworkQualityReporter.submitReport.
 */
package com.google.android.libraries.gcoreclient.networkquality;

public interface NetworkQualityReportBuilder {

  NetworkQualityReportBuilder setTimestamp(long millis);

  NetworkQualityReportBuilder setDurationMs(long duration);

  NetworkQualityReportBuilder setBytes(long byteCount);

  NetworkQualityReportBuilder setNetworkType(int type);

  NetworkQualityReportBuilder setSignalStrength(int signalStrength);

  NetworkQualityReportBuilder putExtra(String key, String value);

  NetworkQualityReportBuilder setAutoCollect();
}
