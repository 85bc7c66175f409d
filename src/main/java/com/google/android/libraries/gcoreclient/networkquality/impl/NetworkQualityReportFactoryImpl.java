/*
 * Starts each report from a new NetworkQualityReport. As a result, builders from separate calls
 * never share state, and values set on one never show up in another.
 */
package com.google.android.libraries.gcoreclient.networkquality.impl;

import com.google.android.gms.herrevad.NetworkQualityReport;
import com.google.android.libraries.gcoreclient.networkquality.NetworkQualityReportBuilder;
import com.google.android.libraries.gcoreclient.networkquality.NetworkQualityReportFactory;

public final class NetworkQualityReportFactoryImpl implements NetworkQualityReportFactory {
  public NetworkQualityReportFactoryImpl() {}

  @Override
  public NetworkQualityReportBuilder newReportBuilder() {
    return new NetworkQualityReportBuilderImpl(new NetworkQualityReport());
  }
}
