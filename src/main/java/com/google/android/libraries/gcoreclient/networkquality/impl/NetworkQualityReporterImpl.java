/*
 * Submits a network quality report through Play services. The library's API client is converted to
 * a Play services client, the report is taken from the builder, and the pending result is
 * converted back into a ConnectionHandle. The converter is created once per reporter and reused
 * for every submission.
 */
package com.google.android.libraries.gcoreclient.networkquality.impl;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.ConnectionHandle;
import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.impl.DisplayDensity;
import com.google.android.libraries.gcoreclient.networkquality.NetworkQualityReportBuilder;
import com.google.android.libraries.gcoreclient.networkquality.NetworkQualityReporter;

public final class NetworkQualityReporterImpl implements NetworkQualityReporter {
  private final com.google.android.gms.herrevad.b_2 client;
  private final DisplayDensity converter;

  public NetworkQualityReporterImpl(com.google.android.gms.herrevad.b_2 client) {
    this.client = client;
    this.converter = new DisplayDensity();
  }

  @Override
  public ConnectionHandle<Result> submitReport(
      ApiClient apiClient, NetworkQualityReportBuilder builder) {
    DisplayDensity converter = this.converter;
    // The builder must be a NetworkQualityReportBuilderImpl, such as one from
    // NetworkQualityReportFactoryImpl; any other implementation fails the cast with
    // ClassCastException.
    return converter.toConnectionHandle(client.a(converter.toGmsClient(apiClient),
        ((NetworkQualityReportBuilderImpl) builder).report));
  }
}
